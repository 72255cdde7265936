/*
 * Shows the detail screen of one service work order and lets the logged-in employee take it, start
 * or end service, or hand it to someone else. initData parses an optional employee list passed in
 * as JSON and asks the view model for the order by id and room number. The detail observer
 * inflates the two ViewStubs once, then runs initView, setupVisibility and setupGoodsItems in that
 * order on every response. The order matters because the later two read flags and label visibility
 * that initView sets. Event-bus messages report the results of the take, start/end, assignment and
 * change-person calls, and either reload the detail, switch the main button to its end state, or
 * finish the activity. The assignment dialog shares mEmployeeList with the on-duty list observer,
 * which refills that list in place whenever the dialog asks for another shift or role.
 */
package com.brarenia.xunjiestar.module.order.manager

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.GsonUtils
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.AiChatAdapter
import com.brarenia.xunjiestar.adater.TakeOrderGoodsAdapter
import com.brarenia.xunjiestar.adater.workorder.GoodsItemAdapter
import com.brarenia.xunjiestar.constant.ChangeOrderActionType
import com.brarenia.xunjiestar.constant.CleanBcStatus
import com.brarenia.xunjiestar.constant.CleaningType
import com.brarenia.xunjiestar.constant.OrderType
import com.brarenia.xunjiestar.constant.RoleType
import com.brarenia.xunjiestar.constant.RoomStaEnum
import com.brarenia.xunjiestar.constant.ServiceControlsType
import com.brarenia.xunjiestar.constant.ServiceStatus
import com.brarenia.xunjiestar.constant.ServiceType
import com.brarenia.xunjiestar.databinding.ActivityTakeOrderBinding
import com.brarenia.xunjiestar.databinding.LayoutActivityTakeOrderBottomBinding
import com.brarenia.xunjiestar.databinding.LayoutActivityTakeOrderContentBinding
import com.brarenia.xunjiestar.module.order.vm.OrderDetailsActivityVM
import com.brarenia.xunjiestar.repository.bean.GoodsBean
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.workorder.ServiceDetailResponse
import com.brarenia.xunjiestar.utils.AudioPlayerHelper
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.TimeUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.viewmodel.workorder.NewWorkOrderVM
import com.brarenia.xunjiestar.widget.EmpsDialog2
import com.brarenia.xunjiestar.widget.FlexboxItemDecoration
import com.brarenia.xunjiestar.widget.JToast

class OrderDetailsActivity :
    NewBaseActivity<OrderDetailsActivityVM, ActivityTakeOrderBinding>(OrderDetailsActivityVM::class.java) {

    /**
     * Plain Java field that is never assigned in this class; its only use is as the header title
     * in initialize.
     */
    @JvmField
    var serviceType: String = "";

    /**
     * Order id; initData and the TAKE_ORDER_SUCCESS handler both pass it, with roomNo, to
     * getServiceDetail.
     */
    @JvmField
    var id: Int = 0

    @JvmField
    var roomNo: String = ""

    /**
     * JSON array of employees. initData parses it only when non-empty; when it is empty,
     * mEmployeeList stays null and getEmpsDialog returns without showing anything.
     */
    @JvmField
    var employeeListString: String = ""

    val TAG = "OrderDetailsActivity-----"

    /**
     * Recreated on every tap of the change/assign option. The on-duty list observer pushes fresh
     * lists into it only while it is non-null, and onDestroy dismisses and clears it.
     */
    var empsDialog2: EmpsDialog2? = null

    /**
     * Stays null unless initData parsed a list. The on-duty observer mutates this same instance
     * rather than replacing it, so while it is null those updates are dropped.
     */
    var mEmployeeList: MutableList<CleanEmployeeFeiPeiResponse>? = null

    /**
     * Shift and role last chosen in the dialog's filter callback. initView also switches the role
     * to ORDER_REPAIR for repair orders.
     */
    private var currentBc: String = CleanBcStatus.MORNING.code
    private var currentRoleType: String = RoleType.GUEST_ROOM.code
    /**
     * Filled by getAssignorUserInfo from the first selected employee. If nothing is selected, the
     * previous values, initially empty strings, are sent on confirm.
     */
    private var assignorUser: String? = ""
    private var assignorUserName: String? = ""

    // 获取值班员工列表的VM
    private val newWorkOrderVM = NewWorkOrderVM()

    // 音频播放的Helper
    private var audioPlayerHelper: AudioPlayerHelper? = null

    /**
     * Intentionally empty; all listeners are attached in initialize, initObservers, initView and
     * setupVisibility.
     */
    override fun initEvents() {}

    /**
     * Shows the go-to-top button only within 50 px of the bottom. Example: with a 2000 px child in
     * an 800 px viewport, the maximum scrollY is 1200 and the button appears once scrollY reaches
     * 1150.
     */
    private fun setNestedScrollViewListener() {
        binding.nestedScrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            // 获取子视图的高度
            val childHeight = v.getChildAt(0).height
            // 获取NestedScrollView的高度
            val scrollViewHeight = v.height

            // 判断是否滑动到接近底部
            val isNearBottom = scrollY >= childHeight - scrollViewHeight - 50

            // 控制按钮显示/隐藏
            binding.ivGoTop.visibility = if (isNearBottom) View.VISIBLE else View.GONE
        })
    }

    /**
     * Sets an 18 dp start margin, for example 36 px at density 2.0. The cast requires the view's
     * parent to be a ConstraintLayout, otherwise it throws ClassCastException. Reassigning
     * layoutParams is what makes the new margin take effect.
     */
    private fun setMarginStart(tvRemarkLabel: TextView) {
        val params = tvRemarkLabel.layoutParams as ConstraintLayout.LayoutParams
        val marginInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            18f,
            resources.displayMetrics
        ).toInt()
        params.marginStart = marginInPx
        tvRemarkLabel.layoutParams = params
    }

    /**
     * These flags are recomputed by initView on each detail response and read by setupVisibility,
     * the click listeners and the START_ORDER_SUCCESS handler.
     */
    private var isOrderRepair: Boolean = false
    /**
     * True for both SERVICING and SERVICE_END orders. It selects end_service in
     * getServiceControlsType and change-person instead of assignment in the dialog.
     */
    var isServicing: Boolean = false
    var isShowWaiterInfo: Boolean = false
    /**
     * False only when the logged-in role code is "R1000". It hides the assignment option for
     * orders that are not yet in service.
     */
    var showZhiPaiButton: Boolean = false

    // ViewStub
    private lateinit var vs_bottom: ViewStub
    /**
     * Must be found in initialize before the first detail response, because the observer reads its
     * parent.
     */
    private lateinit var vs_content: ViewStub

    // ViewStub inflated views
    private lateinit var inflatedBottomView: View
    /**
     * Reading these lateinit bindings before the stubs inflate throws
     * UninitializedPropertyAccessException, so callers outside the detail path check
     * isViewStubInflated first.
     */
    private lateinit var inflatedContentView: View

    // Binding classes for inflated views
    private lateinit var inflatedBottomViewBinding: LayoutActivityTakeOrderBottomBinding
    private lateinit var inflatedContentViewBinding: LayoutActivityTakeOrderContentBinding

    // 添加一个标志来跟踪ViewStub是否已经处理过
    private var isViewStubInflated = false

    override fun getLayoutId(): Int {
        return R.layout.activity_take_order
    }

    /**
     * Looks up both stubs from the root binding so the detail observer can inflate them later, and
     * wires the scroll-to-top button and its visibility listener.
     */
    override fun initialize() {
        setHeaderTitle(serviceType)

        // 获取ViewStub
        vs_bottom = binding.root.findViewById(R.id.vs_bottom)
        vs_content = binding.root.findViewById(R.id.vs_content)
        binding.ivGoTop.setOnClickListener {
            binding.nestedScrollview.smoothScrollTo(0, 0)
        }
        setNestedScrollViewListener()
    }

    /**
     * The detail observer is the only place the content and bottom layouts come into existence.
     * All the event-bus handlers act on the results of requests the view model sends.
     */
    override fun initObservers() {
        // 所有监听者
        viewModel.showLoading.observe(this) { isShow ->
            if (isShow) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Returns early when the activity is finishing or destroyed, so a late response cannot
        // inflate or bind views on a dead screen.
        viewModel.serviceDetailResponseLiveData.observe(this) { response ->
            if (isFinishing || isDestroyed) return@observe
            // 只在ViewStub未处理时进行初始化
            if (!isViewStubInflated) {
                // A ViewStub removes itself from its parent when inflated, so a null parent means
                // it was already inflated. Checking both stubs keeps either one from being
                // inflated twice, which would throw.
                if (vs_bottom.parent != null && vs_content.parent != null) {
                    // 设置ViewStub的布局资源
                    vs_bottom.layoutResource = R.layout.layout_activity_take_order_bottom
                    vs_content.layoutResource = R.layout.layout_activity_take_order_content

                    // inflate布局
                    inflatedBottomView = vs_bottom.inflate()
                    inflatedContentView = vs_content.inflate()

                    // 使用DataBindingUtil绑定inflated views
                    inflatedBottomViewBinding =
                        DataBindingUtil.bind(inflatedBottomView)!!
                    inflatedContentViewBinding =
                        DataBindingUtil.bind(inflatedContentView)!!

                    // 标记ViewStub已处理
                    isViewStubInflated = true
                }
            }

            // 只有在ViewStub已处理时才初始化视图
            if (isViewStubInflated) {
                initView(response)
                setupVisibility(response)
                setupGoodsItems(response)
            }
        }
        // 接单成功回调
        LiveEventBus.get().with("TAKE_ORDER_SUCCESS").observe(this, Observer<Any> {
            JToast.show(Utils.getStringId(R.string.take_order_success))
            viewModel.getServiceDetail(
                id,
                roomNo
            )
        })
        // 开始服务成功回调
        LiveEventBus.get().with("START_ORDER_SUCCESS").observe(this, Observer<Any> {
            if (isServicing) {
                LiveEventBus.get().with("UPDATE_TAB_GUEST_ACCOUNT")
                    .postValue(true)
                JToast.show("结束服务成功")
                finish()
            } else {
                // A successful start only restyles the button in place and sets isServicing.
                // Because the click listener reads isServicing at click time, the next tap sends
                // end_service without a reload.
                if (isViewStubInflated) {
                    inflatedBottomViewBinding.btnStartTakeOrder.background =
                        Utils.getDrawableId(R.drawable.bg_btn_red)
                    inflatedBottomViewBinding.btnStartTakeOrder.text =
                        Utils.getStringId(R.string.end)
                    isServicing = true
                }
            }
        })
        // Assignment and change-person successes both close the dialog and the screen; the
        // change-person payload is shown as a toast first.
        LiveEventBus.get().with("ACCEPT_OR_ASSIGNMENT_SUCCESS").observe(
            this, Observer<Any> {
                empsDialog2?.dismiss()
                finish()
            }
        )
        LiveEventBus.get().with("CHANGE_PERSON_SUCCESS").observe(
            this, Observer<Any> {
                empsDialog2?.dismiss();
                JToast.show("$it")
                finish()
            }
        )
        // Replaces the contents of the shared list instead of assigning a new one. When
        // mEmployeeList is null, clear and addAll are skipped and the dialog is not updated.
        newWorkOrderVM.empListLiveData.observe(this@OrderDetailsActivity) {
            mEmployeeList?.clear()
            mEmployeeList?.addAll(it)
            if (empsDialog2 == null || mEmployeeList == null) return@observe
            empsDialog2!!.setEmplist(mEmployeeList)
        }
    }

    /**
     * The employee list is parsed before the detail request, so it is ready when the user opens
     * the dialog.
     */
    override fun initData() {
        if (employeeListString.isNotEmpty()) {
            mEmployeeList = initEmployeeList(employeeListString)
        }
        viewModel.getServiceDetail(
            id,
            roomNo
        )
    }

    /**
     * 设置View
     * 通过 ServiceDetailResponse 的数据进行设置
     */
    private fun initView(serviceDetailResponse: ServiceDetailResponse? = null) {
        if (serviceDetailResponse == null) return
        // ==================================================================================================
        // 一、任务标签/房间号/房型/订单号
        // ==================================================================================================
        // OrderType
        if (serviceDetailResponse.rebotFlag == OrderType.ROBOT.code) {
            inflatedBottomViewBinding.layoutTakeOrder.visibility = View.GONE
        }
        // 返修单显示
        isOrderRepair = ServiceType.ORDER_REPAIR.code == serviceDetailResponse.serviceType
        if (isOrderRepair) {
            currentRoleType = RoleType.ORDER_REPAIR.code
        }
        // ServiceStatus
        isServicing = (ServiceStatus.SERVICING.code == serviceDetailResponse.serviceStatus ||
                ServiceStatus.SERVICE_END.code == serviceDetailResponse.serviceStatus)
        // 有服务人姓名时显示服务人信息
        isShowWaiterInfo = !serviceDetailResponse.assignorUserName.isNullOrEmpty()
        // 服务中且服务人不是当前员工时隐藏按钮
        val isServicingOrNot: Boolean = isServicing && (LocalRepositoryHelper.getInstance().employeeNum != serviceDetailResponse.assignorUser)
        inflatedBottomViewBinding.btnStartTakeOrder.visibility = if (isServicingOrNot) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The listener captures this response's id and flowTaskId. isServicing is read on each
        // tap, so the same listener sends take before service and start/stop afterwards.
        inflatedBottomViewBinding.btnStartTakeOrder.setOnClickListener {
            if (!isServicing) {
                // 接单
                viewModel.takeOrder(
                    serviceDetailResponse.id,
                    serviceDetailResponse.flowTaskId,
                    LocalRepositoryHelper.getInstance().employeeNum,
                    LocalRepositoryHelper.getInstance().employeeName,
                    LocalRepositoryHelper.getInstance().roleCode
                )
            } else {
                // 开始/结束服务
                viewModel.startOrStopOrder(
                    serviceDetailResponse.id,
                    serviceDetailResponse.flowTaskId,
                    getServiceControlsType()
                )
            }
        }
        showZhiPaiButton = !LocalRepositoryHelper.getInstance().roleCode.equals("R1000")
        // The urgent tag is shown only when timeoutWarning equals "0"; any other value, including
        // null, hides it.
        inflatedContentViewBinding.tvJinjiTaskTag.visibility = if ("0" == serviceDetailResponse.timeoutWarning) {
            View.VISIBLE
        } else {
            View.GONE
        }
        inflatedContentViewBinding.tvRoomNum.text = serviceDetailResponse.roomNo
        // 房型
        inflatedContentViewBinding.tvRoomType.text =
            if (!TextUtils.isEmpty(serviceDetailResponse.roomTypeName)) {
                "(${serviceDetailResponse.roomTypeName})"
            } else {
                ""
            }
        // 订单编号显示
        if ("1" == serviceDetailResponse.source) {
            inflatedContentViewBinding.tvOrderNum.visibility = View.VISIBLE
            inflatedContentViewBinding.tvOrderNumText.visibility = View.VISIBLE
        } else {
            inflatedContentViewBinding.tvOrderNum.visibility = View.GONE
            inflatedContentViewBinding.tvOrderNumText.visibility = View.GONE
        }
        // Finished orders hide the whole bottom bar, so none of the action buttons set up later
        // are reachable.
        if (ServiceStatus.SERVICE_END.code == serviceDetailResponse.serviceStatus) {
            // ==================================================================================================
            // 二、已完成服务：显示创建时间、完成时间和服务历时
            // ==================================================================================================
            inflatedContentViewBinding.viewLineDone.visibility = View.VISIBLE
            inflatedContentViewBinding.clDone.visibility = View.VISIBLE
            inflatedBottomViewBinding.root.visibility = View.GONE
            inflatedContentViewBinding.tvCreateTime.text = serviceDetailResponse.createTime
            inflatedContentViewBinding.tvDoneTime.text =
                serviceDetailResponse.serviceEndTime
            inflatedContentViewBinding.orderDone.visibility = View.VISIBLE
            // 服务历时
            val startTime = serviceDetailResponse.serviceStartTime?.toString() ?: ""
            val endTime = serviceDetailResponse.serviceEndTime?.toString() ?: ""
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                inflatedContentViewBinding.tvTotalTime.text = TimeUtil.calculateTimeDifference(
                    startTime,
                    endTime
                )
            }
        } else {
            // 未完成服务
            inflatedContentViewBinding.viewLineDone.visibility = View.GONE
            inflatedContentViewBinding.clDone.visibility = View.GONE
            inflatedBottomViewBinding.root.visibility = View.VISIBLE
            inflatedContentViewBinding.orderDone.visibility = View.GONE
        }
        // ==================================================================================================
        // 三、房间、客人及服务信息
        // ==================================================================================================
        // 清扫任务不显示服务内容
        if (ServiceType.CLEANING.code == serviceDetailResponse.serviceType) {
            // 隐藏商品列表
            inflatedContentViewBinding.tvServiceContentLabel.visibility = View.GONE
            inflatedContentViewBinding.rvGood.visibility = View.GONE
            inflatedContentViewBinding.clGoods.visibility = View.GONE
            // 公共区域，直接显示楼栋楼层
            if (serviceDetailResponse.serviceRegion == "2") {
                // 隐藏房型、房态和客人信息
                inflatedContentViewBinding.tvRoomType.visibility = View.GONE
                inflatedContentViewBinding.tvRoomStatusLabel.visibility = View.GONE
                inflatedContentViewBinding.tvRoomStatus.visibility = View.GONE
                inflatedContentViewBinding.tvGuestLabel.visibility = View.GONE
                inflatedContentViewBinding.tvGuestName.visibility = View.GONE
                // 调整左边距
                val tvRemarkLabel: TextView = inflatedContentViewBinding.tvRemarkLabel
                setMarginStart(tvRemarkLabel)
                val tvServiceTimeLabel: TextView = inflatedContentViewBinding.tvServiceTimeLabel
                setMarginStart(tvServiceTimeLabel)
                // Example: building "A", floor "3" and area "Lobby" produce "A栋-3层-Lobby".
                inflatedContentViewBinding.tvRoomNum.text = updateCleanAreaText(
                    serviceDetailResponse.buildingNo,
                    serviceDetailResponse.floorNo,
                    serviceDetailResponse.publicRegionName
                )
            } else {
                inflatedContentViewBinding.tvRoomType.visibility = View.VISIBLE
                inflatedContentViewBinding.tvRoomStatusLabel.visibility = View.VISIBLE
                inflatedContentViewBinding.tvRoomStatus.visibility = View.VISIBLE
                inflatedContentViewBinding.tvGuestLabel.visibility = View.VISIBLE
                inflatedContentViewBinding.tvGuestName.visibility = View.VISIBLE
            }
        } else {
            inflatedContentViewBinding.tvRoomType.visibility = View.VISIBLE
            inflatedContentViewBinding.tvRoomStatusLabel.visibility = View.VISIBLE
            inflatedContentViewBinding.tvRoomStatus.visibility = View.VISIBLE
            inflatedContentViewBinding.tvGuestLabel.visibility = View.VISIBLE
            inflatedContentViewBinding.tvGuestName.visibility = View.VISIBLE
            inflatedContentViewBinding.tvServiceContentLabel.visibility = View.VISIBLE
            inflatedContentViewBinding.rvGood.visibility = View.VISIBLE
        }
        // 房态
        val cleaningType = CleaningType.fromCode(serviceDetailResponse.roomPmsFpType)
        val sta =
            cleaningType?.description
        // The room status text is the raw roomSta converted by RoomStatusUtils, then mapped for
        // the stored PMS type. It is empty when no mapping exists.
        val legacyCode: String = RoomStatusUtils.changeSta(serviceDetailResponse.roomSta)
        val pmsType = LocalRepositoryHelper.getInstance().pms
        val lvYunBasedOnCode = RoomStaEnum.getLvYunBasedOnCode(pmsType, legacyCode)
        val inHouse = lvYunBasedOnCode?.desc ?: ""
        inflatedContentViewBinding.tvRoomStatus.text = inHouse
        // 服务类型
        val value = ServiceType.fromCode(serviceDetailResponse.serviceType)
        val name = value?.description
        inflatedContentViewBinding.tvGuestName.text = serviceDetailResponse.person
        // 服务时间为空时取创建时间
        if (!serviceDetailResponse.serviceTime.isNullOrEmpty()) {
            inflatedContentViewBinding.tvServiceTime.text = serviceDetailResponse.serviceTime
        } else {
            inflatedContentViewBinding.tvServiceTime.text = serviceDetailResponse.createTime
        }
        // 备注
        inflatedContentViewBinding.tvRemark.text = serviceDetailResponse.remark
        inflatedContentViewBinding.tvOrderNumText.text = serviceDetailResponse.thirdOrderNo
        // ==================================================================================================
        // 四、客诉预警、录音及AI聊天记录
        // ==================================================================================================
        if (ServiceType.CUSTOMER_APPEAL.code == serviceDetailResponse.serviceType) {
            inflatedContentViewBinding.clKeSuYujing.visibility = View.VISIBLE
            inflatedContentViewBinding.yuJingFenLeiText.text = serviceDetailResponse.warningClassify
            inflatedContentViewBinding.keSuLevelText.text = serviceDetailResponse.warningLever
            inflatedContentViewBinding.clAiChatList.visibility = View.VISIBLE
            val audioUrl = serviceDetailResponse.fileList?.firstOrNull()?.fileUrl
            if (TextUtils.isEmpty(audioUrl)) {
                inflatedContentViewBinding.llMediaPlay.visibility = View.GONE
            } else {
                inflatedContentViewBinding.llMediaPlay.visibility = View.VISIBLE
            }
            // A helper is built only for a non-null URL, replacing any earlier reference.
            // onDestroy stops only the latest one.
            audioUrl?.let {
                audioPlayerHelper = AudioPlayerHelper(
                    this,
                    inflatedContentViewBinding.btnPlay,
                    inflatedContentViewBinding.progressBar,
                    inflatedContentViewBinding.countDownText,
                    it
                )
            }
            // A null or empty text list hides the chat list.
            if (serviceDetailResponse.text.isNullOrEmpty()) {
                inflatedContentViewBinding.rvChatList.visibility = View.GONE
            } else {
                // 显示聊天记录
                inflatedContentViewBinding.rvChatList.visibility = View.VISIBLE
                // The list is laid out in a centered column with items aligned to the start.
                // Nested scrolling is turned off so the outer NestedScrollView does all the
                // scrolling.
                val layoutManager = FlexboxLayoutManager(this, FlexDirection.COLUMN)
                layoutManager.justifyContent = JustifyContent.CENTER
                layoutManager.alignItems = AlignItems.FLEX_START
                inflatedContentViewBinding.rvChatList.layoutManager = layoutManager
                inflatedContentViewBinding.rvChatList.isNestedScrollingEnabled = false
                val adapter = AiChatAdapter(this)
                inflatedContentViewBinding.rvChatList.adapter = adapter
                adapter.refreshDataList(serviceDetailResponse.text)
            }
        } else if (ServiceType.ORDER_REPAIR.code == serviceDetailResponse.serviceType) {
            // 隐藏客诉预警
            inflatedContentViewBinding.clKeSuYujing.visibility = View.GONE
            inflatedContentViewBinding.clAiChatList.visibility = View.VISIBLE
            val audioUrl = serviceDetailResponse.fileList?.firstOrNull()?.fileUrl
            if (TextUtils.isEmpty(audioUrl)) {
                inflatedContentViewBinding.llMediaPlay.visibility = View.GONE
            } else {
                inflatedContentViewBinding.llMediaPlay.visibility = View.VISIBLE
            }
            audioUrl?.let {
                audioPlayerHelper = AudioPlayerHelper(
                    this,
                    inflatedContentViewBinding.btnPlay,
                    inflatedContentViewBinding.progressBar,
                    inflatedContentViewBinding.countDownText,
                    it
                )
            }
            serviceDetailResponse.text?.let {
                if (it.isEmpty()) {
                    inflatedContentViewBinding.rvChatList.visibility = View.GONE
                } else {
                    // 显示聊天记录
                    inflatedContentViewBinding.rvChatList.visibility = View.VISIBLE
                    val layoutManager = FlexboxLayoutManager(this, FlexDirection.COLUMN)
                    layoutManager.justifyContent = JustifyContent.CENTER
                    layoutManager.alignItems = AlignItems.FLEX_START
                    inflatedContentViewBinding.rvChatList.layoutManager = layoutManager
                    inflatedContentViewBinding.rvChatList.isNestedScrollingEnabled = false
                    val adapter = AiChatAdapter(this)
                    inflatedContentViewBinding.rvChatList.adapter = adapter
                    adapter.refreshDataList(serviceDetailResponse.text)
                }
            }
        } else {
            // 其它的统一隐藏AI聊天&客诉预警视图
            inflatedContentViewBinding.clAiChatList.visibility = View.GONE
            inflatedContentViewBinding.clKeSuYujing.visibility = View.GONE
        }
    }

    /**
     * 设置可见性
     */
    private fun setupVisibility(serviceDetailResponse: ServiceDetailResponse? = null) {
        if (serviceDetailResponse == null) return
        inflatedContentViewBinding.clServicePerson.visibility =
            if (isShowWaiterInfo) View.VISIBLE else View.GONE
        if (isShowWaiterInfo) {
            // 待接单时不显示接单时间
            if (ServiceStatus.TO_ACCEPT.code == serviceDetailResponse.serviceStatus) {
                inflatedContentViewBinding.tvTakeOrderTimeLabel.visibility = View.GONE
                inflatedContentViewBinding.tvTakeOrderTime.visibility = View.GONE
            } else {
                inflatedContentViewBinding.tvTakeOrderTimeLabel.visibility = View.VISIBLE
                inflatedContentViewBinding.tvTakeOrderTime.visibility = View.VISIBLE
                inflatedContentViewBinding.tvTakeOrderTime.text =
                    serviceDetailResponse.serviceStartTime
            }
            // 机器人
            if (serviceDetailResponse.rebotFlag == OrderType.ROBOT.code) {
                // Robot waiters show the last four characters of assignorUser. For example,
                // "RB0012345" becomes "机器人-2345", and takeLast keeps the whole id when it is
                // shorter than four characters.
                val user = serviceDetailResponse.assignorUser
                val name: String = if (user != null) {
                    "机器人-${user.takeLast(4)}"
                } else {
                    "机器人"
                }
                inflatedContentViewBinding.tvWaiterName.text = name
            } else {
                inflatedContentViewBinding.tvWaiterName.text =
                    serviceDetailResponse.assignorUserName
            }
        }
        // In service, the change-person option is always shown and the main button becomes red
        // with the end label. Otherwise the assignment option depends on showZhiPaiButton.
        if (isServicing) {
            inflatedBottomViewBinding.tvChangeService.visibility = View.VISIBLE
            inflatedBottomViewBinding.btnStartTakeOrder.background =
                Utils.getDrawableId(R.drawable.rounded_button_red_bg)
            inflatedBottomViewBinding.btnStartTakeOrder.text =
                Utils.getStringId(R.string.end)
            inflatedBottomViewBinding.tvChangeService.text =
                Utils.getStringId(R.string.change_person_service)
            // Drawable 资源
            val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_change_person)
            // 设置drawableTop
            inflatedBottomViewBinding.tvChangeService.setCompoundDrawablesWithIntrinsicBounds(
                null,
                drawable,
                null,
                null
            )
        } else {
            inflatedBottomViewBinding.tvChangeService.visibility =
                if (showZhiPaiButton) View.VISIBLE else View.GONE
            inflatedBottomViewBinding.tvChangeService.text =
                Utils.getStringId(R.string.assignment_service)
            // Drawable 资源
            val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_change_cleaner)
            // 设置drawableTop
            inflatedBottomViewBinding.tvChangeService.setCompoundDrawablesWithIntrinsicBounds(
                null,
                drawable,
                null,
                null
            )
        }
        // The action type is chosen at tap time from isServicing, so it follows the state after a
        // START_ORDER_SUCCESS flip.
        inflatedBottomViewBinding.tvChangeService.setOnClickListener {
            getEmpsDialog(
                if (isServicing) ChangeOrderActionType.ACTION_CHANGE_PERSON.code else ChangeOrderActionType.ACTION_ASSIGNMENT.code,
                serviceDetailResponse,
                isOrderRepair
            )
        }
    }

    /**
     * 获取服务控制类型
     */
    private fun getServiceControlsType(): String {
        return if (isServicing) {
            ServiceControlsType.end_service.code
        } else {
            ServiceControlsType.start_service.code
        }
    }

    /**
     * 根据来源显示服务内容
     */
    private fun setupGoodsItems(serviceDetailResponse: ServiceDetailResponse? = null) {
        if (serviceDetailResponse == null) return
        
        // 检查是否显示服务内容
        if (inflatedContentViewBinding.tvServiceContentLabel.visibility != View.VISIBLE) return
        
        // Source "1" shows goods as plain text. rvGood is made INVISIBLE rather than GONE, so it
        // still takes up its space.
        if (serviceDetailResponse.source != null && serviceDetailResponse.source == "1") {
            inflatedContentViewBinding.rvGood.visibility = View.INVISIBLE
            inflatedContentViewBinding.clGoods.visibility = View.VISIBLE
            inflatedContentViewBinding.tvGoods.text = serviceDetailResponse.yjItemList
        } else {
            inflatedContentViewBinding.rvGood.visibility = View.VISIBLE
            inflatedContentViewBinding.clGoods.visibility = View.GONE
            // The string form of itemList is parsed as JSON into GoodsBean. A null result returns
            // silently, and any exception is printed and leaves rvGood as it was.
            val beanString = serviceDetailResponse.itemList.toString()
            val goodsItemList = mutableListOf<GoodsItemAdapter.GoodsItem>()

            try {
                val bean = GsonUtils.fromJson(beanString, GoodsBean::class.java)
                if (null == bean) {
                    return
                }
                val itemList = bean.itemList
                for (i in 0 until itemList.size) {
                    val item = itemList[i]
                    goodsItemList.add(GoodsItemAdapter.GoodsItem(item.itemName, item.itemNum))
                }
                // Goods chips flow left to right and wrap onto new rows, centered vertically
                // within each row.
                val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
                layoutManager.alignItems = AlignItems.CENTER
                layoutManager.justifyContent = JustifyContent.FLEX_START
                layoutManager.flexWrap = FlexWrap.WRAP
                inflatedContentViewBinding.rvGood.layoutManager = layoutManager
                inflatedContentViewBinding.rvGood.isNestedScrollingEnabled = false
                // Each response gets a new adapter filled with the full list.
                val adapter = TakeOrderGoodsAdapter(this)
                inflatedContentViewBinding.rvGood.adapter = adapter
                // The decoration is added only once, so repeated responses do not stack extra
                // spacing.
                if (inflatedContentViewBinding.rvGood.itemDecorationCount == 0) {
                    inflatedContentViewBinding.rvGood.addItemDecoration(
                        FlexboxItemDecoration(
                            Color.TRANSPARENT,
                            4
                        )
                    )
                }
                // A negative 4 dp top padding shifts the grid up. With clipToPadding off, the
                // items still draw inside that padding area.
                inflatedContentViewBinding.rvGood.setPadding(0, -Utils.dp2px(4), 0, 0)
                inflatedContentViewBinding.rvGood.clipToPadding = false
                adapter.refreshDataList(goodsItemList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /****
     * 派工
     */
    private fun getEmpsDialog(
        actionType: String,
        mServiceDetailResponse: ServiceDetailResponse? = null,
        typeOrderRepair: Boolean
    ) {
        if (mEmployeeList == null) {
            return
        }
        empsDialog2 = EmpsDialog2(this,
            mEmployeeList,
            false,
            { bc, roleCode ->
                currentBc = bc!!
                currentRoleType = roleCode!!
                // 获取值班员工列表
                newWorkOrderVM.getServiceOnDutyList(currentBc, roleCode)
            },
            false,
            isOrderRepair
        ).apply {
            hideLeftButton()
        }
        // The left button is hidden and given empty text; only the confirm button acts.
        empsDialog2
            ?.setButtonText("", "确认")
        empsDialog2?.setClickListener(object : EmpsDialog2.OnClickListener{
            override fun leftClick(view: View) {
                // 左侧按钮已隐藏，不做处理
            }

            // Confirm dismisses the dialog, reads the selection, then sends assignment or
            // change-person. Nothing is sent without a response id, and success arrives through
            // the event-bus handlers, which finish the screen.
            override fun rightClick(view: View) {
                empsDialog2?.dismiss()
                getAssignorUserInfo()
                if (null != mServiceDetailResponse && null != mServiceDetailResponse.id) {
                    if (ChangeOrderActionType.ACTION_ASSIGNMENT.code == actionType) {
                        // Assignment goes through the batch call with a one-element id array.
                        viewModel.batchAcceptAssignmentService(intArrayOf(mServiceDetailResponse.id!!), assignorUser, assignorUserName)
                    } else if (ChangeOrderActionType.ACTION_CHANGE_PERSON.code == actionType){
                        viewModel.changePerson(mServiceDetailResponse.id, assignorUser, assignorUserName)
                    }
                }
            }
        })
        empsDialog2!!.show()
    }

    /**
     * 解析传递过来的员工列表JSON
     * @param listString
     * @return
     */
    fun initEmployeeList(listString: String): MutableList<CleanEmployeeFeiPeiResponse> {
        return try {
            val gson = Gson()
            val employeeType = object : TypeToken<MutableList<CleanEmployeeFeiPeiResponse>>() {}.type
            gson.fromJson(listString, employeeType)
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }


    /**
     * 获取选择的人员信息
     */
    private fun getAssignorUserInfo() {
        mEmployeeList?.forEach {
            // 列表元素可能为null
            if (it != null && it.isSelect) {
                assignorUser = it.assignorUser
                assignorUserName = it.assignorUserName
                return
            }
        }
    }

    /**
     * A separator is added only when earlier text exists, and "栋" is written only as the separator
     * before a floor. Examples: floor "5" alone gives "5层"; building "B" with area "Gym" gives
     * "B-Gym".
     */
    private fun updateCleanAreaText(
        building: String?,
        floorName: String?,
        areaName: String?,
    ): String {
        return buildString {
            // 添加楼栋号
            if (!building.isNullOrEmpty()) {
                append(building)
            }
            // 添加楼层名称
            if (!floorName.isNullOrEmpty()) {
                if (isNotEmpty()) append("栋-")
                append(floorName).append("层")
            }
            // 添加区域名称
            if (!areaName.isNullOrEmpty()) {
                if (isNotEmpty()) append("-")
                append(areaName)
            }
        }
    }

    /**
     * Stops audio playback, removes both observers and dismisses the dialog so it does not outlive
     * the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPlayerHelper?.stopPlayback()
        // 移除viewModel中的观察者
        viewModel.serviceDetailResponseLiveData.removeObservers(this)
        newWorkOrderVM.empListLiveData.removeObservers(this)
        // 关闭弹窗
        empsDialog2?.dismiss()
        empsDialog2 = null
    }
}
