/*
 * Checks JSONUtil reading JSON files that contain # comments, the BizException messages for a
 * missing file or a null stream, and deepMerge, which folds a source object into a target in
 * place.
 */
package com.renrarix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSONObject;
import com.renrarix.common.base.exception.BizException;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JSONUtilTest {

    @TempDir
    File dir;

    @Test
    void readsFileWithComments() throws Exception {
        File file = new File(dir, "conf.json");
        // Comments start with # either on their own line or after a value on the same line.
        Files.write(file.toPath(), "# 渠道配置\n{\n\"channel\": \"icloud\", # 渠道\n\"rate\": {\"base\": 2}\n}\n".getBytes("UTF-8"));
        JSONObject json = JSONUtil.getJsonObjFromFile(file.getPath());
        assertEquals("icloud", JSONUtil.getJsonObjectValue(json, "channel"));
        assertEquals(2, json.getJSONObject("rate").getIntValue("base"));
        // A null object gives null rather than throwing.
        assertNull(JSONUtil.getJsonObjectValue(null, "channel"));
    }

    @Test
    void missingFileOrStreamThrows() {
        assertEquals("文件不存在", assertThrows(BizException.class, () -> JSONUtil.getJsonObjFromFile(new File(dir, "none.json").getPath())).getMessage());
        // The stream overload takes an explicit charset and comment marker.
        assertEquals("数据流不存在", assertThrows(BizException.class, () -> JSONUtil.getJsonObjFromFile((InputStream) null, "utf-8", "#")).getMessage());
    }

    @Test
    void deepMerge() {
        JSONObject target = JSONObject.parseObject("{\"a\":1,\"n\":{\"x\":1,\"y\":2}}");
        // Source values win on conflicts, keys only in the target are kept, and nested objects are
        // merged key by key.
        JSONObject merged = JSONUtil.deepMerge(JSONObject.parseObject("{\"a\":9,\"b\":3,\"n\":{\"y\":5,\"z\":6}}"), target);
        // The merge writes into the target itself and returns it.
        assertSame(target, merged);
        assertEquals(JSONObject.parseObject("{\"a\":9,\"b\":3,\"n\":{\"x\":1,\"y\":5,\"z\":6}}"), merged);
    }
}
