// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// Starts uploads on background threads.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferManager {
    private static final AtomicInteger THREADS = new AtomicInteger();
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cos-transfer-" + THREADS.incrementAndGet());
        t.setDaemon(true);
        return t;
    });

    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /**
     * Starts uploading the request's file at once and returns its task. uploadId (for resuming a
     * multipart upload) is ignored: the stand-in always sends the whole file in one PUT.
     */
    public COSXMLUploadTask upload(PutObjectRequest request, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, request);
        EXECUTOR.execute(task::run);
        return task;
    }
}
