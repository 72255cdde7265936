// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** HTTP status of the answer. */
    public int httpCode;
    /** Where the object can be read back: {host}/cos/{bucket}/{key}. */
    public String accessUrl;
}
