// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

/** Uploads the local file srcPath to the object cosPath in bucket. */
public class PutObjectRequest extends CosXmlRequest {
    private final String bucket;
    private final String cosPath;
    private final String srcPath;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public String getBucket() { return bucket; }

    public String getCosPath() { return cosPath; }

    public String getSrcPath() { return srcPath; }
}
