/*
 * Shows one repair record: the reporter and the time as gray-label, black-value lines, an optional
 * project name, then one of two media layouts. Records with a third-party order number show the
 * remark, an audio player for the first file and an AI chat list. All other records feed the
 * report's voice, image and note data into a MediaTabSwitcher. A voice item's right-click listener
 * sends that clip to the view model for speech-to-text. The observer then writes the returned text
 * back into the item at the position stored in the shared MediaTabSwitcherHelper.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.AiChatAdapter
import com.brarenia.xunjiestar.databinding.ActivityRepairInfoBinding
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import com.brarenia.xunjiestar.module.repair.vm.RepairInfoVM
import com.brarenia.xunjiestar.utils.AudioPlayerHelper
import com.brarenia.xunjiestar.utils.MediaTabSwitcherHelper
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.MediaTabSwitcher
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil

class RepairInfoActivity :
    NewBaseActivity<RepairInfoVM, ActivityRepairInfoBinding>(RepairInfoVM::class.java) {
    /**
     * Injected from the "roomInfo" intent extra; when it is null, initData fills in nothing and
     * the views keep their layout defaults.
     */
    @Autowired
    @JvmField
    var roomInfo: RepairDetailData? = null
    private lateinit var mediaTabSwitcherHelper: MediaTabSwitcherHelper
    /**
     * Built only for records with a third-party order number and a non-null first file URL;
     * otherwise it stays null, which is why onDestroy checks it.
     */
    private var audioPlayerHelper: AudioPlayerHelper? = null

    override fun getLayoutId(): Int = R.layout.activity_repair_info
    override fun initialize() {
        setHeaderTitle("报修信息")
        // One instance is shared by the observer and setupMediaTabSwitcher, and it carries
        // clickAudioPos from the voice click to the arrival of the recognized text.
        mediaTabSwitcherHelper = MediaTabSwitcherHelper()
    }

    override fun initEvents() {
    }

    override fun initObservers() {
        // Null or empty text means nothing was recognized, so a toast is shown and no voice item
        // is changed.
        viewModel.audioToTextLiveData.observe(this@RepairInfoActivity) { text ->
            if (!text.isNullOrEmpty()) {
                // clickAudioPos is set by the voice right-click listener; only a non-negative
                // position updates an item, so a negative value drops the text.
                if (mediaTabSwitcherHelper!!.clickAudioPos >= 0) {
                    binding.feedbackTabLayout
                        .updateVoiceContent(text, mediaTabSwitcherHelper!!.clickAudioPos)
                }
            } else {
                JToast("未识别到文字").show()
            }
        }
    }

    override fun initData() {
        if (roomInfo != null) {
            setupLayout(roomInfo!!)
        }
    }

    private fun setupLayout(dataInfo: RepairDetailData) {
        binding.tvRepairPerson
            .setText(createColoredText("报修人:", dataInfo.createUserName))
        binding.tvRepairTime
            .setText(
                createColoredText(
                    "报修时间:",
                    TimeUtil.formatDateTimeToHyphen(dataInfo.createTime)
                )
            )
        val repairProjectName = dataInfo.repairProjectName
        // Only a non-null name makes the project line visible; there is no else branch, so a null
        // name leaves the view at its layout visibility.
        if (repairProjectName != null) {
            binding.tvRepairProject.text = repairProjectName
            binding.tvRepairProject.visibility = View.VISIBLE
        }

        // A non-empty thirdOrderNo selects the AI layout: the remark, the chat container and the
        // audio bar are shown, and the media-tab drawer is hidden.
        if (!dataInfo.thirdOrderNo.isNullOrEmpty()) {
            binding.tvAiRemark.visibility = View.VISIBLE
            binding.tvAiRemark.setText(createColoredText("备注:", dataInfo.bxRemarks))
            binding.clAiChatList.visibility = View.VISIBLE
            binding.layoutFirstDrawer.visibility = View.GONE

            // Only the first file is treated as the audio clip; a null list, an empty list or a
            // null URL all give null here.
            val audioUrl = dataInfo.fileList?.getOrNull(0)?.fileUrl
            // TextUtils.isEmpty treats null and "" the same way, so the play bar is hidden in both
            // cases.
            if (TextUtils.isEmpty(audioUrl)) {
                binding.llMediaPlay.visibility = View.GONE
            } else {
                binding.llMediaPlay.visibility = View.VISIBLE
            }
            if (audioUrl != null) {
                audioPlayerHelper =
                    AudioPlayerHelper(this, binding.btnPlay, binding.progressBar, binding.countDownText, audioUrl)
            }

            val aiJsonArray = dataInfo.aiJsonArray
            // A null array leaves rvChatList at its layout visibility, while an empty array hides
            // it.
            if (aiJsonArray != null) {
                if (aiJsonArray.isNotEmpty()) {
                    binding.rvChatList.visibility = View.VISIBLE
                    // The column direction stacks messages vertically, and FLEX_START aligns each
                    // one to the start of the cross axis instead of stretching it across the
                    // width.
                    val layoutManager = FlexboxLayoutManager(this, FlexDirection.COLUMN)
                    layoutManager.justifyContent = JustifyContent.CENTER
                    layoutManager.alignItems = AlignItems.FLEX_START
                    binding.rvChatList.layoutManager = layoutManager
                    // Disabled so the list does not run its own nested scrolling inside an
                    // enclosing scroll container.
                    binding.rvChatList.isNestedScrollingEnabled = false
                    val aiChatAdapter = AiChatAdapter(this)
                    binding.rvChatList.adapter = aiChatAdapter
                    aiChatAdapter.refreshDataList(aiJsonArray)
                } else {
                    binding.rvChatList.visibility = View.GONE
                }
            }

        } else {
            binding.tvAiRemark.visibility = View.GONE
            binding.clAiChatList.visibility = View.GONE
            binding.layoutFirstDrawer.visibility = View.VISIBLE
            // Type 0 selects the report's own files and remarks (bxFileList, bxRemarks).
            setupMediaTabSwitcher(dataInfo, binding.feedbackTabLayout, 0, mediaTabSwitcherHelper)
        }
    }

    private fun setupMediaTabSwitcher(
        dataInfo: RepairDetailData,
        switcherHelper: MediaTabSwitcher,
        type: Int,
        tabSwitcherHelper: MediaTabSwitcherHelper
    ) {
        // Types 1 and 4 select the repair data and the unable-to-process data. Any other type
        // skips initData, so the switcher gets whatever the helper already held.
        when (type) {
            0 -> tabSwitcherHelper.initData(
                dataInfo.bxFileList,
                dataInfo.bxRemarks
            ) // 维修单
            1 -> tabSwitcherHelper.initData(
                dataInfo.repairFileList,
                dataInfo.repairRemarks
            ) // 维修单
            4 -> tabSwitcherHelper.initData(
                dataInfo.unableToProcessFileList,
                dataInfo.unableProcessRemarks
            ) // 不可处理的维修单
        }

        // 设置数据
        switcherHelper.setVoiceData(tabSwitcherHelper.getVoiceList())
        switcherHelper.setImageData(tabSwitcherHelper.getImgList())
        // The note is set only when the remark is non-empty; otherwise the switcher keeps its
        // existing note content.
        if (!tabSwitcherHelper.getRemark().isNullOrEmpty()) {
            switcherHelper.setNoteData(tabSwitcherHelper.getRemark().toString())
        }
        // 设置语音右键点击回调
        switcherHelper.setOnVoiceRightClickListener { position, audioPath ->
            tabSwitcherHelper.clickAudioPos = position
            // This local shadows the type parameter; it is the audio file type worked out from the
            // path, and it is passed along with the path to autoText.
            val type = tabSwitcherHelper.getAudioFileType(audioPath)
            viewModel.autoText(audioPath, type)
        }

        // 设置图片点击回调
        switcherHelper.setOnImageClickListener(MediaTabSwitcher.OnImageClickListener { position, image ->
            if (image.isNotEmpty()) {
                // Opens the full image list at the tapped index so the viewer can page through
                // every image; an empty image entry opens nothing.
                PhotoViewUtil.showPhotoView(
                    this@RepairInfoActivity,
                    tabSwitcherHelper.getImgList(),
                    position
                )
            }
        })
        // 更新显示
        switcherHelper.updateTabData()
    }

    /**
     * 创建字体颜色不同的SpannableString
     * @param label 标签部分的文字
     * @param value 值部分的文字
     * @return 构建好的富文本对象
     */
    private fun createColoredText(label: String, value: String?): SpannableString {
        // 构建完整的文本内容（格式："标签 值"）
        val fullText = "$label $value"
        // For the label "报修人:" (4 characters), the gray span covers indices 0 to 4 and the black
        // span runs from 4 to the end, so the joining space is black. A null value is rendered as
        // the text "null".
        val spannable = SpannableString(fullText)

        // 标签部分设置灰色
        spannable.setSpan(
            ForegroundColorSpan(Color.GRAY), // 灰色
            0,
            label.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 值部分设置黑色
        spannable.setSpan(
            ForegroundColorSpan(Color.BLACK),
            label.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only AI-path records with an audio URL have a player; stopping it here ends playback
        // when the screen is destroyed.
        if (audioPlayerHelper != null)
            audioPlayerHelper!!.stopPlayback()
    }
}
