/*
 * Holds the images, audio files, matching voice-player items and remark of one record, sorted out
 * of a FileInfo list by file type. initData clears the lists before filling them, since the init
 * methods only append. getAudioFileType uses clickAudioPos to pick an audio entry.
 */
package com.brarenia.xunjiestar.utils

import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.ui.audio.AudioRecordItem
import com.brarenia.xunjiestar.module.lost.model.FileInfo
import com.lxj.ext.isValidIndex

/**
 * 多媒体列表+备注数据管理类
 *
 * 使用方式：直接调用 initData() 一次性初始化所有数据
 */
class MediaTabSwitcherHelper {

    interface OnInitCompleteListener {
        /**
         * 初始化完成回调
         */
        fun onInitComplete()
    }

    private val imgListData: MutableList<String> = mutableListOf()
    private val audioListData = mutableListOf<FileInfo>()
    private val voiceListData :MutableList<AudioRecordItem> = mutableListOf()
    private var remark: String? = ""
    /**
     * -1 means no audio is selected; getAudioFileType returns an empty string for it or for any
     * out-of-range value.
     */
    var clickAudioPos = -1 // 点击的下标
    /**
     * 获取图片列表
     */
    fun getImgList(): List<String> = imgListData

    /**
     * 获取音频文件列表
     */
    fun getAudioList(): List<FileInfo> = audioListData

    /**
     * 获取语音播放条目列表
     */
    fun getVoiceList(): List<AudioRecordItem> = voiceListData


    /**
     * 获取备注信息
     */
    fun getRemark(): String? = remark

    /**
     * 同步初始化所有数据
     *
     * @param fileList 文件列表，可为空
     * @param remark 备注信息
     */
    fun initData(
        fileList: List<FileInfo>? = null,
        remark: String?
    ) {
        // 清空旧数据
        imgListData.clear()
        audioListData.clear()
        voiceListData.clear()

        // 初始化数据
        initImgFeedbackList(fileList)
        initAudioList(fileList)
        initRemark(remark)
    }

    /**
     * 初始化图片列表
     * 从 fileList 中提取 jpg 图片地址，去重后加入列表
     * 
     * @param fileList 文件列表
     */
    fun initImgFeedbackList(fileList: List<FileInfo>?) {

        // A null list leaves the images unchanged. Only the exact type "image/jpg" counts, and
        // duplicate URLs within one call are added once.
        fileList?.let { files ->
            val newImages = files
                .filter { it.fileType == "image/jpg" }
                .map { it.fileUrl }
                .distinct()

            imgListData += newImages
        }
    }

    /**
     * 初始化音频列表
     * 从 fileList 中提取音频文件，并生成对应的语音条目
     *
     * @param fileList 文件列表
     */
    fun initAudioList(fileList: List<FileInfo>? = null) {

        // 筛选音频文件并添加
        val audioFiles = fileList?.filter {
            it.fileType == "audio/mpeg" ||
            it.fileType == ".wav" ||
            it.fileType == ".m4a" ||
            it.fileType == "m4a"
        }
        // Both lists get one entry per audio file in the same order, so index i in the voice list
        // matches index i in the audio list and clickAudioPos can index either.
        if(!audioFiles.isNullOrEmpty()){
            audioListData.addAll(audioFiles)
            audioFiles.forEach{
                voiceListData.add(AudioRecordItem("",it.fileUrl))
            }
        }
    }

    /**
     * 获取当前点击音频的文件扩展名
     *
     */
    fun getAudioFileType(filePath: String): String {
        if(filePath.isEmpty()) return ""
        if(!getAudioList().isValidIndex(clickAudioPos)) return ""
        val fileType = audioListData[clickAudioPos].fileType
        var fileExtension = ""
        when {
            // m4a is checked before audio/mpeg: ".m4a" or "m4a" gives "m4a" and "audio/mpeg" gives
            // "mp3". ".wav" matches neither and gives an empty string.
            fileType?.contains("m4a") == true ->{
                fileExtension = "m4a"
            }
            fileType?.contains("audio/mpeg") == true ->{
                fileExtension = "mp3"
            }
        }

        return fileExtension
    }

    /**
     * 初始化备注信息
     *
     * @param remark 备注内容
     */
    fun initRemark(remark: String?) {
        this.remark = remark
    }

    /**
     * 释放资源，清理所有持有的数据
     * 建议在Fragment的onDestroyView()或onDestroy()中调用
     */
    fun releaseResources() {
        imgListData.clear()
        audioListData.clear()
        voiceListData.clear()
        // The remark becomes an empty string rather than null, and clickAudioPos keeps its value.
        remark = ""

        LogUtil.d("Resources released")
    }

}
