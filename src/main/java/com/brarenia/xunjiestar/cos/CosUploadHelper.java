/*
 * Uploads a list of files to a COS bucket one after another, each under a fresh 32-character hex
 * key, with per-request session credentials, and then reports the batch to the app's server.
 * Control runs as a chain: upload() resets the shared state and calls uploadNext(), and each
 * success callback advances currentIndex and calls uploadNext() again until the index passes the
 * end. notifySuccess() then posts the collected file info through CosCoroutineHelper, and the
 * upload listener only hears of success when that save request succeeds. A 403 service error
 * triggers one credential refresh through CosConfigHolder and a retry of the same file. Progress
 * and results are posted to the main thread, and the uploadTasks list and the cancelled flag are
 * read and written under the uploadTasks lock.
 */
package com.brarenia.xunjiestar.cos;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brarenia.commonlibrary.net.newhttp.ApiCallback;
import com.brarenia.xunjiestar.model.PhotoRespModel;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * COS 文件上传帮助类
 *
 * <p>封装腾讯 COS SDK 的上传逻辑，使用传入的临时密钥上传。
 * 支持单文件和多文件上传、进度监听、失败重试等功能。
 *
 * <p>使用方式：
 * <pre>
 *   CosUploadHelper.Builder builder = new CosUploadHelper.Builder(
 *       context,
 *       bucketName,
 *       region,
 *       secretId,
 *       secretKey,
 *       sessionToken);
 *   builder.setFolder("uploads/")
 *          .setRefresh(true)
 *          .setOnUploadListener(listener)
 *          .setOnProgressListener(progressListener);
 *   CosUploadHelper helper = builder.build();
 *   helper.upload(fileList);
 * </pre>
 */
public class CosUploadHelper {
    /** 日志标签 */
    private static final String TAG = "CosUploadHelper";

    /** Token 过期重试最大次数 */
    private static final int MAX_RETRY = 1;

    /**
     * 上传回调接口
     */
    public interface OnUploadListener {
        /**
         * 上传成功
         * @param cosPaths 文件ID 列表
         */
        void onSuccess(List<String> cosPaths);

        /**
         * 上传失败
         * @param message 错误信息
         */
        void onFailed(String message);
    }

    /**
     * 上传进度回调接口
     */
    public interface OnProgressListener {
        /**
         * 上传进度更新
         * @param currentFileIndex 当前文件序号（从1开始）
         * @param totalFileCount 总文件数
         * @param progress 当前文件上传进度百分比 (0-100)
         */
        void onProgress(int currentFileIndex, int totalFileCount, int progress);
    }

    /**
     * 已上传文件信息
     */
    private static class UploadFileInfo {
        /**
         * Random object key given to the upload; notifySuccess sends it to the server as the
         * fileId.
         */
        final String cosKey;
        final String fileName;
        /**
         * Result of getContentType for the file's lower-cased extension: a MIME string for known
         * extensions, otherwise the extension itself (for example ".md"), or empty when the name
         * has no usable extension.
         */
        final String fileType;

        UploadFileInfo(String cosKey, String fileName, String fileType) {
            this.cosKey = cosKey;
            this.fileName = fileName;
            this.fileType = fileType;
        }
    }

    /**
     * Builder 构建类
     *
     * <p>用于构建 CosUploadHelper 实例的建造者类。
     */
    public static class Builder {
        /** 应用上下文 */
        private final Context context;
        /** COS Bucket 存储桶名称 */
        private final String bucket;
        /** COS 地域标识 */
        private final String region;
        /** 临时密钥 ID */
        private final String secretId;
        /** 临时密钥 Key */
        private final String secretKey;
        /** 会话 Token */
        private final String sessionToken;
        /** COS 文件存储路径前缀 */
        private String folder = "";
        /** 密钥更新标志 */
        private boolean refreshService = false;
        /** 上传结果回调 */
        private OnUploadListener onUploadListener;
        /** 上传进度回调 */
        private OnProgressListener onProgressListener;

        /**
         * Builder 构造函数
         *
         * @param context      应用上下文
         * @param bucket       COS Bucket 存储桶名称
         * @param region       COS 地域标识
         * @param secretId     临时密钥 ID
         * @param secretKey    临时密钥 Key
         * @param sessionToken 会话 Token
         */
        public Builder(Context context, String bucket, String region,
                       String secretId, String secretKey, String sessionToken) {
            // Values are stored as given; nothing is checked until build() and the first upload
            // use them.
            this.context = context;
            this.bucket = bucket;
            this.region = region;
            this.secretId = secretId;
            this.secretKey = secretKey;
            this.sessionToken = sessionToken;
        }

        /**
         * 设置 COS 文件存储路径前缀
         */
        public Builder setFolder(String folder) {
            // buildCosPath joins this directly in front of the generated name with no separator,
            // so "uploads/" gives "uploads/<name>".
            this.folder = folder;
            return this;
        }

        /**
         * 设置密钥更新标志
         */
        public Builder setRefresh(boolean refresh) {
            // Passed to CosServiceFactory.getCosXmlService when the helper builds its transfer
            // manager.
            this.refreshService = refresh;
            return this;
        }

        /**
         * 设置上传结果回调
         */
        public Builder setOnUploadListener(OnUploadListener listener) {
            this.onUploadListener = listener;
            return this;
        }

        /**
         * 设置上传进度回调
         */
        public Builder setOnProgressListener(OnProgressListener listener) {
            this.onProgressListener = listener;
            return this;
        }

        /**
         * 构建 CosUploadHelper 实例
         */
        public CosUploadHelper build() {
            // The constructor builds the transfer manager, so bucket, region and the refresh flag
            // are fixed from here on; listeners are assigned afterwards and can still be replaced
            // through the helper's own setters.
            CosUploadHelper helper = new CosUploadHelper(
                    context, bucket, region, secretId, secretKey, sessionToken, folder, refreshService);
            helper.onUploadListener = this.onUploadListener;
            helper.onProgressListener = this.onProgressListener;
            return helper;
        }
    }

    /** 主线程 Handler，用于回调执行 */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** 应用上下文 */
    private final Context context;
    /** COS Bucket 存储桶名称 */
    private final String bucket;
    /** COS 地域标识 */
    private final String region;
    /** COS 文件存储路径前缀 */
    private final String folder;
    /** 密钥更新标志 */
    private final boolean refreshService;
    /** 上传结果回调接口 */
    private OnUploadListener onUploadListener;
    /** 上传进度回调接口 */
    private OnProgressListener onProgressListener;

    /** COS 传输管理器 */
    private TransferManager transferManager;
    /** 上传任务列表 */
    private final List<COSXMLUploadTask> uploadTasks = new ArrayList<>();
    /** 取消标志（由 uploadTasks 锁保护） */
    private boolean cancelled = false;
    /** 上传成功的文件路径列表 */
    private final List<String> cosPaths = new ArrayList<>();

    /** 上传成功的文件信息列表 */
    private final List<UploadFileInfo> uploadFileInfos = new ArrayList<>();

    /** 当前上传文件索引 */
    private int currentIndex = 0;
    /** 总文件数 */
    private int totalFiles = 0;
    /** 待上传文件列表 */
    private List<File> files = Collections.emptyList();
    /** Token 过期重试次数计数器 */
    private int retryCount = 0;
    /** 临时密钥 ID（可动态更新） */
    private String secretId;
    /** 临时密钥 Key（可动态更新） */
    private String secretKey;
    /** 会话 Token（可动态更新） */
    private String sessionToken;

    /**
     * 私有构造函数，通过 Builder 创建实例
     *
     * @param context      应用上下文
     * @param bucket       COS Bucket 存储桶名称
     * @param region       COS 地域标识
     * @param secretId     临时密钥 ID
     * @param secretKey    临时密钥 Key
     * @param sessionToken 会话 Token
     * @param folder       COS 文件存储路径前缀
     * @param refresh      密钥更新标志
     */
    private CosUploadHelper(Context context, String bucket, String region,
            String secretId, String secretKey, String sessionToken, String folder, boolean refresh) {
        // Only the application context is kept, so the helper does not hold on to an Activity
        // passed in by the caller.
        this.context = context.getApplicationContext();
        this.bucket = bucket;
        this.region = region;
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
        this.folder = folder;
        this.refreshService = refresh;
        // Must run after region and refreshService are assigned, because the COS service is looked
        // up with both.
        initTransferManager();
    }

    /**
     * 初始化 COS TransferManager
     */
    private void initTransferManager() {
        TransferConfig config = new TransferConfig.Builder().build();
        // The service from the factory is shared by every task of this helper; the credentials are
        // not taken from it but attached to each PutObjectRequest in uploadNext().
        transferManager = new TransferManager(CosServiceFactory.getCosXmlService(context, region, refreshService), config);
    }

    /**
     * 更新临时密钥信息
     * 用于 Token 刷新后更新密钥
     *
     * @param secretId     新的临时密钥 ID
     * @param secretKey    新的临时密钥 Key
     * @param sessionToken 新的会话 Token
     */
    private void updateCredentials(String secretId, String secretKey, String sessionToken) {
        // Only requests built after this call use the new values; a task that has already failed
        // keeps the credential it was created with.
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
    }

    /**
     * 设置上传结果回调
     */
    public CosUploadHelper setOnUploadListener(OnUploadListener listener) {
        // notifyFailed and notifySuccess read this field when their posted runnable executes, so a
        // listener swapped before then receives the pending callback.
        this.onUploadListener = listener;
        return this;
    }

    /**
     * 设置上传进度回调
     */
    public CosUploadHelper setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    /**
     * 上传单个文件
     *
     * @param file 待上传文件
     */
    public void upload(File file) {
        // Same flow as the list form, with a batch of one.
        upload(Collections.singletonList(file));
    }

    /**
     * 上传多个文件
     * 按顺序逐个上传，全部成功后回调通知
     *
     * @param uploadFiles 待上传文件列表
     */
    public void upload(List<File> uploadFiles) {
        // A null or empty list starts nothing and reports failure asynchronously on the main
        // thread.
        if (uploadFiles == null || uploadFiles.isEmpty()) {
            notifyFailed("\u6587\u4ef6\u5217\u8868\u4e3a\u7a7a");
            return;
        }

        // Per-batch state is reset before the chain starts, so calling upload() again replaces the
        // previous batch's index, results and task list.
        this.files = uploadFiles;
        this.totalFiles = uploadFiles.size();
        this.currentIndex = 0;
        this.cosPaths.clear();
        this.uploadFileInfos.clear();
        // The flag is cleared under the same lock cancel() uses, so a cancel() that races with the
        // reset is either fully before or fully after it.
        synchronized (uploadTasks) {
            cancelled = false;
            this.uploadTasks.clear();
        }
        // Starts only the first file; every later file is started from the previous file's success
        // callback.
        uploadNext();
    }


    /**
     * 取消所有上传任务
     */
    public void cancel() {
        // Holding the lock means uploadNext() cannot register a new task between setting the flag
        // and clearing the list.
        synchronized (uploadTasks) {
            cancelled = true;
            for (COSXMLUploadTask task : uploadTasks) {
                TransferState state = task.getTaskState();
                // Every task that has not finished is cancelled; finished tasks are left alone
                // before the list is cleared.
                if (state != TransferState.COMPLETED && state != TransferState.FAILED
                        && state != TransferState.CANCELED) {
                    task.cancel();
                }
            }
            // After clearing, tasks registered later are checked against the cancelled flag in
            // uploadNext() instead.
            uploadTasks.clear();
        }
    }

    /**
     * Uploads the file at currentIndex or, past the end, finishes the batch. Example with three
     * files where the second is missing: index 0 uploads, its success moves to index 1, which is
     * skipped, index 2 uploads, then index 3 equals totalFiles and notifySuccess() runs with two
     * file entries.
     */
    private void uploadNext() {
        // Also reached when every file was missing, so the batch then reports through
        // notifySuccess() with an empty file list.
        if (currentIndex >= totalFiles) {
            notifySuccess();
            return;
        }

        File file = files.get(currentIndex);
        // A missing file is skipped with a warning rather than failing the batch; consecutive
        // missing files recurse once per file.
        if (!file.exists()) {
            Log.w(TAG, "\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u8df3\u8fc7: " + file.getAbsolutePath());
            currentIndex++;
            uploadNext();
            return;
        }

        // 使用随机 UUID 作为 COS 对象键
        String cosKey = UUID.randomUUID().toString().replace("-", "");

        Log.d(TAG, "\u5f00\u59cb\u4e0a\u4f20 [" + (currentIndex + 1) + "/" + totalFiles + "]: "
                + file.getName() + " -> " + cosKey);

        // Credential times are in seconds; the window starts now and lasts 3600 seconds, so a
        // start of 1,700,000,000 expires at 1,700,003,600.
        long startTime = System.currentTimeMillis() / 1000;
        long expiredTime = startTime + 3600;
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosKey, file.getAbsolutePath());
        // Built from the current fields at call time, so after updateCredentials() the retried
        // file carries the refreshed keys.
        putObjectRequest.setCredential(new SessionQCloudCredentials(secretId, secretKey, sessionToken, startTime, expiredTime));

        try {
            COSXMLUploadTask uploadTask = transferManager.upload(putObjectRequest, null);
            // Registered so cancel() can reach it; a task started after cancel() is cancelled at once.
            synchronized (uploadTasks) {
                // A cancel() that happened while the request was being built stops the chain here
                // without any listener callback.
                if (cancelled) {
                    uploadTask.cancel();
                    return;
                }
                uploadTasks.add(uploadTask);
            }

            uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long total) {
                    // Skips reports with an unknown or zero total, which would otherwise divide by
                    // zero.
                    if (total > 0) {
                        // Computed in long before the cast, so large files do not overflow; 512 of
                        // 2048 bytes gives 51200 / 2048 = 25.
                        int progress = (int) (complete * 100 / total);
                        if (onProgressListener != null) {
                            // The 1-based index is captured now, because currentIndex may move on
                            // before the posted runnable runs.
                            final int fileIndex = currentIndex + 1;
                            handler.post(() -> onProgressListener.onProgress(fileIndex, totalFiles, progress));
                        }
                    }
                }
            });

            uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    String cosPath = uploadResult.accessUrl;
                    // Falls back to the object key when the SDK reports no access URL.
                    if (TextUtils.isEmpty(cosPath)) {
                        cosPath = cosKey;
                    }
                    Log.d(TAG, "\u4e0a\u4f20\u6210\u529f: " + cosPath);
                    // Resetting here gives each later file its own single 403 retry.
                    retryCount = 0;
                    // Kept in step with uploadFileInfos; the listener's final list comes from the
                    // save response, not from this one.
                    cosPaths.add(cosPath);

                    // 记录上传文件信息（使用cosKey作为fileId）
                    String fileName = file.getName();
                    // "Photo.JPG" becomes ".jpg" and then "image/jpg"; "README" gives "" and stays
                    // "".
                    String fileType = getContentType(getFileExtensionDot(file));
                    uploadFileInfos.add(new UploadFileInfo(cosKey, fileName, fileType));

                    // Advancing only on success means a failure ends the chain with the remaining
                    // files untouched.
                    currentIndex++;
                    uploadNext();
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception,
                                  CosXmlServiceException serviceException) {
                    if (exception != null) {
                        Log.w(TAG, "\u4e0a\u4f20\u5931\u8d25------clientException=" + exception.getMessage());
                    }
                    if (serviceException != null) {
                        Log.w(TAG, "\u4e0a\u4f20\u5931\u8d25------serviceException=" + serviceException.getMessage()
                            + "/code=" + serviceException.getStatusCode());
                    }

                    // 任务处于暂停状态时不提示错误
                    if (uploadTask.getTaskState() == TransferState.PAUSED) {
                        // A paused task produces no failure callback and does not advance the
                        // chain.
                        return;
                    }

                    // 检查是否为 403 错误（token过期），如果是则重试
                    if (serviceException != null && serviceException.getStatusCode() == 403 && retryCount < MAX_RETRY) {
                        // With MAX_RETRY at 1, a second 403 before any success falls through to
                        // the normal failure path.
                        retryCount++;
                        Log.w(TAG, "\u4e0a\u4f20403 token\u8fc7\u671f\uff0c\u81ea\u52a8\u91cd\u8bd5(" + retryCount + "/" + MAX_RETRY + ")");
                        // The cache is cleared first so the prefetch fetches new keys instead of
                        // returning the cached ones.
                        CosConfigHolder.getInstance().clearCache();
                        CosConfigHolder.getInstance().prefetchConfigAsync(new CosConfigHolder.OnConfigFetchListener() {
                            @Override
                            public void onSuccess() {
                                CosConfigHolder instance = CosConfigHolder.getInstance();
                                // currentIndex is unchanged, so uploadNext() retries the same
                                // file, under a new random key.
                                updateCredentials(instance.getSecretId(), instance.getSecretKey(), instance.getSessionToken());
                                Log.d(TAG, "\u91cd\u65b0\u83b7\u53d6\u5bc6\u94a5\u6210\u529f\uff0c\u91cd\u8bd5\u4e0a\u4f20\u5f53\u524d\u6587\u4ef6");
                                uploadNext();
                            }

                            @Override
                            public void onFailure(String error) {
                                Log.e(TAG, "\u91cd\u65b0\u83b7\u53d6\u5bc6\u94a5\u5931\u8d25: " + error);
                                // A failed refresh ends the batch; no further files are attempted.
                                notifyFailed("Token\u5237\u65b0\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5: " + error);
                            }
                        });
                        return;
                    }

                    // Any other client or service error, or a repeated 403, ends the batch with a
                    // combined message.
                    String errMsg = buildErrorMessage(exception, serviceException);
                    Log.e(TAG, "\u4e0a\u4f20\u5931\u8d25: " + errMsg);
                    notifyFailed(errMsg);
                }
            });
        } catch (Exception e) {
            // An error raised while creating or registering the task is logged only; the listener
            // is not called from this path.
            Log.e(TAG, "\u4e0a\u4f20\u5931\u8d25" + "Exception: " + e.getMessage());
        }
    }

    /**
     * 根据文件扩展名构建 COS 存储路径
     */
    private String buildCosPath(File file) {
        // Produces "<millis>_<8 uuid chars>.<ext>", for example "a.png" gives
        // "1700000000000_1a2b3c4d.png".
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        // dot > 0 excludes names such as ".nomedia", and the upper bound excludes a trailing dot;
        // both cases use "jpg".
        String extension = dot > 0 && dot < fileName.length() - 1
                ? fileName.substring(dot + 1)
                : "jpg";
        String uniqueName = System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + "." + extension;
        if (!TextUtils.isEmpty(folder)) {
            return folder + uniqueName;
        }
        return uniqueName;
    }

    /**
     * 通知上传成功
     */
    private void notifySuccess() {
        // 构造请求体JSON
        JsonArray fileListArray = new JsonArray();
        // One object per successfully uploaded file in upload order; skipped files are absent.
        for (UploadFileInfo info : uploadFileInfos) {
            JsonObject fileObj = new JsonObject();
            fileObj.addProperty("fileId", info.cosKey);
            fileObj.addProperty("fileName", info.fileName);
            fileObj.addProperty("fileType", info.fileType);
            fileListArray.add(fileObj);
        }

        Log.d(TAG, "\u4fdd\u5b58\u6587\u4ef6\u4fe1\u606f\u8bf7\u6c42: " + fileListArray.toString());

        // 只有业务请求成功后才回调上传成功
        CosCoroutineHelper.launchSaveFileList(fileListArray, new ApiCallback<ArrayList<PhotoRespModel>>() {
            @Override
            public void onSuccess(ArrayList<PhotoRespModel> data) {
                // 解析返回的数据，提取 fileId
                List<String> fileIds = new ArrayList<>();
                // Entries with an empty fileId are dropped, so the list passed to the listener can
                // be shorter than the number of files uploaded.
                for (PhotoRespModel model : data) {
                    String fileId = model.getFileId();
                    if (!TextUtils.isEmpty(fileId)) {
                        fileIds.add(fileId);
                    }
                }
                Log.d(TAG, "\u4fdd\u5b58\u6587\u4ef6\u4fe1\u606f\u6210\u529f, fileIds: " + fileIds);
                // 回调自定义上传监听器，返回 fileId 列表
                handler.post(() -> {
                    if (onUploadListener != null) {
                        onUploadListener.onSuccess(fileIds);
                    }
                });
            }

            @Override
            public void onFailure(String code, String message) {
                // The upload itself succeeded but the batch is reported as failed with the
                // server's message.
                Log.e(TAG, "\u4fdd\u5b58\u6587\u4ef6\u4fe1\u606f\u4e1a\u52a1\u5931\u8d25: " + code + " - " + message);
                // 业务失败，回调失败
                handler.post(() -> {
                    if (onUploadListener != null) {
                        onUploadListener.onFailed("\u4fdd\u5b58\u6587\u4ef6\u4fe1\u606f\u5931\u8d25: " + message);
                    }
                });
            }
        });
    }

    /**
     * 获取文件扩展名（带点号）
     */
    private String getFileExtensionDot(File file) {
        // Lower-cased extension with its dot: "Photo.JPG" gives ".jpg"; ".hidden" and "a." give
        // "".
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        if (dot > 0 && dot < fileName.length() - 1) {
            return fileName.substring(dot).toLowerCase();
        }
        return "";
    }
    /**
     * 获取文件扩展名
     */
    private String getFileExtension(File file) {
        // Same rules as getFileExtensionDot but without the dot: "Photo.JPG" gives "jpg".
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        if (dot > 0 && dot < fileName.length() - 1) {
            return fileName.substring(dot + 1).toLowerCase();
        }
        return "";
    }

    /**
     * Matches case-insensitively against dotted extensions; an unmatched value, including "", is
     * returned unchanged.
     */
    private static  String getContentType(String fileType) {
        String contentType = fileType;
        if (".bmp".equalsIgnoreCase(fileType)) {
            contentType = "image/bmp";
        } else if (".gif".equalsIgnoreCase(fileType)) {
            contentType = "image/gif";
        } else if (".jpeg".equalsIgnoreCase(fileType)
                || ".jpg".equalsIgnoreCase(fileType)
                || ".png".equalsIgnoreCase(fileType)) {
            // JPEG, JPG and PNG all map to the same "image/jpg" value.
            contentType = "image/jpg";
        } else if (".html".equalsIgnoreCase(fileType)) {
            contentType = "text/html";
        } else if (".txt".equalsIgnoreCase(fileType)) {
            contentType = "text/plain";
        } else if (".vsd".equalsIgnoreCase(fileType)) {
            contentType = "application/vnd.visio";
        } else if (".pptx".equalsIgnoreCase(fileType)
                || ".ppt".equalsIgnoreCase(fileType)) {
            contentType = "application/vnd.ms-powerpoint";
        } else if (".docx".equalsIgnoreCase(fileType)
                || ".doc".equalsIgnoreCase(fileType)) {
            contentType = "application/msword";
        } else if (".xml".equalsIgnoreCase(fileType)) {
            contentType = "text/xml";
        } else if (".pdf".equalsIgnoreCase(fileType)) {
            contentType = "application/pdf";
        } else if (".mp3".equalsIgnoreCase(fileType)) {
            contentType = "audio/mpeg";
        } else if (".xls".equalsIgnoreCase(fileType)) {
            contentType = "application/vnd.ms-excel";
        } else if (".xlsx".equalsIgnoreCase(fileType)) {
            contentType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        } else if (".csv".equalsIgnoreCase(fileType)) {
            contentType = "text/csv";
        }else if(".mp4".equalsIgnoreCase(fileType)){
            contentType = "video/mp4";
        }
        return contentType;
    }

    /**
     * 通知上传失败
     */
    private void notifyFailed(String message) {
        // Posted so the listener always runs on the main thread, even when called from an SDK
        // callback.
        handler.post(() -> {
            if (onUploadListener != null) {
                onUploadListener.onFailed(message);
            }
        });
    }

    /**
     * 构建错误信息
     */
    private String buildErrorMessage(CosXmlClientException exception,
                                     CosXmlServiceException serviceException) {
        // Client and service parts are joined with "; " when both exist; the service part includes
        // the HTTP status code. With both null the result is empty.
        StringBuilder sb = new StringBuilder();
        if (exception != null) {
            sb.append("\u5ba2\u6237\u7aef\u5f02\u5e38: ").append(exception.getMessage());
        }
        if (serviceException != null) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append("\u670d\u52a1\u7aef\u5f02\u5e38: ")
                    .append(serviceException.getStatusCode())
                    .append(" - ")
                    .append(serviceException.getMessage());
        }
        return sb.toString();
    }
}
