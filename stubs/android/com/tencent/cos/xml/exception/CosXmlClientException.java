// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// A failure before the object store answered: no host set, file unreadable, network error, no keys.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message) { super(message); }

    public CosXmlClientException(String message, Throwable cause) { super(message, cause); }
}
