/*
 * Static helpers that move file bytes between local disk, HTTP servers and servlet requests or
 * responses. Two methods use Commons HttpClient: one POSTs a local file as multipart, the other
 * POSTs form parameters and saves the response body to a file. Two servlet methods parse a
 * multipart upload into one fixed target file and stream a file back as an attachment. The
 * remaining helpers write strings or streams to files, read a file into a byte array and close
 * streams, and pass IOExceptions up unchanged. The class extends Commons IO FileUtils, so
 * inherited helpers such as openOutputStream are called through it, and no state is kept between
 * calls.
 */
package com.renrarix.common.util;

import com.renrarix.common.base.exception.SystemException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * 文件工具类
 */
public class FileUtil extends FileUtils {

    /**
     * Private constructor keeps the class static-only; it can be neither instantiated nor
     * subclassed from outside.
     */
    private FileUtil() {
    }

    /**
     * httpClient上传文件
     *
     * @param cUploadUrl 文件上传路径
     * @param cFilePath  本地文件路径
     * @return <p>int 返回 状态码 200:成功</p>
     * @throws IOException
     */
    public static int httpClientUpload(String cUploadUrl, String cFilePath) throws IOException {
        /** 状态码 **/
        int tStatus = 0;
        /** 上传 Http 请求 **/
        PostMethod tPostMethod = null;
        try {
            tPostMethod = new PostMethod(cUploadUrl);
            File tRargetFile = new File(cFilePath);
            // 上传文件包
            Part[] tParts = {new FilePart(tRargetFile.getName(), tRargetFile)};
            // The single part's name is the file's base name, so "/tmp/a.txt" is sent as a part
            // named "a.txt".
            tPostMethod.setRequestEntity(new MultipartRequestEntity(tParts, tPostMethod.getParams()));
            HttpClient tClient = new HttpClient();
            // 设置http连接超时为5秒
            tClient.getHttpConnectionManager().getParams().setConnectionTimeout(5000);
            // executeMethod blocks until the response arrives and returns its status as is, so a
            // 404 or 500 comes back as the return value rather than as an exception.
            tStatus = tClient.executeMethod(tPostMethod);
            tPostMethod.releaseConnection();
        } catch (HttpException e) {
            // HttpException is a subclass of IOException, so both handlers hand the same exception
            // type to the caller unchanged.
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            if (tPostMethod != null) {
                // Runs on every exit once the method object exists, so the connection is also
                // released when execution threw before the release above.
                tPostMethod.releaseConnection();
            }
        }
        return tStatus;
    }

    /**
     * httpClient下载文件，根据文件path与name下载
     *
     * @param cDownloadUrl   文件下载路径
     * @param cFileName      下载文件名称
     * @param cLocalFilePath 保存地址
     * @param cFilePath      保存文件名(包含路径)
     * @param cParameter     请求参数
     * @return <p>int 返回 状态码：200：成功</p>
     */
    public static int httpClientDownload(String cDownloadUrl, String cFileName, String cLocalFilePath, String cFilePath, HashMap<String, String> cParameter) throws IOException {
        /** Http 客户端 **/
        HttpClient tHttpClient = new HttpClient();
        /** Http 请求 **/
        PostMethod tPostMethod = new UTF8PostMethod(cDownloadUrl);

        // Each map entry becomes one form parameter in the POST body; a null or empty map sends no
        // parameters.
        if (cParameter != null && cParameter.size() > 0) {
            Set<String> tKeySet = cParameter.keySet();
            for (String tStr : tKeySet) {
                tPostMethod.setParameter(tStr, cParameter.get(tStr));
            }
        }
        // 状态码
        int tStatusCode = 0;
        OutputStream tOutputStream = null;
        try {
            tStatusCode = tHttpClient.executeMethod(tPostMethod);
            // Only status 200 writes a file; any other code is returned without touching disk.
            if (tStatusCode == 200) {
                File tPath = new File(cLocalFilePath);
                if (!tPath.exists()) {
                    // mkdir creates only the final directory level and its result is ignored;
                    // cLocalFilePath is used only here, while the bytes go to cFilePath.
                    tPath.mkdir();

                }
                // The whole response body is buffered in memory before it is written.
                byte[] tResponseBody = tPostMethod.getResponseBody();
                // FileOutputStream truncates an existing file at cFilePath.
                tOutputStream = new FileOutputStream(new File(cFilePath));
                tOutputStream.write(tResponseBody);
                tOutputStream.flush();
                tOutputStream.close();

            }
        } catch (HttpException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            if (tOutputStream != null) {
                // Closes the stream when the write path threw before its own close; a second close
                // of a FileOutputStream has no further effect.
                tOutputStream.close();
            }
        }
        return tStatusCode;
    }

    /**
     * 处理上传文件流
     *
     * @param cRequest        网络请求对象
     * @param cSizeThreshold  上传文件的大小阀值
     * @param cSizeMax        允许最大上传文件大小
     * @param cLocalFilePath  本地文件路径
     * @param cLocalFileName  本地文件名称（包括路径）
     * @throws SystemException
     */
    public static void tUpload(HttpServletRequest cRequest, int cSizeThreshold, int cSizeMax, String cLocalFilePath, String cLocalFileName) throws SystemException{
        DiskFileItemFactory tFactory = new DiskFileItemFactory();

        //设置上传文件的大小阀值，当上传的文件大小不大于阀值时，直接将文件保存在内存中，否则首先将上传文件保存在临时目录，然后再保存到指定目录下
        tFactory.setSizeThreshold(cSizeThreshold);
        ServletFileUpload tUpload = new ServletFileUpload(tFactory);

        //上传文件最大允许的大小
        tUpload.setSizeMax(cSizeMax);

        List<FileItem> tItems;
        try {
            // A request larger than cSizeMax bytes makes parseRequest throw a FileUploadException,
            // which is reported as code "301".
            tItems = tUpload.parseRequest(cRequest);
        } catch (FileUploadException e) {
            e.printStackTrace();
            throw new SystemException("301","处理上传文件发生异常");
        }
        Iterator<FileItem> tItr = tItems.iterator();
        while (tItr.hasNext()) {
            FileItem tItem = tItr.next();
            String tFileName = tItem.getName();
            // Plain form fields have a null name, so only file items are written.
            if (tFileName != null) {
                File tPath = new File(cLocalFilePath);
                if (!tPath.exists()) {
                    tPath.mkdir();
                }
                // Every file item goes to the same cLocalFileName, so with several file fields
                // each write replaces the previous one and the last item's content remains.
                File tFile = new File(cLocalFilePath, cLocalFileName);
                try {
                    tItem.write(tFile); //将上传文件的内容写到文件里
                } catch (Exception e) {
                    // Any write failure becomes code "302".
                    throw new SystemException("302","从上传文件流中，输出内容到文件时发生异常");
                }
            }
        }
    }

    /**
     * 下载文件流
     *
     * @param cResponse 网络响应对象
     * @param cFilePath 文件路径（包括文件名称）
     * @param cFileName 文件名称
     * @throws IOException
     */
    public static void download(HttpServletResponse cResponse, String cFilePath, String cFileName) throws IOException {
        InputStream tInputStream = null;
        try {
            // The file is opened before reset, so a missing file throws before the response is
            // changed.
            tInputStream = new FileInputStream(cFilePath);
            // reset discards headers and buffered body already set on the response, so only the
            // download headers below are sent.
            cResponse.reset();
            cResponse.setContentType("application/x-msdownload");
            cResponse.setCharacterEncoding("UTF-8");
            // The GBK bytes of the name are reinterpreted as ISO-8859-1 so the header carries them
            // byte for byte; an ASCII name stays unchanged, and a two-character Chinese name
            // becomes four Latin-1 characters.
            String tFilename = new String(cFileName.getBytes("GBK"), "ISO8859_1");
            cResponse.addHeader("Content-Disposition", "attachment; filename=\"" + tFilename + "\"");
            byte[] tByteArr = new byte[1024];
            int tLen;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((tLen = tInputStream.read(tByteArr)) > 0) {
                cResponse.getOutputStream().write(tByteArr, 0, tLen);
            }
            tInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (tInputStream != null) {
                tInputStream.close();
            }
        }
    }

    /**
     * 将 InputStream 写入文件
     *
     * @param cSource      源文件
     * @param cDestination 复制目标文件位置
     * @throws IOException
     */
    public static void copyInputStreamToFile(InputStream cSource, File cDestination) throws IOException {
        try {
            // The inherited openOutputStream creates missing parent directories and throws if the
            // destination is a directory or cannot be written.
            FileOutputStream tOutput = FileUtil.openOutputStream(cDestination);

            try {
                IOUtils.copy(cSource, tOutput);

                tOutput.close(); // don't swallow close Exception if copy completes normally
            } finally {
                // After a successful explicit close this does nothing more; after a failed copy it
                // closes without replacing the copy's exception.
                IOUtils.closeQuietly(tOutput);
            }
        } finally {
            // The source is always closed here, so the caller must not reuse it.
            IOUtils.closeQuietly(cSource);
        }
    }

    /**
     * 创建一个文件
     *
     * @param cPath    文件路径（包括文件路径）
     * @param cContent 文件内容
     * @param cCharset 文件编码格式，为 null 时使用默认编码
     * @throws IOException
     */
    public static void createFile(String cPath, String cContent, String cCharset) throws IOException {
        File tFile = new File(cPath);
        if(!tFile.exists()){
            try {
                // Parent directories are not created, so a missing parent makes createNewFile
                // throw.
                tFile.createNewFile();
            } catch (IOException e) {
                throw e;
            }
        }
        OutputStream tOutputStream = null;
        try {
            // Opening the stream truncates existing content, so the file ends up holding exactly
            // cContent.
            tOutputStream = new FileOutputStream(tFile);
            // A null charset uses the platform default; an unknown charset name throws
            // UnsupportedEncodingException, which is an IOException.
            byte[] tByteArr = cCharset == null ? cContent.getBytes() : cContent.getBytes(cCharset);
            tOutputStream.write(tByteArr);
        } catch (IOException e) {
            throw e;
        } finally {
            closeOutputStream(tOutputStream);
        }
    }

    /**
     * 创建一个文件
     *
     * @param cPath    文件路径（包括文件路径）
     * @param cContent 文件内容
     * @throws IOException
     */
    public static void createFile(String cPath, String cContent) throws IOException {
        // Delegates with a null charset, so the platform default encoding applies.
        createFile(cPath, cContent, null);
    }

    /**
     * 关闭输入流对象
     *
     * @param cInputStream 输入流对象
     * @throws IOException
     */
    public static void closeInputStream(InputStream cInputStream) throws IOException {
        // A null stream is ignored and close failures are rethrown unchanged; closeOutputStream
        // follows the same rule.
        if (cInputStream != null) {
            try {
                cInputStream.close();
            } catch (IOException e) {
                throw e;
            }
        }
    }

    /**
     * 关闭输出流对象
     *
     * @param cOutputStream 输出流对象
     * @throws IOException
     */
    public static void closeOutputStream(OutputStream cOutputStream) throws IOException {
        if (cOutputStream != null) {
            try {
                cOutputStream.close();
            } catch (IOException e) {
                throw e;
            }
        }
    }

    /**
     * 将 file 转为 byte数组
     * @param file
     * @return
     */
    public static byte[] getBytesByFile(File file) {
        try {
            // try-with-resources closes both streams on every exit, including when read throws.
            try (FileInputStream fis = new FileInputStream(file);
                 ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                byte[] b = new byte[1024];
                int n;
                while ((n = fis.read(b)) != -1) {
                    bos.write(b, 0, n);
                }
                // An empty file yields a zero-length array, not null.
                return bos.toByteArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing file, is printed and turned into null, so callers
            // must check for null.
            return null;
        }
    }

}
