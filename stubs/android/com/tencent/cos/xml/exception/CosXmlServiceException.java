// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// The object store answered with an HTTP error status.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    /** The HTTP status, e.g. 403 when the keys have expired. */
    public int getStatusCode() { return statusCode; }
}
