/*
 * Checks FileUtil transfers and file helpers: HTTP upload and download against a loopback server
 * that records each request body, a multipart servlet upload with a size limit, writing a file
 * into a servlet response, and creating, copying and reading files under a temporary directory.
 */
package com.renrarix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.renrarix.common.TestSupport;
import com.renrarix.common.base.exception.SystemException;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

class FileUtilTest {

    @TempDir
    File dir;

    /**
     * Writes the content as UTF-8 under the temporary directory and returns the file.
     */
    private File file(String name, String content) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    @Test
    void uploadsAndDownloadsOverHttp() throws Exception {
        // Holds the last request body; the handler runs on the server's thread, so an atomic
        // reference carries it back to the test.
        AtomicReference<String> received = new AtomicReference<>();
        HttpServer server = TestSupport.server(exchange -> {
            received.set(new String(IOUtils.toByteArray(exchange.getRequestBody()), "UTF-8"));
            byte[] body = "downloaded".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
            // Upload returns the HTTP status; the body is multipart, so the file name appears in
            // its Content-Disposition part.
            assertEquals(200, FileUtil.httpClientUpload(url, file("up.txt", "P001 content").getPath()));
            assertTrue(received.get().contains("filename=\"up.txt\""), received.get());
            assertTrue(received.get().contains("P001 content"));
            HashMap<String, String> params = new HashMap<>();
            params.put("fileName", "保单清单-2026.xlsx");
            File target = new File(dir, "down/a.txt");
            // Download sends the params as the request body and saves the response at the target
            // path; the down directory does not exist before the call.
            assertEquals(200, FileUtil.httpClientDownload(url, "a.txt", target.getParent(), target.getPath(), params));
            // The body is URL-encoded, so it is decoded before comparing.
            assertEquals("fileName=保单清单-2026.xlsx", URLDecoder.decode(received.get(), "UTF-8"));
            assertArrayEquals("downloaded".getBytes(), FileUtil.getBytesByFile(target));
        } finally {
            server.stop(0);
        }
    }

    @Test
    void multipartUploadWritesFileOrFailsOverSize() {
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/upload");
        request.setContentType("multipart/form-data; boundary=XyZ");
        // One file part holding P001 between opening and closing boundary lines.
        request.setContent(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\nP001\r\n--XyZ--\r\n").getBytes());
        FileUtil.tUpload(request, 1024, 10240, new File(dir, "up").getPath(), "b.txt");
        // The part is stored under the given name b.txt rather than its own a.txt, inside the new
        // up directory.
        assertArrayEquals("P001".getBytes(), FileUtil.getBytesByFile(new File(dir, "up/b.txt")));
        // Lowering the third argument to 10 makes the same request fail with SystemException code
        // 301.
        SystemException e = assertThrows(SystemException.class, () -> FileUtil.tUpload(request, 1024, 10, dir.getPath(), "c.txt"));
        assertEquals("301", e.getCode());
    }

    @Test
    void downloadWritesResponse() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        // Streams the file into the response as an attachment under the given download name.
        FileUtil.download(response, file("a.txt", "P001").getPath(), "a.txt");
        assertTrue(response.getContentType().startsWith("application/x-msdownload"));
        assertEquals("attachment; filename=\"a.txt\"", response.getHeader("Content-Disposition"));
        assertEquals("P001", response.getContentAsString());
    }

    @Test
    void createsAndCopiesFiles() throws Exception {
        File gbk = new File(dir, "gbk.txt");
        // Content is encoded in the charset given.
        FileUtil.createFile(gbk.getPath(), "保单", "GBK");
        assertArrayEquals("保单".getBytes("GBK"), FileUtil.getBytesByFile(gbk));
        // Writing again replaces the earlier content rather than appending to it.
        FileUtil.createFile(gbk.getPath(), "P1");
        assertArrayEquals("P1".getBytes(), FileUtil.getBytesByFile(gbk));
        File copy = new File(dir, "sub/copy.txt");
        // The sub directory does not exist beforehand and is created by the copy.
        FileUtil.copyInputStreamToFile(new ByteArrayInputStream("P2".getBytes()), copy);
        assertArrayEquals("P2".getBytes(), FileUtil.getBytesByFile(copy));
        // A missing file gives null rather than an exception.
        assertNull(FileUtil.getBytesByFile(new File(dir, "none.txt")));
    }
}
