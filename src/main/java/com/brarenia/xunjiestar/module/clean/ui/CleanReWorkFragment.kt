/*
 * Shows the detail screen for a room sent back for re-cleaning and drives its cleaning flow:
 * start, end, cancel, hand over to another cleaner, and switch between normal and big cleaning.
 * Room data comes from the fragment arguments. initView fills the views and media lists from that
 * data and wires the click handlers. Each handler calls a CleanTodoVM request, and initObservers
 * reacts to the matching LiveData result by updating the UI, finishing the activity or posting
 * refresh events on LiveEventBus. isStartClean and clickPos carry state between the handlers and
 * the observers.
 */
package com.brarenia.xunjiestar.module.clean.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.audio.AudioRecordItem
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentCleanReworkBinding
import com.brarenia.xunjiestar.module.check.model.SwitchCleanTypeReq
import com.brarenia.xunjiestar.module.clean.ui.adapter.PlanCleanAdapter
import com.brarenia.xunjiestar.module.clean.vm.CleanTodoVM
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.repository.response.SysFile
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.MediaManager
import com.brarenia.xunjiestar.utils.RoomInfoUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.utils.funpermission.ViewVisibilityUtil
import com.brarenia.xunjiestar.widget.EmpsDialog
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.MediaTabSwitcher
import com.brarenia.xunjiestar.widget.noshake.NoShakeListener
import com.brarenia.xunjiestar.widget.noshake.noShake
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil
import com.lxj.ext.isValidIndex

/**
 * Built on NewBaseFragment, which supplies viewModel and binding. The base class calls the
 * overridden hooks, and initialize must run before initView and onResume because both read the
 * lateinit room fields.
 */
class CleanReWorkFragment : NewBaseFragment<CleanTodoVM, FragmentCleanReworkBinding>(CleanTodoVM::class.java) {
    /**
     * Whether cleaning is under way. It starts from roomResp.cleanStatus and turns true once the
     * start request succeeds. shartClean uses it to choose between the start and end paths.
     */
    private var isStartClean = false

    /**
     * Handed to the cancel-clean request model as the no-clean reason.
     */
    private var mNoCleanReason: String? = null
    /**
     * Holds the dialog most recently built by getEmpsDialog. clickChange reads its employee data,
     * and the replace observer dismisses it.
     */
    private var empsDialog: EmpsDialog? = null
    /**
     * Assigned only in initialize from the "roomInfo" argument; supplies the files, plan, remarks
     * and checker shown here.
     */
    private lateinit var roomInfo: RoomInfoResp
    /**
     * Assigned only in initialize from the "roomResp" argument; supplies the room number, status
     * and task ids used by every request.
     */
    private lateinit var roomResp: RoomStatusResp
    private lateinit var planCleanSelectedAdapter: PlanCleanAdapter
    /**
     * Expanded state of the plan block; tvPlanExplan toggles it.
     */
    var isExpanded = false
    /**
     * Filled together with imgList from the same image entries, so an image-tab position also
     * indexes this list for the photo viewer.
     */
    var photoList: ArrayList<String?> = arrayListOf()
    /**
     * Filled together with voiceList from the same audio entries, so a voice-tab position also
     * indexes this list to find the file type.
     */
    var audioList: ArrayList<SysFile> = arrayListOf()
    var imgList: ArrayList<String> = arrayListOf()
    var voiceList: ArrayList<AudioRecordItem> = arrayListOf()

     override fun initData() {

     }

     override fun initEvents() {

     }

     /**
      * Arguments must come from newInstance. If the "roomInfo" key is missing, the !! throws.
      */
     override fun initialize() {
        arguments?.let {
            roomInfo = it.getParcelable("roomInfo")!!
            roomResp = it.getSerializable("roomResp") as RoomStatusResp
        }
        initView()
    }
     /**
      * Each successful request posts REFRESH_CLEAN_TO_DO_LIST_EVENT so the to-do list reloads.
      */
     override fun initObservers() {
        // Start succeeded: mark cleaning as started so the next button press takes the end path,
        // then switch the button and show the in-progress actions.
        viewModel.startCleanLiveData.observe(viewLifecycleOwner) {
            isStartClean = true
            changeStartCleanUI()
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
         }
        // End succeeded: clear the in-progress button flag and close the screen.
        viewModel.endCleanLiveData.observe(viewLifecycleOwner) {
            ToastUtil.show("清扫完成")
            LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON_FLAG", Boolean::class.java).postValue(false)
            activity?.finish()
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
         }
        viewModel.cancelCleanLiveData.observe(viewLifecycleOwner) {
            activity?.finish()
            ToastUtil.show("取消清扫成功")
            LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON_FLAG", Boolean::class.java).postValue(false)
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
         }
        viewModel.replaceEmpLiveData.observe(viewLifecycleOwner) {
            empsDialog?.dismiss()
            ToastUtil.show("换人清扫完成")
            activity?.finish()
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
         }
        // The selection flips only when the server returns true. Because the request asked for the
        // opposite of the current state, flipping locally keeps the UI in step with it.
        viewModel.getSwicthCleanTypeLiveData.observe(viewLifecycleOwner){
            if(it){
                binding.ivBigClean.isSelected = !binding.ivBigClean.isSelected
                changeSwitchText()
                LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
            }
        }
        // The recognised text goes to the voice item stored in clickPos. A negative clickPos,
        // meaning no item was clicked, drops the result.
        viewModel.audioToTextLiveData.observe(viewLifecycleOwner) { text ->
            if (text.isNullOrEmpty()) {
                JToast("未识别到文字").show()
            } else {
                if (clickPos >= 0) {
                    binding.feedbackTabLayout.updateVoiceContent(text, clickPos)
                }
            }
        }
     }

     /**
      * Reloads the repair count on every resume, so the warranty button reads a fresh
      * repairCountLiveData after returning from the repair pages. The request is skipped when rmno
      * is null.
      */
     override fun onResume() {
        super.onResume()
        roomResp.rmno?.run {
            viewModel.reportedRepairCount(this)
        }
    }

    private fun initView() {
        // Only cleanStatus "1" counts as already started.
        isStartClean = "1" == roomResp.cleanStatus
        roomInfo.fileList?.forEach {
            // An entry with a null fileType is skipped by return@forEach. A type matching neither
            // branch, for example "image/png", is ignored as well.
            when (it.fileType ?: return@forEach) {
                "image/jpg" -> {
                    // Entries without a URL are skipped, so the two lists in each branch keep the
                    // same length and order.
                    if (!it.fileUrl.isNullOrEmpty()) {
                        photoList.add(it.fileUrl)
                        imgList.add(it.fileUrl.toString())
                    }
                }
                ".m4a", "m4a", "audio/mpeg" -> {
                    if (!it.fileUrl.isNullOrEmpty()) {
                        audioList.add(it)
                        voiceList.add(
                            AudioRecordItem("", it.fileUrl.toString(), "")
                        )
                    }
                }
            }
        }

        //更新语音、图片、文本
        setupMediaTabSwitcher()
        // Shows the rework remarks.
        binding.etNotes.text = roomInfo.reworkRemarks
        // Overwritten later by the room number plus room type.
        binding.tvRoomNum.text = roomInfo.roomNo
        // NoShakeListener sends single clicks only, which keeps a double tap from firing two start
        // or end requests.
        binding.btnStartClean.setOnClickListener(object :NoShakeListener(){
            override fun onSingleClick(v: View) {
                shartClean(v)
            }

        })
        if (isStartClean) {
            changeStartCleanUI()
        }

        binding.tvChangeCleaner.setOnClickListener {
            showPersonListPop()
        }
        binding.tvRoomInfoButton.setOnClickListener {
            startRoomDetailActivity()
        }
        binding.tvCancelClean.setOnClickListener {
            // The cancel request is built with type "2".
            viewModel.cancelClean(RoomInfoUtils.getCancelCleanReqModel(roomResp, mNoCleanReason,"2"))
        }

        // Opens lost-item registration prefilled with this room. The button is shown only for
        // holders of permission P20070, as set further down.
        binding.tvLostManager.setOnClickListener {
            ARouter.getInstance().build("/lost/RegistrationRelicsActivity")
                .withString("roomTypeName", roomResp.rmtypeName)
                .withString("roomNo", roomResp.rmno)
                .withString("hotelNo", roomResp.hotelNo)
                .withString("roomSta", roomResp.sta)
                .withString("roomPmsFpType", roomResp.roomPmsFpType)
                .navigation()
        }
        // Opens consumable entry for this room. The same route and extras are used by the
        // confirmation dialog in showConfirmConsumDilaog.
        binding.tvNormalConsumable.setOnClickListener {
            ARouter.getInstance().build("/main/ConsumableActivity")
                .withString("fromWhere","celan")
                .withSerializable("roomResp", roomResp)
                .navigation()
        }

        // Lays out the cleaning-project tags in wrapping rows.
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        // 子项从起始端开始排列
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvCleanType.setLayoutManager(layoutManager)
        // Nested scrolling is turned off so the tag list scrolls with the page and not on its own.
        binding.rvCleanType.setNestedScrollingEnabled(false)
        planCleanSelectedAdapter = PlanCleanAdapter()
        binding.rvCleanType.setAdapter(planCleanSelectedAdapter)
        planCleanSelectedAdapter.setItems(roomInfo.cleaningProject ?: arrayListOf())
        binding.tvPlan.text = roomInfo.remark
        // The plan block is hidden only when both the remark and the project list are empty.
        binding.clPlan.visibility =
            if (roomInfo.remark.isNullOrEmpty() && roomInfo.cleaningProject.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvCleanType.visibility =
            if (planCleanSelectedAdapter.getItems().isEmpty()) View.GONE else View.VISIBLE
        binding.tvLablePlanTip.visibility =
            if (binding.tvPlan.text.toString().isEmpty()) View.GONE else View.VISIBLE
        binding.tvPlan.visibility =
            if (binding.tvPlan.text.toString().isEmpty()) View.GONE else View.VISIBLE
        // Shows the lost-item button only if the role holds permission P20070.
        ViewVisibilityUtil.setVisibility(
            binding.tvLostManager,
            RolePermissionChecker.hasPermission("P20070"), true
        )
        // The label is chosen from isExpanded; the click handler below switches it each time.
        binding.tvPlanExplan.text = if (isExpanded) "收起" else "展开"
        binding.tvPlanExplan.setOnClickListener {
            isExpanded = !isExpanded
            binding.tvPlanExplan.text = if (isExpanded) "收起" else "展开"
            val params = binding.clPlanContent.layoutParams
            // 当View的height小于dp2px的结果时，设置
            if (binding.clPlanContent.height < Utils.dp2px(84)) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT // 自适应高度
            } else {
                params.height = if (isExpanded) {
                    ViewGroup.LayoutParams.WRAP_CONTENT // 自适应高度
                } else {
                    Utils.dp2px(84) // 设置为dp2px(84)高度
                }
            }
            binding.clPlanContent.layoutParams = params

        }
        // Sets the starting collapsed height after the view is posted, once a layout pass has
        // given clPlanContent a measured height to compare against 84dp.
        safePost {
            val layoutParams = binding.clPlanContent.layoutParams
            // 当View的height小于dp2px的结果时，设置
            if (binding.clPlanContent.height < Utils.dp2px(84)) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 自适应高度
            } else {
                layoutParams.height = Utils.dp2px(84)
            }
            binding.clPlanContent.layoutParams = layoutParams
        }

        binding.tvCheckerName.text = "检查人：${roomInfo.checkUserName}"
        // Replaces the plain room number with the number plus the room type in brackets.
        binding.tvRoomNum.text = roomResp.rmno + "(" + roomResp.rmtypeName + ")"
        binding.tvPmsType.text = RoomInfoUtils.getRoomCleanType(roomResp.roomPmsFpType)
        binding.tvBigCleanTime.text = roomInfo.lastBigCleanTime
        // INVISIBLE rather than GONE keeps the label's space when no big-clean time exists.
        binding.tvLabelBigCleanTime.visibility = if (roomInfo.lastBigCleanTime.isNullOrEmpty()) {
            View.INVISIBLE
        } else View.VISIBLE
        // The first-big-clean tag shows only when firstFpType is "4".
        binding.tvFirstBigClean.visibility = if (roomInfo.firstFpType != "4") View.GONE else View.VISIBLE
        binding.tvSta.text = RoomStatusUtils.getRoomStatusStr(roomResp.sta)
        // A countType of "4" starts the switch in the selected (big clean) state.
        val isBigCleanType = "4" == roomResp.countType
        binding.tvCleanType.text =  if(isBigCleanType) "大清" else "清扫"
        binding.ivBigClean.isSelected = isBigCleanType
        // Also sets tvCleanType again from the switch state.
        changeSwitchText()
        // Requests the opposite of the current state: a selected switch sends "1" and an
        // unselected one sends "4". The view changes only in the getSwicthCleanTypeLiveData
        // observer.
        binding.ivBigClean.setOnClickListener {
            val switchCleanTypeReq = SwitchCleanTypeReq()
            switchCleanTypeReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            switchCleanTypeReq.roomNo = roomResp.rmno
            switchCleanTypeReq.flowTaskId = roomResp.flowTaskId
            switchCleanTypeReq.cleanType = if (it.isSelected) "1" else "4"
            viewModel.getSwicthCleanType(switchCleanTypeReq)
        }

    }

    //初始化 语音、图片、文本
    private fun setupMediaTabSwitcher() {

        binding.feedbackTabLayout.setVoiceData(voiceList)
        binding.feedbackTabLayout.setImageData(imgList)
        // The note tab gets data only when remarks exist.
        if (!roomInfo.reworkRemarks.isNullOrEmpty()) {
            binding.feedbackTabLayout.setNoteData(roomInfo.reworkRemarks.toString())
        }

        binding.feedbackTabLayout.setOnVoiceRightClickListener(object : MediaTabSwitcher.OnVoiceRightClickListener {
            override fun onRightClick(audioPosition: Int, audioFilePath: String) {
                // Stored before the request so the audioToText observer knows which voice item to
                // update.
                clickPos = audioPosition
                // With an empty path or a position outside audioList, the request is sent with an
                // empty type.
                if (audioFilePath.isEmpty() || !audioList.isValidIndex(clickPos)) {
                    viewModel.autoText(audioFilePath, "")
                } else {
                    val fileType = audioList[clickPos].fileType
                    // Maps the stored file type to the format name for speech-to-text. For
                    // example, "audio/mpeg" becomes "mp3", ".m4a" or "m4a" becomes "m4a", and
                    // anything else becomes an empty string.
                    val type = when {
                        fileType == null -> ""
                        fileType.contains("m4a") -> "m4a"
                        fileType.contains("audio/mpeg") -> "mp3"
                        else -> ""
                    }
                    viewModel.autoText(audioFilePath, type)
                }
            }
        })
        binding.feedbackTabLayout.setOnImageClickListener(object : MediaTabSwitcher.OnImageClickListener {
            override fun onImageClick(position: Int, filePath: String) {
                if (filePath.isNotEmpty()) {
                    // Opens the full photo viewer on photoList at the tapped position. That works
                    // because photoList and imgList were filled in the same order.
                    PhotoViewUtil.showPhotoView(requireActivity(), photoList, position)
                }
            }
        })
        // Builds trimmed room parameters for the repair pages and chooses the target from the last
        // loaded repair count. A null count is treated as 0, which leads to the new-repair page.
        binding.flWarranty.noShake {
            val repairOrderParams = RepairOrderParams()
            repairOrderParams.roomNo = roomResp.rmno?.trim()
            repairOrderParams.roomTypeName = roomResp.rmtypeName?.trim()
            repairOrderParams.roomPmsFpType = roomResp.roomPmsFpType?.trim()
            repairOrderParams.roomSta = roomResp.sta?.trim()
            repairOrderParams.buildingNo = roomResp.building?.trim()
            repairOrderParams.floorNo = roomResp.floor?.trim()
            val target = if ((viewModel.repairCountLiveData.value ?: 0) > 0) {
                "/repair/RepairListActivity"
            } else {
                // Only the new-repair entry is tracked.
                AnalyticsManager.trackRepairEntryClick() //埋点
                "/repair/RoomAddMaintenanceActivity"
            }
            ARouter.getInstance().build(target)
                .withSerializable(
                    "roomInfo",
                    repairOrderParams
                )
                .withInt("pageSource", 0)
                .navigation()
        }
        binding.feedbackTabLayout.updateTabData()
    }


    /**
     * Index of the voice item awaiting speech-to-text; -1 means none.
     */
    private var clickPos = -1

    /**
     * The first press starts cleaning. Later presses end it, but only without asking if
     * consumables were already recorded for this room and task. Otherwise the user is asked first.
     */
    private fun shartClean(view: View) {
        if (!isStartClean) {
            viewModel.startClean(
                roomResp.hotelNo,
                roomResp.id,
                roomResp.flowTaskId,
                roomResp.sta,
                roomResp.rmno,
                roomResp.roomPmsFpType,
                LocalRepositoryHelper.getInstance().pmsVersionId
            )
        } else {
            val list = LocalRepositoryHelper.getInstance().consumableAreadyList
            val roomNo = roomResp.rmno
            // The recorded key is room number followed by flow task id; for example, rmno "801"
            // and flowTaskId "12" give "80112".
            if (list.contains(roomNo + roomResp.flowTaskId)) {
                viewModel.endClean(RoomInfoUtils.getEndCleanReqModel(roomResp))
            } else {
                showConfirmConsumDilaog(roomResp)
            }
        }
    }


    /**
     * One button opens consumable entry and leaves cleaning running. The other ends cleaning
     * without recording consumables.
     */
    private fun showConfirmConsumDilaog(roomStatusResp: RoomStatusResp) {
        JDialog.JDialogBuilder()
            .context(this)
            .title("客房消耗录入提醒")
            .content("您未录入客房消耗物品，是否继续录入？")
            .okText("确认")
            .cancelText("取消")
            .callback(object : JDialog.Callback {
                override fun firstClick() {
                    ARouter.getInstance().build("/main/ConsumableActivity")
                        .withString("fromWhere","celan")
                        .withSerializable("roomResp", roomStatusResp)
                        .navigation()
                }

                override fun secondClick() {
                    viewModel.endClean(RoomInfoUtils.getEndCleanReqModel(roomStatusResp))
                }
            })
            .build()
    }


    /**
     * Opens the room detail page with the full roomInfo and its number.
     */
    private fun startRoomDetailActivity() {
        ARouter.getInstance().build("/clean/RoomInfoActivity")
            .withParcelable("roomInfo", roomInfo)
            .withString("roomNo", roomInfo.roomNo)
            .navigation()
    }


    private fun showPersonListPop() {
        getEmpsDialog().show()
    }

    /**
     * Takes the first employee marked selected in the dialog's data. If the data is null or empty,
     * or nobody is selected, it shows a prompt and sends no request. It relies on empsDialog
     * already being set by getEmpsDialog.
     */
    fun clickChange() {
        var selectEmp: CleanEmployeeFeiPeiResponse? = null
        if (empsDialog!!.data != null && empsDialog?.data?.isNotEmpty() == true) {

            for (item in empsDialog?.data!!) {
                if (item.isSelect) {
                    selectEmp = item
                    break
                }
            }
            if (selectEmp == null) {
                ToastUtil.show("请勾选排班人")
            } else {
                selectEmp?.run {
                    viewModel.replaceEmpClean(RoomInfoUtils.getReplaceEmpCleanReqModel(roomResp, this))
                }
            }
        } else {
            ToastUtil.show("请勾选排班人")
        }
    }

    /**
     * Builds a new dialog on every call and stores it in empsDialog, replacing any earlier one.
     * Only the right button stays visible.
     */
    private fun getEmpsDialog(): EmpsDialog {

        val emp: EmpsDialog = EmpsDialog(requireContext(), 0, 0, false, null)
        emp.hideLeftButton()
        emp.setButtonText("", "确认")
        emp.setClickListener(object : EmpsDialog.OnClickListener {
            override fun rightClick(view: View, cleanEmployeeFeiPeiResponse: CleanEmployeeFeiPeiResponse) {
                // The dialog is dismissed first. clickChange still reads the selection from the
                // same dialog object through empsDialog.
                emp.dismiss()
                clickChange()
            }

            override fun leftClick(view: View) {}
        })
        empsDialog = emp
        return emp
    }

    /**
     * Stops any playing audio when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaManager.stopPlay()
    }

    /**
     * Changes the UI in one direction only: it swaps the button to its end look, hides the
     * change-cleaner action and shows cancel, consumables and lost items. Nothing here switches it
     * back.
     */
    private fun changeStartCleanUI() {
        binding.btnStartClean.background = Utils.getDrawableId(R.drawable.ic_button_end)
        binding.tvChangeCleaner.visibility = View.GONE
        binding.tvCancelClean.visibility = View.VISIBLE
        binding.tvNormalConsumable.visibility = View.VISIBLE
        binding.tvLostManager.visibility = View.VISIBLE
    }

    /**
     * Updates the switch text, its colour and the clean-type label from the switch's current
     * selection.
     */
    private fun changeSwitchText(){
        binding.tvSwitchBigClean.text = if (binding.ivBigClean.isSelected) "是" else "否"
        binding.tvSwitchBigClean.setTextColor(Utils.getColorId(if(binding.ivBigClean.isSelected) R.color.color_1677FF else R.color.color_99333333))
        binding.tvCleanType.text = if(binding.ivBigClean.isSelected) "大清" else "清扫"
    }

    override fun onDestroyView() {
        // Called before super so the binding still refers to the tab view when its resources are
        // released.
        binding.feedbackTabLayout.releaseResources() // 释放资源
        super.onDestroyView()
    }

    /**
     * The argument keys here must match the ones read in initialize.
     */
    companion object {
        @JvmStatic
        fun newInstance(roomInfo: RoomInfoResp, roomResp: RoomStatusResp): CleanReWorkFragment {
            val args = Bundle()
            args.putParcelable("roomInfo", roomInfo)
            args.putSerializable("roomResp", roomResp)
            val fragment = CleanReWorkFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Layout inflated by the base class for this fragment.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_clean_rework
    }
}
