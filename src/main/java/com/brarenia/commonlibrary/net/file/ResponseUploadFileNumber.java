package com.brarenia.commonlibrary.net.file;

/**
 * Receives upload progress as an already formatted percentage string.
 */
public interface ResponseUploadFileNumber {

    /**
     * 进度百分比
     *
     * @param percentNumber 格式化后的百分比数值
     */
    void onUpload(String percentNumber);

}
