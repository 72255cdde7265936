/*
 * Reads content behind a Uri through the ContentResolver in 8 KB chunks. It either encodes the
 * whole content into a Base64 string under a size cap, or copies it into a selected_files folder
 * under the app's files directory with a timestamped name. Failures are logged and signalled by an
 * empty string or null rather than thrown. Both paths close their streams in finally through
 * closeStream.
 */
package com.brarenia.h5nativebridgelibmylibrary.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtils {
    private static final String TAG = "FileUtils";
    // 最大支持10MB的文件转换为Base64
    private static final long MAX_BASE64_SIZE = 10 * 1024 * 1024;
    private static final int BUFFER_SIZE = 8192;

    /**
     * 将Uri转换为Base64字符串
     */
    public static String convertUriToBase64(Context context, Uri uri) {
        if (context == null || uri == null) {
            Log.e(TAG, "convertUriToBase64: context或uri为null");
            return "";
        }

        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                Log.e(TAG, "无法打开输入流");
                return "";
            }

            // 检查文件大小
            long fileSize = getFileSize(context, uri);
            // getFileSize returns -1 when the length is unknown or unreadable, which passes this
            // check; the read loop below is then the only limit.
            if (fileSize > MAX_BASE64_SIZE) {
                Log.e(TAG, "文件过大，不适合转换为Base64: " + fileSize + " bytes");
                return "";
            }

            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead;

            // The running total is raw bytes, checked after each write, so reading stops once it
            // passes 1.3 × 10,485,760 = 13,631,488 bytes, at most one buffer beyond that.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);

                // 超过限制时停止
                if (byteArrayOutputStream.size() > MAX_BASE64_SIZE * 1.3) {
                    Log.e(TAG, "Base64转换超出内存限制");
                    return "";
                }
            }

            byte[] fileBytes = byteArrayOutputStream.toByteArray();
            // NO_WRAP gives a single line without breaks; output is about 4/3 of the input, so
            // 10,485,760 bytes become 13,981,016 characters.
            return Base64.encodeToString(fileBytes, Base64.NO_WRAP);

        } catch (Exception e) {
            Log.e(TAG, "convertUriToBase64失败", e);
            return "";
        } finally {
            // Runs on every exit, including the early returns inside the try.
            closeStream(inputStream);
            closeStream(byteArrayOutputStream);
        }
    }

    /**
     * 将文件复制到应用私有目录
     */
    public static File copyToAppDir(Context context, Uri uri, String fileName) {
        // A null or empty name, like a null context or uri, returns null before any I/O.
        if (context == null || uri == null || fileName == null || fileName.isEmpty()) {
            Log.e(TAG, "copyToAppDir: 参数不完整");
            return null;
        }

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                Log.e(TAG, "无法打开输入流");
                return null;
            }

            // 创建应用私有目录
            File appDir = new File(context.getFilesDir(), "selected_files");
            // mkdirs is attempted only when the folder is missing; an existing folder is reused.
            if (!appDir.exists() && !appDir.mkdirs()) {
                Log.e(TAG, "无法创建目录: " + appDir.getAbsolutePath());
                return null;
            }

            // 创建目标文件 - 处理文件名冲突，只取文件名部分以免写出目录之外
            String uniqueFileName = createUniqueFileName(new File(fileName).getName());
            // getName drops directory parts, so "../x/report.pdf" becomes "report.pdf" and then
            // "report_" plus the current millis plus ".pdf" inside appDir.
            File appFile = new File(appDir, uniqueFileName);

            // 复制文件
            fileOutputStream = new FileOutputStream(appFile);
            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bytesRead);
            }

            // Flushes before returning the File; the stream itself is closed in finally.
            fileOutputStream.flush();
            Log.d(TAG, "文件复制成功: " + appFile.getAbsolutePath());
            return appFile;

        } catch (Exception e) {
            Log.e(TAG, "copyToAppDir失败", e);
            return null;
        } finally {
            closeStream(inputStream);
            closeStream(fileOutputStream);
        }
    }

    /**
     * 获取文件大小
     */
    private static long getFileSize(Context context, Uri uri) {
        // try-with-resources closes the descriptor; a null descriptor fails on getLength and lands
        // in the catch, returning -1.
        try (AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return afd.getLength();
        } catch (Exception e) {
            Log.e(TAG, "获取文件大小失败", e);
            return -1;
        }
    }

    /**
     * 创建唯一文件名
     */
    private static String createUniqueFileName(String originalFileName) {
        // Splits at the last dot: "a.tar.gz" becomes "a.tar_" + millis + ".gz", and ".env", with
        // its dot at index 0, becomes "_" + millis + ".env".
        int dotIndex = originalFileName.lastIndexOf('.');
        if (dotIndex != -1) {
            String nameWithoutExt = originalFileName.substring(0, dotIndex);
            String extension = originalFileName.substring(dotIndex);
            return nameWithoutExt + "_" + System.currentTimeMillis() + extension;
        } else {
            // With no dot the millis are simply appended, as in "README_" + millis.
            return originalFileName + "_" + System.currentTimeMillis();
        }
    }

    /**
     * 安全关闭流
     */
    private static void closeStream(AutoCloseable stream) {
        // Accepts any AutoCloseable; null is skipped and a failing close is only logged, not
        // rethrown.
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                Log.e(TAG, "关闭流失败", e);
            }
        }
    }
}
