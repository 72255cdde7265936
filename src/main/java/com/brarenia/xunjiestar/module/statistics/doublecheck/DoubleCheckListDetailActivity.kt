/*
 * Shows the second-inspection detail for one room. It fills the header from the injected item,
 * then waits for the view model's response and builds one tab per category that applies, clean or
 * facility. Choosing a tab turns the response into status rows for the adapter and passes that
 * tab's files and remarks to the media helper, which drives the feedback panel of voice, image and
 * note tabs. Clicking a voice item asks the view model for speech-to-text, and the returned text
 * is written back into the panel at the clicked position.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityDoubleCheckListDetailBinding
import com.brarenia.xunjiestar.module.lost.model.FileInfo
import com.brarenia.xunjiestar.module.statistics.doublecheck.adapter.DoubleCheckStaDetailListAdapter
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SSSecondInspectionCleanDealStatus
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SSSecondInspectionDealStatus
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SSSecondInspectionRepairDealStatus
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailLisDataItem
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListItemModel
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListRespModel
import com.brarenia.xunjiestar.module.statistics.doublecheck.vm.DoubleCheckListDetailViewModel
import com.brarenia.xunjiestar.utils.MediaTabSwitcherHelper
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.MediaTabSwitcher
import com.brarenia.xunjiestar.widget.SpaceItemDecoration
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil

/**  Description: 二次复核详情
 */
class DoubleCheckListDetailActivity: NewBaseActivity<DoubleCheckListDetailViewModel, ActivityDoubleCheckListDetailBinding>(DoubleCheckListDetailViewModel::class.java) {

    /**
     * Set by the ARouter injector from the "data" extra. Its id drives loading, and its clean and
     * repair statuses decide tabs and rows; a null item shows "null" in the title and loads with a
     * null id.
     */
    @JvmField
    var data: SecondStaDetailLisDataItem? = null

    /**
     * Latest response from statisticsData; selectTab reads its secondRecord, clean and repair
     * parts.
     */
    var resp: SecondStaDetailListRespModel? = null

    private lateinit var adapter: DoubleCheckStaDetailListAdapter


    /**
     * The helper must exist before setupMediaTabSwitcher runs here, because that call reads it
     * before any response has arrived.
     */
    override fun initialize() {
        setHeaderTitle("二次复核详情")

        binding.tvTitle.text = "客房-${data?.roomNo}(${data?.roomTypeName})"

        mediaTabSwitcherHelper = MediaTabSwitcherHelper()

        initList()

        // 初始化 MediaTabSwitcher
        setupMediaTabSwitcher()
    }

    override fun initObservers() {
        // Each emission stores the response and rebuilds the tab labels from it.
        viewModel.statisticsData.observe(this) {
            resp = it
            initTab()
        }

        viewModel.audioToTextLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                JToast("未识别到文字").show()
            } else {
                // clickPos starts at 0, so text that arrives before any voice click goes to the
                // first voice item.
                if (clickPos >= 0)
                    binding.feedbackTabLayout.updateVoiceContent(it, clickPos)
            }
        }
    }

    override fun initData() {
        viewModel.loadData(data?.id)
    }

    override fun getLayoutId(): Int = R.layout.activity_double_check_list_detail

    override fun initEvents() {

    }

    private fun initTab() {
        // The clean tab is shown when the second record has a clean status, or, when it has none,
        // only if the first status is "1". For example, an empty record status and a first status
        // of "0" gives no clean tab; the facility tab follows the same rule.
        if (resp?.secondRecord?.cleanCheckStatus.isNullOrEmpty()){
            if (data?.cleanCheckStatus == "1") {
                list.add("清洁")
            }
        }else {
            list.add("清洁")
        }
        if (resp?.secondRecord?.repairCheckStatus.isNullOrEmpty()){
            if (data?.repairCheckStatus == "1") {
                list.add("设施")
            }
        }else {
            list.add("设施")
        }

        binding.tabView.setTabs(list)
        // Only indices 0 and 1 are handled, which matches the at most two labels added above.
        binding.tabView.setOnTabSelectedListener {
            when (it) {
                0 -> {
                    selectTab(0)
                }

                1 -> {
                    selectTab(1)
                }
            }
        }
        // Opens on the first tab so the status list and feedback panel show content for it.
        binding.tabView.selectTab(0)
    }

    private fun selectTab(tabIndex: Int) {

        // Goes by label, not index, because "设施" sits at index 0 when the clean tab is absent.
        val isClean = list[tabIndex] == "清洁"

        val secondRecord = resp?.secondRecord

        // 第一次工单状态
        val dealStatus = if (isClean) data?.cleanCheckStatus else data?.repairCheckStatus

        var fileList: List<FileInfo>? = emptyList()
        val remarks: String?

        val statusList = mutableListOf<SecondStaDetailListItemModel>()

        // A first status of "0" takes everything from the second record as one completed row. Any
        // other value takes the matching clean or repair block from the response.
        if (dealStatus == "0") {
            // 此状态下复核记录必须存在
            secondRecord!!
            // Files and remarks come from the part of the record that belongs to this tab's
            // category.
            fileList = if (isClean) secondRecord.cleanFileList else secondRecord.repairFileList
            remarks = if (isClean) secondRecord.cleanRemarks else secondRecord.repairRemarks
            // The row marks this tab's category COMPLETED and the other category OTHER.
            statusList.add(
                SecondStaDetailListItemModel(
                    isClean = isClean,
                    time = secondRecord.checkEndTime,
                    cleanName = if (isClean) secondRecord.cleanAssignorUserName else secondRecord.repairAssignorUserName, //派单部门
                    checkName = secondRecord.createUserName,
                    cleanEnum = if (isClean) SSSecondInspectionCleanDealStatus.COMPLETED else SSSecondInspectionCleanDealStatus.OTHER,
                    repairEnum = if (isClean) SSSecondInspectionRepairDealStatus.OTHER else SSSecondInspectionRepairDealStatus.COMPLETED
                )
            )
        } else {
            val info = if (isClean) {
                resp?.clean
            } else {
                resp?.repair
            }
            // With no block for this category, remarks become empty, fileList stays an empty list
            // and no rows are shown.
            if (info != null) {
                fileList = info.fileList
                remarks = info.remark

                if (isClean) {
                    //清洁类数据处理
                    if (info.cleanDealStatus == SSSecondInspectionDealStatus.NOT_COMPLETED.rawValue) {
                        // Not completed gives a single row made only from the second-check time
                        // and names.
                        statusList.add(
                            SecondStaDetailListItemModel(
                                isClean = isClean,
                                time = info.secondCheckTime,
                                cleanName = info.secondAssignorUserName, //派单部门
                                checkName = info.secondCheckUserName,
                                cleanEnum = SSSecondInspectionCleanDealStatus.fromValue(SSSecondInspectionDealStatus.NOT_COMPLETED.rawValue),
                                repairEnum = SSSecondInspectionRepairDealStatus.OTHER
                            )
                        )
                    } else {
                        // Otherwise two rows are built: the second-check row with a not-completed
                        // status, and a row for the actual outcome that goes above it.
                        val secondCleanStatus1 = SecondStaDetailListItemModel(
                            isClean = isClean,
                            time = info.secondCheckTime,
                            cleanName = info.secondAssignorUserName, //派单部门
                            checkName = info.secondCheckUserName,
                            cleanEnum = SSSecondInspectionCleanDealStatus.fromValue(SSSecondInspectionDealStatus.NOT_COMPLETED.rawValue),
                            repairEnum = SSSecondInspectionRepairDealStatus.OTHER
                        )

                        val cleanDealStatus = SSSecondInspectionCleanDealStatus.fromValue(info.cleanDealStatus)
                        var assignorDepartName = info.secondAssignorUserName
                        var createDepartName = info.secondCheckUserName
                        // For the two system-ended outcomes, the checker column shows the first
                        // assignor, or the second assignor when that is empty. For
                        // ABNORMALNOTASSIGNED, the assignor column shows the second-check user
                        // instead.
                        if (cleanDealStatus == SSSecondInspectionCleanDealStatus.SYSTEM_ENDED_NOT_CHECKED
                            || cleanDealStatus == SSSecondInspectionCleanDealStatus.SYSTEM_ENDED_NOT_CLEAN) {
                            createDepartName =
                                if (info.assignorUserName.isNullOrEmpty()) {
                                    info.secondAssignorUserName
                                } else {
                                    info.assignorUserName
                                }
                        } else if (cleanDealStatus == SSSecondInspectionCleanDealStatus.ABNORMALNOTASSIGNED) {
                            assignorDepartName = info.secondCheckUserName
                        }

                        statusList.add(
                            SecondStaDetailListItemModel(
                                isClean = isClean,
                                time = info.checkTime,
                                cleanName = assignorDepartName, //派单部门
                                checkName = createDepartName,
                                cleanEnum = cleanDealStatus,
                                repairEnum = SSSecondInspectionRepairDealStatus.OTHER
                            )
                        )
                        // Appended last, so the adapter lists the outcome before the second-check
                        // row.
                        statusList.add(secondCleanStatus1)
                    }
                } else {
                    //设施类数据处理
                    if (info.repairDealStatus == SSSecondInspectionDealStatus.NOT_COMPLETED.rawValue) {
                        statusList.add(
                            SecondStaDetailListItemModel(
                                isClean = isClean,
                                time = info.secondCheckTime,
                                cleanName = info.secondAssignorUserName, //派单部门
                                checkName = info.secondCheckUserName,
                                cleanEnum = SSSecondInspectionCleanDealStatus.OTHER,
                                repairEnum = SSSecondInspectionRepairDealStatus.fromValue(SSSecondInspectionDealStatus.NOT_COMPLETED.rawValue)
                            )
                        )
                    } else {
                        val secondRepairStatus1 = SecondStaDetailListItemModel(
                            isClean = isClean,
                            time = info.secondCheckTime,
                            cleanName = info.secondAssignorUserName, //派单部门
                            checkName = info.secondCheckUserName,
                            cleanEnum = SSSecondInspectionCleanDealStatus.OTHER,
                            repairEnum = SSSecondInspectionRepairDealStatus.fromValue(SSSecondInspectionDealStatus.NOT_COMPLETED.rawValue)
                        )

                        // Facility outcomes use the first-check assignor and checker as they are,
                        // with none of the status-based swaps done for clean.
                        val secondRepairStatus2 = SecondStaDetailListItemModel(
                            isClean = isClean,
                            time = info.checkTime,
                            cleanName = info.assignorUserName, //派单部门
                            checkName = info.checkUserName,
                            cleanEnum = SSSecondInspectionCleanDealStatus.OTHER,
                            repairEnum = SSSecondInspectionRepairDealStatus.fromValue(info.repairDealStatus)
                        )

                        // Same order as the clean branch: outcome first, second-check row last.
                        statusList.add(secondRepairStatus2)
                        statusList.add(secondRepairStatus1)
                    }
                }
            } else {
                remarks = ""
            }
        }


        for (it in statusList) {
            it.isClean = isClean
        }

        adapter.setItems(statusList)

        // The helper now holds this tab's media, and the panel is rebuilt from it. Listeners are
        // registered again on every tab change.
        mediaTabSwitcherHelper.initData(fileList, remarks)

        setupMediaTabSwitcher()

    }

    // 当前点击的录音位置
    private var clickPos: Int = 0

    /**
     * Shared state between the tab content and the feedback panel. clickAudioPos is kept here
     * alongside clickPos.
     */
    private lateinit var mediaTabSwitcherHelper: MediaTabSwitcherHelper

    /**
     * Vertical list with 10dp spacing. It is called once, from initialize, so only one decoration
     * is added.
     */
    private fun initList() {
        adapter = DoubleCheckStaDetailListAdapter()
        binding.rvStatus.layoutManager = LinearLayoutManager(this)
        binding.rvStatus.addItemDecoration(
            SpaceItemDecoration(Utils.dp2px(10), false)
        )
        binding.rvStatus.adapter = adapter
    }

    /**
     * Tab labels in display order. Their indices match the tab view's indices that selectTab
     * receives.
     */
    val list = mutableListOf<String>()


    /**
     * The panel is hidden only when there are no images and no remark; the voice list is not
     * checked here.
     */
    private fun setupMediaTabSwitcher() {
        if (mediaTabSwitcherHelper.getImgList().isNullOrEmpty() && mediaTabSwitcherHelper.getRemark().isNullOrEmpty()) {
            binding.tvCheckFeedback.visibility = View.GONE
            binding.feedbackTabLayout.visibility = View.GONE
            return
        }
        binding.tvCheckFeedback.visibility = View.VISIBLE
        binding.feedbackTabLayout.visibility = View.VISIBLE

        binding.feedbackTabLayout.setVoiceData(mediaTabSwitcherHelper.getVoiceList())
        binding.feedbackTabLayout.setImageData(mediaTabSwitcherHelper.getImgList())
        // A null remark is passed as "" rather than being turned into the text "null" by toString.
        if (!mediaTabSwitcherHelper.getRemark().isNullOrEmpty()) {
            binding.feedbackTabLayout.setNoteData(mediaTabSwitcherHelper.getRemark().toString())
        } else {
            binding.feedbackTabLayout.setNoteData("")
        }

        binding.feedbackTabLayout.setOnVoiceRightClickListener(object :
            MediaTabSwitcher.OnVoiceRightClickListener {
            // The position is stored for the audio observer, which writes the recognised text into
            // that item. The file type is worked out from the path by the helper.
            override fun onRightClick(position: Int, filePath: String) {
                clickPos = position
                mediaTabSwitcherHelper.clickAudioPos = position
                viewModel.autoText(
                    filePath,
                    mediaTabSwitcherHelper.getAudioFileType(filePath)
                )
            }

        })

        binding.feedbackTabLayout.setOnImageClickListener(object :
            MediaTabSwitcher.OnImageClickListener {
            override fun onImageClick(position: Int, filePath: String) {
                // Empty paths are ignored. Otherwise the viewer opens on the full image list at
                // the tapped position.
                if (filePath.isEmpty()) return
                PhotoViewUtil.showPhotoView(
                    this@DoubleCheckListDetailActivity,
                    mediaTabSwitcherHelper.getImgList(),
                    position
                )
            }

        })
        // Applied after all data and listeners are set, so the panel shows the current tab's
        // content.
        binding.feedbackTabLayout.updateTabData()
    }

}
