package com.brarenia.xunjiestar.model;

/**
 * One voice recording: its display name, the recorded file and its duration text (e.g. "00:12").
 */
public class RecordAudioRespModel {
    private String fileName;
    private String filePath;
    private String recordDuration;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getRecordDuration() {
        return recordDuration;
    }

    public void setRecordDuration(String recordDuration) {
        this.recordDuration = recordDuration;
    }
}
