/*
 * Adds one string, the upload number, to the generic BaseResponse, read and written through plain
 * accessors without checks.
 */
package com.brarenia.xunjiestar.repository.response;

/**
 * 文件上传返回
 */
public class BaseUploadResponse<T> extends BaseResponse<T> {
    private String uploadNumber;

    public String getUploadNumber() {
        return uploadNumber;
    }

    public void setUploadNumber(String uploadNumber) {
        this.uploadNumber = uploadNumber;
    }
}
