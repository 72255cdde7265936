// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// A failure on the client side (network, local file, credentials).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) { super(message); }

    public QCloudClientException(Throwable cause) { super(cause); }

    public QCloudClientException(String message, Throwable cause) { super(message, cause); }
}
