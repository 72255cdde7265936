// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    /** Bytes sent so far out of target; called on the transfer's background thread. */
    void onProgress(long complete, long target);
}
