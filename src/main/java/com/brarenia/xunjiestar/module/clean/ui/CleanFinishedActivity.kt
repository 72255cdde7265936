/*
 * Shows the summary of one finished room cleaning. initData asks CleanTodoVM for room info by rmNo
 * and ftId, and the roomInfoRespLiveData observer then fills the header, cleaning times, check
 * section, consumable list and feedback media tabs. The four @JvmField strings are filled from the
 * launching intent's extras by the ARouter injector. Image and audio files from the response are
 * sorted into paired lists. Tapping a voice entry's right action stores its index in clickPos and
 * requests speech-to-text, and the text observer writes the result back at that index.
 */
package com.brarenia.xunjiestar.module.clean.ui

import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.audio.AudioRecordItem
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.CleanCountTypeChangeEnum
import com.brarenia.xunjiestar.databinding.LayoutActivityCleanFinishedBinding
import com.brarenia.xunjiestar.module.clean.ui.adapter.ConsumableListAdapter
import com.brarenia.xunjiestar.module.clean.vm.CleanTodoVM
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.SysFile
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.TimeUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.widget.MediaTabSwitcher
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil
import com.lxj.ext.isValidIndex

class CleanFinishedActivity : NewBaseActivity<CleanTodoVM, LayoutActivityCleanFinishedBinding>(CleanTodoVM::class.java) {

    /**
     * Passed unchanged to getRoomInfo; stays empty when the intent has no such extra.
     */
    @JvmField
    var rmNo: String = ""

    @JvmField
    var ftId: String = ""

    /**
     * Both cStartTime and cEndTime must be non-empty for the clean-time line to be written;
     * otherwise tvCleanTime keeps its layout text.
     */
    @JvmField
    var cStartTime: String = ""

    @JvmField
    var cEndTime: String = ""
    private lateinit var adapter: ConsumableListAdapter

    /**
     * photoList keeps every image URL, null ones included, and is what the full-screen viewer
     * receives; imgList keeps only the non-empty URLs for the tab.
     */
    private val photoList = arrayListOf<String?>()
    /**
     * audioList keeps every audio SysFile so a tapped position can look up its file type;
     * voiceList holds only entries that have a URL.
     */
    private val audioList = arrayListOf<SysFile>()
    private val imgList = arrayListOf<String>()
    private val voiceList = arrayListOf<AudioRecordItem>()
    /**
     * Stays -1 until a voice item is tapped, and the text observer ignores results while it is
     * negative.
     */
    private var clickPos = -1

    override fun getLayoutId(): Int {
        return R.layout.layout_activity_clean_finished
    }

    override fun initialize() {
        ViewUtils.setTitleTop(binding.titleTl)
        binding.titleTl.setTitleTvText(Utils.getStringId(R.string.header_title_clean))
        binding.titleTl.setTitleLeftOnClickListener {
            finish()
        }
        binding.ivGoTop.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }
        adapter = ConsumableListAdapter(this)
        binding.rvConsumable.layoutManager = LinearLayoutManager(this)
        //滚动条参数
        binding.rvConsumable.isVerticalScrollBarEnabled = true // 显示滚动条
        binding.rvConsumable.scrollBarSize = Utils.dp2px(6) // 滚动条宽度
        binding.rvConsumable.isScrollbarFadingEnabled = false  // 不隐藏滚动条
        binding.rvConsumable.scrollBarDefaultDelayBeforeFade = 0 // 滚动后多久开始隐藏（0表示立即）
        binding.rvConsumable.adapter = adapter
        // Registered once here, so the go-top button follows every scroll of the page.
        setNestedScrollViewListener()
    }

    override fun initObservers() {
        viewModel.roomInfoRespLiveData.observe(this) {
            initView(it)
        }

        // Non-empty text replaces the content of the voice item at clickPos; null or empty text
        // only shows a toast.
        viewModel.audioToTextLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (clickPos >= 0) {
                    binding.feedbackTabLayout.updateVoiceContent(it, clickPos)
                }
            } else {
                ToastUtil.show("未识别到文字")
            }
        }
    }

    private fun initView(roomInfoResp: RoomInfoResp) {
        // For example, roomNo "301" and roomTypeName "Suite" give "301(Suite)".
        binding.tvRoomNum.text = "${roomInfoResp.roomNo}(${roomInfoResp.roomTypeName})"
        binding.tvBigCleanTime.text = roomInfoResp.lastBigCleanTime
        binding.tvSta.text = RoomStatusUtils.getRoomStatusStr(roomInfoResp.roomSta)

        binding.tvAssignor.text = roomInfoResp.fpUserName
        binding.tvAssignorTime.text = roomInfoResp.fpCreateTime

        binding.tvCleaner.text = roomInfoResp.cleanUserName
        // If the enum has no matching code, setSetupChangCleanType returns early and the
        // clean-type views keep their layout state.
        setSetupChangCleanType(roomInfoResp.countTypeChange.toString())
        // pauseTime is used twice: once to subtract from the span between the two times for the
        // elapsed figure, and once, read as seconds, to format the pause.
        if (cStartTime.isNotEmpty() && cEndTime.isNotEmpty()) {
            binding.tvCleanTime.text =
                "${TimeUtil.extractHmsFromDateTime(cStartTime)}至${
                    TimeUtil.extractHmsFromDateTime(
                        cEndTime
                    )
                }(耗时${
                    TimeUtil.calculateTimeSubtractPauseTime(
                        cStartTime,
                        cEndTime,
                        roomInfoResp.pauseTime
                    )
                } 暂停${TimeUtil.convertSecondsToHoursMinutes(roomInfoResp.pauseTime)})"
        }
        binding.tvCleanDate.text =
            TimeUtil.extractYmdFromDateTime(roomInfoResp.cleanTime.toString())
        // The check block is hidden in two cases: no check status with cleanStatus "4", or
        // checkStatus "3". Every other case shows the status label, check times and checker.
        if (TextUtils.isEmpty(roomInfoResp.checkStatus) && roomInfoResp.cleanStatus == "4") {
            binding.clCheckStatus.visibility = View.GONE
        } else {
            if (roomInfoResp.checkStatus == "3") {
                binding.clCheckStatus.visibility = View.GONE
            } else {
                binding.clCheckStatus.visibility = View.VISIBLE
                setCheckStatus(roomInfoResp.checkStatus.toString())
                binding.tvCheckTime.text = roomInfoResp.startCheckTime
                binding.tvEndCheckTime.text = roomInfoResp.checkTime
                binding.tvChecker.text = roomInfoResp.checkUserName
            }
        }
        val consumableList = roomInfoResp.consumableList
        // Only a non-null empty list hides the consumable section. A null list takes the else
        // branch and is handed to refreshDataList.
        if (consumableList != null && consumableList.isEmpty()) {
            binding.consumableConfirm.visibility = View.INVISIBLE
            binding.consumableDetails.visibility = View.INVISIBLE
            binding.consumableNum.visibility = View.INVISIBLE

            binding.viewLine7.visibility = View.INVISIBLE
            binding.viewLine3.visibility = View.INVISIBLE
        } else {
            binding.consumableConfirm.visibility = View.VISIBLE
            binding.consumableDetails.visibility = View.VISIBLE
            binding.consumableNum.visibility = View.VISIBLE

            binding.viewLine7.visibility = View.VISIBLE
            binding.viewLine3.visibility = View.VISIBLE
            adapter.refreshDataList(roomInfoResp.consumableList)
        }
        setupMediaData(roomInfoResp)
    }

    private fun setupMediaData(roomInfoResp: RoomInfoResp) {
        // fileType is matched exactly against the listed strings, and files of any other type are
        // skipped.
        roomInfoResp.fileList?.forEach { sysFile ->
            when (sysFile.fileType) {
                "image/jpeg", "image/bmp", "image/gif", "image/jpg", "image/png" -> {
                    // A null URL is still added here, unlike imgList below.
                    photoList.add(sysFile.fileUrl)
                    if (!sysFile.fileUrl.isNullOrEmpty()) {
                        imgList.add(sysFile.fileUrl.toString())
                    }
                }

                "m4a", ".m4a", "audio/mpeg" -> {
                    audioList.add(sysFile)
                    if (!sysFile.fileUrl.isNullOrEmpty()) {
                        voiceList.add(AudioRecordItem("", sysFile.fileUrl.toString(), ""))
                    }
                }

                else -> {

                }
            }
        }
        // The feedback panel is shown when at least one image, voice or rework note exists;
        // otherwise it keeps its layout visibility.
        if (imgList.isNotEmpty() || voiceList.isNotEmpty() || !roomInfoResp.reworkRemarks.isNullOrEmpty()){
            binding.tvCheckFeedback.visibility=View.VISIBLE
            binding.feedbackTabLayout.visibility=View.VISIBLE
            binding.feedbackTabLayout.setVoiceData(voiceList)
            binding.feedbackTabLayout.setImageData(imgList)
            if (!roomInfoResp.reworkRemarks.isNullOrEmpty()){
                binding.feedbackTabLayout.setNoteData(roomInfoResp.reworkRemarks.toString())
            }
            binding.feedbackTabLayout.setOnVoiceRightClickListener(object :
                MediaTabSwitcher.OnVoiceRightClickListener {
                override fun onRightClick(position: Int, filePath: String) {
                    clickPos = position
                    // When the path is empty or the position has no audioList entry, the format is
                    // sent as an empty string.
                    if (filePath.isEmpty() || !audioList.isValidIndex(clickPos)) {
                        viewModel.autoText(filePath, "")
                    } else {
                        val fileType = audioList[clickPos].fileType
                        viewModel.autoText(
                            filePath, when {
                                fileType?.contains("m4a") == true -> "m4a"
                                fileType?.contains("audio/mpeg") == true -> "mp3"
                                else -> ""
                            }
                        )
                    }
                }
            })

            binding.feedbackTabLayout.setOnImageClickListener(object :
                MediaTabSwitcher.OnImageClickListener {
                override fun onImageClick(position: Int, filePath: String) {
                    if (filePath.isNotEmpty()) {
                        // Opens the viewer over the whole photoList, starting at the tapped
                        // position.
                        PhotoViewUtil.showPhotoView(this@CleanFinishedActivity, photoList, position)
                    }
                }

            })
            // Called last, after the voice, image and note data and both listeners are set.
            binding.feedbackTabLayout.updateTabData()
        }

    }

    private fun setNestedScrollViewListener() {
        // 滑动监听
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val contentHeight = v.getChildAt(0).height
            val nestedScrollHeight = v.height
            val isAtBottom = (scrollY >= contentHeight - nestedScrollHeight - 50) // 50px 缓存
            binding.ivGoTop.visibility = if (isAtBottom) View.VISIBLE else View.GONE
        })
    }

    private fun setCheckStatus(checkStatus: String) {
        // Codes not listed here, such as "4", give an empty label.
        val str = when (checkStatus) {
            "0" -> "待检查"
            "1" -> "检查通过"
            "2" -> "检查不通过"
            "3" -> "终止检查"
            "5" -> "系统凌晨终结"
            else -> ""
        }
        binding.tvCheckStatus.text = str
    }

    /**
     * 变更清洁类型 文案展示
     */
    private fun setSetupChangCleanType(countTypeChange: String) {
        // Also reached by codes the enum does not know, which leaves every clean-type view
        // untouched.
        val type = CleanCountTypeChangeEnum.fromCode(countTypeChange) ?: return

        val cleanTypeMsg = type.cleanTypeMsg
        val changCleanType = type.changCleanType
        if (!cleanTypeMsg.isNullOrEmpty()) {
            binding.tvCleanType.text = cleanTypeMsg
        }
        // The tip and change text are only ever made visible here, never hidden again.
        if (!changCleanType.isNullOrEmpty()) {
            binding.tvCleanTypeTip.visibility = View.VISIBLE
            binding.tvChangeCleanType.visibility = View.VISIBLE
            binding.tvChangeCleanType.text = changCleanType
        }
    }

    override fun initData() {
        // The response is delivered through roomInfoRespLiveData, and its observer calls initView.
        viewModel.getRoomInfo(rmNo, ftId)
    }

    override fun initEvents() {

    }


}
