// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// One upload: the file's bytes go in a single HTTP PUT to {host}/cos/{bucket}/{key}, the object
// store the backend stand-in serves (GET on the same address reads it back). {host} is the system
// property "cos.host", else "xunjiestar.host" (the app's backend); with neither set the upload
// fails. The session token goes along as the x-cos-security-token header. Progress and the result
// reach the listeners on the transfer's background thread, as the SDK's do.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class COSXMLUploadTask {

    /** What the result listener receives on success. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
        /** The store's ETag header (the MD5 of the bytes, in quotes). */
        public String eTag;
    }

    /** An outcome held back until a result listener is set. */
    private interface Outcome {
        void deliver(CosXmlResultListener listener);
    }

    private final CosXmlSimpleService service;
    private final PutObjectRequest request;
    private volatile TransferState state = TransferState.WAITING;
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private Outcome pending;
    private volatile Call call;

    COSXMLUploadTask(CosXmlSimpleService service, PutObjectRequest request) {
        this.service = service;
        this.request = request;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * The upload starts before the caller can set this; an outcome that came first is delivered
     * now, on a background thread.
     */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        Outcome outcome;
        synchronized (this) {
            resultListener = listener;
            outcome = listener == null ? null : pending;
            pending = null;
        }
        if (outcome != null) {
            TransferManager.EXECUTOR.execute(() -> outcome.deliver(listener));
        }
    }

    public TransferState getTaskState() {
        return state;
    }

    /** Stops the upload if it has not finished; no result is reported for it afterwards. */
    public void cancel() {
        synchronized (this) {
            if (state == TransferState.COMPLETED || state == TransferState.FAILED) {
                return;
            }
            state = TransferState.CANCELED;
            pending = null;
        }
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    void run() {
        synchronized (this) {
            if (state == TransferState.CANCELED) {
                return;
            }
            state = TransferState.IN_PROGRESS;
        }
        String host = System.getProperty("cos.host");
        if (host == null || host.isEmpty()) {
            host = System.getProperty("xunjiestar.host");
        }
        if (host == null || host.isEmpty()) {
            failClient("no object store address: set the system property cos.host or xunjiestar.host", null);
            return;
        }
        HttpUrl base = HttpUrl.parse(host);
        if (base == null) {
            failClient("bad object store address: " + host, null);
            return;
        }
        File file = new File(request.getSrcPath());
        if (!file.isFile() || !file.canRead()) {
            failClient("cannot read file: " + request.getSrcPath(), null);
            return;
        }

        QCloudCredentials credentials = request.getCredential();
        QCloudCredentialProvider provider = service.getCredentialProvider();
        if (credentials == null && provider != null) {
            try {
                credentials = provider.getCredentials();
            } catch (QCloudClientException e) {
                failClient("cannot get credentials: " + e.getMessage(), e);
                return;
            }
        }

        HttpUrl url = base.newBuilder()
                .addPathSegment("cos")
                .addPathSegment(request.getBucket())
                .addPathSegments(request.getCosPath())
                .build();
        String type = URLConnection.guessContentTypeFromName(file.getName());
        Request.Builder http = new Request.Builder()
                .url(url)
                .put(new FileBody(file, MediaType.parse(type != null ? type : "application/octet-stream")));
        if (credentials instanceof SessionQCloudCredentials) {
            String token = ((SessionQCloudCredentials) credentials).getToken();
            if (token != null) {
                http.header("x-cos-security-token", token);
            }
        }

        Call c = service.getHttpClient().newCall(http.build());
        call = c;
        if (state == TransferState.CANCELED) {
            return;
        }
        try (Response response = c.execute()) {
            if (response.isSuccessful()) {
                COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
                result.httpCode = response.code();
                result.accessUrl = url.toString();
                result.eTag = response.header("ETag");
                finish(TransferState.COMPLETED, l -> l.onSuccess(request, result));
            } else {
                String body = response.body() != null ? response.body().string() : "";
                CosXmlServiceException e = new CosXmlServiceException(response.code(),
                        "HTTP " + response.code() + (body.isEmpty() ? "" : ": " + body));
                finish(TransferState.FAILED, l -> l.onFail(request, null, e));
            }
        } catch (IOException e) {
            failClient(e.getMessage() != null ? e.getMessage() : e.toString(), e);
        }
    }

    private void failClient(String message, Throwable cause) {
        CosXmlClientException e = new CosXmlClientException(message, cause);
        finish(TransferState.FAILED, l -> l.onFail(request, e, null));
    }

    /** Sets the final state and reports the outcome, unless the task was cancelled meanwhile. */
    private void finish(TransferState end, Outcome outcome) {
        CosXmlResultListener listener;
        synchronized (this) {
            if (state == TransferState.CANCELED) {
                return;
            }
            state = end;
            listener = resultListener;
            if (listener == null) {
                pending = outcome;
                return;
            }
        }
        outcome.deliver(listener);
    }

    /** The file's bytes, reporting progress as they are written. */
    private final class FileBody extends RequestBody {
        private final File file;
        private final MediaType type;

        FileBody(File file, MediaType type) {
            this.file = file;
            this.type = type;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, n);
                    sent += n;
                    CosXmlProgressListener l = progressListener;
                    if (l != null) {
                        l.onProgress(sent, total);
                    }
                }
            }
        }
    }
}
