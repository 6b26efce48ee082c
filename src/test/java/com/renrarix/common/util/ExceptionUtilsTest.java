/*
 * Checks that getErrorMsg renders each exception kind differently: a BadRequestException as its
 * reason messages joined by plain commas, a BizException as JSON with code and message, and any
 * other exception as its message.
 */
package com.renrarix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.renrarix.common.base.exception.BadRequestException;
import com.renrarix.common.base.exception.BizException;
import com.renrarix.common.base.model.MessageVo;

import org.junit.jupiter.api.Test;

class ExceptionUtilsTest {

    @Test
    void errorMessageByKind() {
        MessageVo reasons = new MessageVo();
        reasons.addMessageObj("error.9999", "收件人不能为空", "addressees");
        reasons.addMessageObj("error.9999", "附件不存在", "");
        assertEquals("收件人不能为空,附件不存在", ExceptionUtils.getErrorMsg(new BadRequestException(reasons, "")));
        assertEquals("{\"code\":\"201\",\"message\":\"文件不存在\"}", ExceptionUtils.getErrorMsg(new BizException("201", "文件不存在")));
        assertEquals("boom", ExceptionUtils.getErrorMsg(new IllegalStateException("boom")));
    }
}
