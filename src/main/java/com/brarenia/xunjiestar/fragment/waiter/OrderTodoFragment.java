/*
 * Shows guest service work orders in a RecyclerView, filtered by a status from the fragment
 * arguments and by a service type chosen in three type tabs. Data comes from GuestServiceVM: a
 * per-employee query when fromWhere is the TO_DO code, otherwise a hotel-wide one. Each result
 * refreshes the tab counts, replaces the shared `lists`, redraws the adapter and resizes the list.
 * Tapping an item either toggles it into `selectList` for batch actions or loads its detail into a
 * TakeOrderBottomSheetDialog for taking, starting, ending, assigning or changing person.
 * Assignment goes through EmpsDialog2, whose staff list NewWorkOrderVM loads from `currentBc` and
 * `currentRoleType`, and LiveEventBus success events close open dialogs and reload the list.
 */
package com.brarenia.xunjiestar.fragment.waiter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.ScreenUtils;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.MainActivity;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.adater.workorder.GoodsItemAdapter;
import com.brarenia.xunjiestar.adater.workorder.OrderTodoAdapter;
import com.brarenia.xunjiestar.constant.ChangeOrderActionType;
import com.brarenia.xunjiestar.constant.CleanBcStatus;
import com.brarenia.xunjiestar.constant.RoleType;
import com.brarenia.xunjiestar.constant.ServiceControlsType;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.ServiceType;
import com.brarenia.xunjiestar.constant.WorkOrderStatus;
import com.brarenia.xunjiestar.contract.CleanTodoInnerContract;
import com.brarenia.xunjiestar.databinding.FragmentOrderToDoBinding;
import com.brarenia.xunjiestar.databinding.LayoutBottomDialogTakeOrderBinding;
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.presenter.CleanTodoInnerPresenter;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel;
import com.brarenia.xunjiestar.repository.request.workorder.GuestServiceListReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse;
import com.brarenia.xunjiestar.repository.response.workorder.GuestServiceListResponse;
import com.brarenia.xunjiestar.repository.response.workorder.ListElement;
import com.brarenia.xunjiestar.repository.response.workorder.ServiceDetailResponse;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.workorder.GuestServiceVM;
import com.brarenia.xunjiestar.viewmodel.workorder.NewWorkOrderVM;
import com.brarenia.xunjiestar.widget.EmpsDialog2;
import com.brarenia.xunjiestar.widget.TakeOrderBottomSheetDialog;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderTodoFragment extends BaseNormalFragment<CleanTodoInnerContract.ICleanTodoInnerPresenter>
    implements CleanTodoInnerContract.ICleanTodoInnerView {

  private static final String TAG = "OrderTodoFragment";
  private FragmentOrderToDoBinding fragmentOrderToDoBinding;
  private OrderTodoAdapter mOrderTodoAdapter;
  private RecyclerView rvRoomList;
  /**
   * Compared with WorkOrderStatus codes: TO_DO picks the per-employee request, TO_ACCEPT hides the
   * assign button in the detail dialog, and the value is also handed to the adapter.
   */
  private String fromWhere;
  /**
   * Sent as the status filter and matched against tab indexes in the tab-toggle event; the empty
   * string stands for the "all" tab.
   */
  private String serviceStatus = "";
  /**
   * Empty means every type; the type tabs set it to a delivery or cleaning code before each
   * reload.
   */
  private String serviceType = "";
  private EmpsDialog2 empsDialog2;
  private List<CleanEmployeeFeiPeiResponse> empData = new ArrayList<>();
  private GuestServiceVM vm = new GuestServiceVM();
  private NewWorkOrderVM newWorkOrderVM = new NewWorkOrderVM();
  /**
   * Shift and role used to query on-duty staff; they start as morning and guest room and keep
   * whatever the employee dialog last set, across later dialogs.
   */
  private String currentBc = CleanBcStatus.MORNING.getCode();
  private String currentRoleType = RoleType.GUEST_ROOM.getCode();
  private Context mContext;
  private BottomSheetDialog bottomSheetDialog;
  private LayoutBottomDialogTakeOrderBinding takeOrderBinding;
  /**
   * The same list instance is passed to each EmpsDialog2 and refilled in place by the staff
   * observer; getAssignorUserInfo reads the selection flags from it.
   */
  private List<CleanEmployeeFeiPeiResponse> mEmployeeList = new ArrayList<>();
  /**
   * Set only when a selected employee is found, so without a new selection the previous values
   * (initially empty) are sent again.
   */
  private String assignorUser = "";
  private String assignorUserName = "";
  /**
   * Detail of the order whose dialog was last opened; single-order assign and change-person use
   * its id.
   */
  private ServiceDetailResponse mServiceDetailResponse;
  private MainActivity activity;
  /**
   * Backing data for the adapter; the list observer clears and refills it, showCheckBoxes edits
   * its elements, and setRvHeight reads its size.
   */
  private List<ListElement> lists = new ArrayList<>();
  private TakeOrderBottomSheetDialog takeOrderBottomSheetDialog;
  /**
   * Set from the detail status when a dialog opens and forced true after a take or start success;
   * it decides whether a click takes the order or sends start/end, and how START_ORDER_SUCCESS is
   * read.
   */
  private boolean isServicing = false;// 是否是处理中状态
  private boolean isHandle = false;

  @Override public CleanTodoInnerContract.ICleanTodoInnerPresenter onBindPresenter() {
    return new CleanTodoInnerPresenter(this);
  }

  /**
   * Both arguments are read back in initDate during onViewCreated, so they must be set before the
   * fragment is attached.
   */
  public static OrderTodoFragment newInstance(String fromWhere, String orderStatus) {
    Bundle args = new Bundle();
    OrderTodoFragment fragment = new OrderTodoFragment();
    args.putString("fromWhere", fromWhere);
    args.putString("orderStatus", orderStatus);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public int getRootViewResId() {
    return R.layout.fragment_order_to_do;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assumes the host is MainActivity; its binding is used for the batch icon and the bottom
    // accept bar.
    activity = (MainActivity) getActivity();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binds to the view the base class inflated from getRootViewResId, so the layout and the
    // binding class must match.
    fragmentOrderToDoBinding = FragmentOrderToDoBinding.bind(view);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Order matters: initDate sets fromWhere before initView gives it to the adapter, and
    // initRoomType creates the three tabs before initLiveData starts observing, so
    // setServiceCounts always finds children 0 to 2 when a response arrives.
    mContext = getActivity();
    initDate();
    initView();
    initRoomType(fragmentOrderToDoBinding.llRoomType);
    initLiveData();
  }

  /**
   * 刷新所有数据
   */
  public void refreshAllData() {
    refreshOrderListData();
  }

  /**
   * 刷新工单列表的数据
   */
  private void refreshOrderListData() {
    // Same choice as initDate; the current serviceStatus and serviceType are read at call time.
    if (WorkOrderStatus.TO_DO.getCode().equals(fromWhere)) {
      requestPersonOrderList();
    } else {
      requestOrderTodoList();
    }
  }

  private void initLiveData() {
    LiveEventBus.get()
        .with("REFRESH_ORDER_LIST_EVENT")
        .observe(this, o -> refreshAllData());

    // Only the instance whose status matches the newly shown tab reloads: index 0 matches the
    // empty status, 1 TO_ACCEPT, 2 SERVICING; for example, switching to tab 2 reloads only the
    // servicing list.
    LiveEventBus.get()
        .with("GUEST_SERVICE_PAGE_TAB_TOGGLE_EVENT", Integer.class)
        .observe(this, o -> {
          if (o == 0 && "".equals(serviceStatus)) {
            refreshAllData();
          } else if (o == 1 && ServiceStatus.TO_ACCEPT.getCode().equals(serviceStatus)) {
            refreshAllData();
          } else if (o == 2 && ServiceStatus.SERVICING.getCode().equals(serviceStatus)) {
            refreshAllData();
          }
        });

    // 接收成功或者指派成功消息
    LiveEventBus.get().with("ACCEPT_OR_ASSIGNMENT_SUCCESS").observe(this, o -> {
      // Closes whichever dialog produced the success, then updateBatchUI(true) shows the batch
      // icon again and hides the bottom bar before the reload.
      if (empsDialog2 != null) {
        empsDialog2.dismiss();
      }
      if (takeOrderBottomSheetDialog != null) {
        takeOrderBottomSheetDialog.dismiss();
      }

      // 成功后变为操作状态
      updateBatchUI(true);
      refreshAllData();
    });

    LiveEventBus.get().with("CHANGE_PERSON_SUCCESS").observe(this, o -> {
      if (empsDialog2 != null) {
        empsDialog2.dismiss();
      }
      if (takeOrderBottomSheetDialog != null) {
        takeOrderBottomSheetDialog.dismiss();
      }
      refreshAllData();
    });

    // 接收抢单成功消息
    LiveEventBus.get().with("TAKE_ORDER_SUCCESS").observe(this, o -> {
      // The toast and the servicing switch happen only when a detail dialog exists; the list
      // reloads either way.
      if (takeOrderBottomSheetDialog != null) {
        ToastUtil.show("接单成功");
        isServicing = true;
        takeOrderBottomSheetDialog.updateServicing(isServicing);
      }
      refreshOrderListData();
    });

    LiveEventBus.get().with("START_ORDER_SUCCESS").observe(this, o -> {

      // One event covers both start and end, so the isServicing value held when it fires decides
      // which: true means the order was running and has now ended.
      if (isServicing) {
        // 表示结束服务成功
        if (takeOrderBottomSheetDialog != null) {
          takeOrderBottomSheetDialog.dismiss();
          // 如果是处理中状态，那么结束服务成功，需要刷新处理中列表数量，那么需要给出信号
          LiveEventBus.get().with("END_ORDER_SUCCESS").postValue(null);
          ToastUtil.show("结束服务成功");
        }
      } else {
        // 表示开始服务成功,更行按钮文字
        if (takeOrderBottomSheetDialog != null) {
          // After a start, the button turns into a red end button, and isServicing becomes true so
          // the next click sends end_service.
          takeOrderBottomSheetDialog.setTakeOrderButtonBackground(R.drawable.bg_btn_red);
          takeOrderBottomSheetDialog.setTakeOrderButtonText(R.string.end);
          isServicing = true;
        }
      }
      refreshOrderListData();
    });

    // The loading overlay follows the view model's flag, scoped to the view lifecycle so it stops
    // when the view is destroyed.
    vm.getShowLoading().observe(getViewLifecycleOwner(), isLoading -> {
      if (isLoading) {
        showLoading();
      } else {
        hideLoading();
      }
    });

    // The response itself is null-checked, but getData() and its list are used without a check, so
    // both must be present.
    vm.getGuestServiceLiveData().observe(getViewLifecycleOwner(), response -> {
      if (response == null) return;
      Logger.t(TAG).i("guestServiceListResponse.getAllCount():" + response.getAllCount());
      // Only the TO_DO fragment showing servicing orders posts its total, so a single badge tracks
      // the number of orders this employee is servicing.
      if (WorkOrderStatus.TO_DO.getCode().equals(fromWhere) &&
          ServiceStatus.SERVICING.getCode().equals(serviceStatus)) {
        LiveEventBus.get()
            .with("REFRESH_WORK_ORDER_TO_DO_DAICHULI_NUM_LIST_EVENT")
            .postValue(response.getAllCount());
      }
      setServiceCounts(response);
      List<ListElement> data = response.getData().getList();
      // 先清空  后所有
      this.lists.clear();
      this.lists.addAll(data);
      this.mOrderTodoAdapter.refreshDataList(lists);

      // All three known statuses resize the list; any other status keeps the current height.
      if ("".equals(serviceStatus)) {
        setRvHeight();
      } else if (ServiceStatus.TO_ACCEPT.getCode().equals(serviceStatus)) {
        setRvHeight();
      } else if (ServiceStatus.SERVICING.getCode().equals(serviceStatus)) {
        setRvHeight();
      }
    });

    // A null detail reaches showTakeOrderBottomDialog, which shows a toast instead of a dialog.
    vm.getServiceDetailResponseLiveData().observe(getViewLifecycleOwner(), serviceDetailResponse -> {
      showTakeOrderBottomDialog(serviceDetailResponse);
    });

    // Also pushed into an open employee dialog, so changing shift or department refreshes its rows
    // while it stays visible.
    newWorkOrderVM.getEmpListLiveData().observe(getViewLifecycleOwner(), mEmployee -> {
      mEmployeeList.clear();
      mEmployeeList.addAll(mEmployee);
      if (empsDialog2 != null) {
        empsDialog2.setEmplist(mEmployeeList);
      }
    });
  }

  /**
   * Sums the natural heights of freshly created view holders, then adds one gap per pair of rows;
   * with three 64px rows and 20px gaps this gives 3*64 + 2*20 = 232px.
   */
  private void initRv() {
    ViewGroup.LayoutParams layoutParams = rvRoomList.getLayoutParams();
    int height = 0;
    for (int i = 0; i < rvRoomList.getAdapter().getItemCount(); i++) {
      RecyclerView.Adapter adapter = rvRoomList.getAdapter();
      // 计算每个 Item 的高度
      RecyclerView.ViewHolder viewHolder =
          adapter.createViewHolder(rvRoomList, adapter.getItemViewType(i));
      View itemView = viewHolder.itemView;
      // Passing 0 for both specs measures with UNSPECIFIED mode, giving each item's wrap-content
      // size.
      itemView.measure(0, 0);
      height += itemView.getMeasuredHeight();
    }
    height += getVerticalSpacing() * (rvRoomList.getAdapter().getItemCount() - 1);
    layoutParams.height = height;
    rvRoomList.setLayoutParams(layoutParams);
  }

  private int getVerticalSpacing() {
    // Same 10dp used by the SpacesItemDecoration added in initView.
    return TypedValueUtils.dp2px(10, getActivity());
  }

  /**
   * Ensures the list is at least half the screen tall: short content gets a fixed half-screen
   * height and longer content wraps.
   */
  private void setRvHeight() {
    int halfScreenHeight = ScreenUtils.getHalfScreenHeight(getActivity());
    // A zero-delay post runs after the current message, so `lists` already holds the new data when
    // the size is read; the half height was captured earlier, at call time.
    rvRoomList.postDelayed(new Runnable() {

      @Override public void run() {
        int itemCount = lists.size();
        Logger.t(TAG).i("工单列表个数:" + itemCount);
        int itemViewHeight = 0;
        // Estimates content height as 64dp per row plus 10dp gaps; at density 2, 5 rows give 640 +
        // 80 = 720px, and with a 1000px half screen the height becomes 1000.
        if (itemCount <= 1) {
          itemViewHeight = halfScreenHeight;
        } else {
          itemViewHeight = TypedValueUtils.dp2px(64, getActivity()) * itemCount
              + TypedValueUtils.dp2px(10, getActivity()) * (itemCount - 1);
        }

        // 设置RecyclerView的高度为固定值
        android.view.ViewGroup.LayoutParams like =
            rvRoomList.getLayoutParams();
        Logger.t(TAG)
            .i("-----rvRoomList.height: " + itemViewHeight + ", halfScreenHeight: " + halfScreenHeight);
        // With 10 rows at density 2 the estimate is 1280 + 180 = 1460px, above 1000, so the list
        // switches to WRAP_CONTENT.
        if (itemViewHeight <= halfScreenHeight) {
          like.height = halfScreenHeight;
        } else {
          like.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        rvRoomList.setLayoutParams(like);
        Logger.t(TAG)
            .i("-----rvRoomList.real_height: " + rvRoomList.getLayoutParams().height);
      }
    }, 0);
  }

  /**
   * The type flag shows the bottom button row, paints the main button red with the end text, and
   * wires the change-service link; otherwise the row is hidden.
   */
  private void showTakeOrder(boolean type) {
    // 创建底部弹窗
    bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
    takeOrderBinding =
        LayoutBottomDialogTakeOrderBinding.inflate(LayoutInflater.from(getContext()));
    takeOrderBinding.clBottomButtons.setVisibility(type ? View.VISIBLE : View.GONE);

    if (type) {
      takeOrderBinding.btnStartTakeOrder.setBackground(Utils.getDrawableId(R.drawable.bg_btn_red));
      takeOrderBinding.btnStartTakeOrder.setText(Utils.getStringId(R.string.end));

      takeOrderBinding.tvChangeService.setOnClickListener(view -> changePersonService());
    }

    // 物品数据
    ArrayList<GoodsItemAdapter.GoodsItem> goodsList = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      goodsList.add(new GoodsItemAdapter.GoodsItem("枕头", 1));
    }

    // The click only changes the button background; no request is sent from this dialog.
    takeOrderBinding.btnStartTakeOrder.setOnClickListener(view -> view.setBackground(
        Utils.getDrawableId(R.drawable.bg_btn_red)));
    // The content is set before the window lookup, and the framework's sheet container is made
    // transparent so that only the inflated layout's background is drawn.
    bottomSheetDialog.setContentView(takeOrderBinding.getRoot());
    // 去掉弹窗外层背景色
    bottomSheetDialog.getWindow()
        .findViewById(com.brarenia.proxima.R.id.design_bottom_sheet)
        .setBackgroundColor(Color.TRANSPARENT);
    bottomSheetDialog.show();
  }

  /**
   * 转包
   */
  private void changePersonService() {
    // Identity, hotel, org and role come from local storage; with today's date they form the query
    // for scheduled staff.
    String empName = LocalRepositoryHelper.getInstance().getEmployeeName();
    String empNo = LocalRepositoryHelper.getInstance().getEmployeeNum();
    String hotelCode = LocalRepositoryHelper.getInstance().getHotelNo();
    String deptId = LocalRepositoryHelper.getInstance().getOrgCode();
    String roomLable = LocalRepositoryHelper.getInstance().getRoleCode();
    String date = DateUtils.INSTANCE.getTodayDate2();

    // The request runs on the io scheduler and results are handled on the main thread; on success
    // empData is replaced, and failures leave it unchanged.
    CleaningDistributionRepositoryImp.getInstance()
        .getCleanSchedulingEmps("", empName, empNo, hotelCode, deptId, roomLable, date, null)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseObserver<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
          @Override
          public void onSuccess(BaseResponse<List<CleanEmployeeFeiPeiResponse>> response) {
            if (response != null && response.getData() != null) {
              empData.clear();
              empData.addAll(response.getData());
            }
          }

          @Override
          public void onFail(BaseResponse<List<CleanEmployeeFeiPeiResponse>> response) {

          }
        });
  }

  @Override public void showLoading() {
    super.showLoading();
  }

  @Override public void hideLoading() {
    super.hideLoading();
  }

  /**
   * Without arguments fromWhere stays null, so the hotel-wide request is used, and serviceStatus
   * keeps its empty default.
   */
  private void initDate() {
    if (getArguments() != null) {
      fromWhere = getArguments().getString("fromWhere");
      serviceStatus = getArguments().getString("orderStatus");
    }

    if (WorkOrderStatus.TO_DO.getCode().equals(fromWhere)) {
      requestPersonOrderList();
    } else {
      requestOrderTodoList();
    }

    // Preloads on-duty staff for the default shift and role so the employee dialog can open with
    // rows.
    getEmpData();
  }

  /**
   * 获取服务员待办列表
   */
  private void requestOrderTodoList() {
    GuestServiceListReqModel listReqModel = new GuestServiceListReqModel();

    listReqModel.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
    listReqModel.setServiceStatus(serviceStatus);
    listReqModel.setServiceType(serviceType);
    listReqModel.setPageNum(1);
    // One page of up to 999 rows, treated as the whole list; nothing requests later pages.
    listReqModel.setPageSize(999);
    vm.getGuestServiceList(listReqModel);
  }

  /**
   * 获取人员列表工单
   */
  private void requestPersonOrderList() {
    GuestServiceListReqModel listReqModel = new GuestServiceListReqModel();
    listReqModel.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
    // The employee number limits the result to orders of the logged-in employee.
    listReqModel.setEmployeeNum(LocalRepositoryHelper.getInstance().getEmployeeNum());
    listReqModel.setServiceStatus(serviceStatus);
    listReqModel.setServiceType(serviceType);
    listReqModel.setPageNum(1);
    listReqModel.setPageSize(999);
    vm.getPersonServiceList(listReqModel);
  }

  /**
   * These contract callbacks do nothing here; the results they would carry come through the view
   * models instead.
   */
  @Override public void cancelCleanSuccess(CancelCleanReqModel bizData) {

  }

  @Override public void replaceEmpCleanSuccess() {

  }

  @Override public void startClean() {

  }

  @Override public void endClean() {

  }

  @Override public void setCleanTodoRoomList(CleanTodoInnerResponse response) {

  }

  @Override public void showFailedToast(String message) {

  }

  private void initView() {
    rvRoomList = fragmentOrderToDoBinding.rvRoomList;
    mOrderTodoAdapter = new OrderTodoAdapter(getActivity(), fromWhere);
    mOrderTodoAdapter.setOnItemClickListener(new OrderTodoAdapter.OnItemClickListener() {

      @Override public void onItemClick(String status, int position, ListElement element) {

        // In checkbox mode a tap only toggles selection: selected elements are added once, and
        // deselected ones are removed.
        if (element.isShowCheckBox()) {
          element.setSelect(!element.isSelect());
          if (element.isSelect()) {
            if (!selectList.contains(element)) {
              selectList.add(element);
            }
          }
          if (!element.isSelect()) {
            selectList.remove(element);
          }
          // The accept button is disabled as soon as any selected order is servicing; otherwise it
          // ends enabled. If the selection is empty the loop does not run and the button keeps its
          // previous state.
          for (ListElement listElement : selectList) {
            if (ServiceStatus.SERVICING.getCode().equals(listElement.getServiceStatus())) {
              // 如果有处理中，则不可以接单
              activity.binding.layoutBottomPop.tvJiedan.setEnabled(false);
              break;
            } else {
              activity.binding.layoutBottomPop.tvJiedan.setEnabled(true);
            }
          }
          // Redraws only the tapped row, and the return keeps a checkbox tap from also opening the
          // detail dialog.
          mOrderTodoAdapter.notifyItemChanged(position);
          return;
        }

        // 待办 接单
        if (status.equals(WorkOrderStatus.TO_DO.getCode())) {
          // TO_DO, TO_ACCEPT and TO_CUSTOMER_SERVICE all open the detail; any other status makes
          // the tap do nothing.
          requestServiceDetail(element);
        } else if (status.equals(WorkOrderStatus.TO_ACCEPT.getCode())) {
          requestServiceDetail(element);
        } else if (status.equals(WorkOrderStatus.TO_CUSTOMER_SERVICE.getCode())) {
          requestServiceDetail(element);
        }
      }
    });
    rvRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvRoomList.addItemDecoration(
        new SpacesItemDecoration(TypedValueUtils.dp2px(10, getActivity())));
    rvRoomList.setAdapter(mOrderTodoAdapter);
  }

  /**
   * Clears the selected flag on every element but not selectList; initSelectList empties that
   * separately.
   */
  public void showCheckBoxes(boolean showCheckBoxes) {
    for (ListElement element : lists) {
      element.setShowCheckBox(showCheckBoxes);
      element.setSelect(false);
    }
    mOrderTodoAdapter.notifyDataSetChanged();
  }

  /**
   * Holds references to elements of `lists`; selection is tracked through the element flags and
   * contains/remove on this list.
   */
  List<ListElement> selectList = new ArrayList<>();

  /**
   * 初始化选中列表
   */
  public void initSelectList() {
    selectList.clear();
  }

  /**
   * 更换按钮样式
   *
   * @param isBatch 是否是批量操作
   */
  public void updateBatchUI(Boolean isBatch) {

    // true shows the batch icon and hides the bottom action bar; false does the opposite.
    activity.binding.ivBatch.setVisibility(isBatch ? View.VISIBLE : View.GONE);// 批量管理按钮自身的状态
    activity.binding.layoutBottomPop.getRoot()
        .setVisibility(isBatch ? View.GONE : View.VISIBLE);// 底部按钮状态
  }

  /**
   * 选中批量接单
   */
  public void piLiangJieDan() {
    // Ids follow selection order; the whole batch is accepted for the logged-in employee in one
    // call.
    if (selectList.isEmpty()) {
      ToastUtil.show("请选择要接单的订单");
      return;
    }
    int[] selectListId = new int[selectList.size()];
    for (int i = 0; i < selectList.size(); i++) {
      ListElement element = selectList.get(i);
      selectListId[i] = element.getId();
    }
    vm.batchAcceptAssignmentService(selectListId,
        LocalRepositoryHelper.getInstance().getEmployeeNum(),
        LocalRepositoryHelper.getInstance().getEmployeeName());
  }

  /**
  * 选中批量指派
  */
  public void piLiangZhiPai() {
    // Opens the employee dialog with an empty action type and the batch flag, so confirming
    // assigns every collected id to the chosen person.
    if (selectList.isEmpty()) {
      ToastUtil.show("请选择要指派的订单");
      return;
    }
    int[] selectListId = new int[selectList.size()];
    for (int i = 0; i < selectList.size(); i++) {
      ListElement element = selectList.get(i);
      selectListId[i] = element.getId();
    }
    boolean isPiLiangZhiPai = true;
    getEmpsDialog("", isPiLiangZhiPai, selectListId).show();
  }

  /**
   * 调用接口获取
   *
   * @param element
   */
  private void requestServiceDetail(ListElement element) {
    // The result is not returned here; it arrives through the detail observer, which opens the
    // bottom dialog.
    vm.getServiceDetail(element.getId(), element.getRoomNo());
  }

  private void showTakeOrderBottomDialog(ServiceDetailResponse item) {
    if (item == null) {
      ToastUtil.show("服务待办详情数据异常");
      return;
    }

    mServiceDetailResponse = item;
    // isMine is true only for a servicing order whose assignor is another employee, and then the
    // take/start button is hidden; any non-servicing order always shows it.
    this.isServicing = ServiceStatus.SERVICING.getCode().equals(item.getServiceStatus());
    // 用于判断处理中时是否是我自己  和FromTab作用不同
    boolean isMine = isServicing &&
        !LocalRepositoryHelper.getInstance().getEmployeeNum().equals(item.getAssignorUser());
    // 是否是待抢单状态
    boolean isTakeOder = WorkOrderStatus.TO_ACCEPT.getCode().equals(fromWhere);

    // A new dialog replaces the field each time, so the success events always dismiss the most
    // recent one.
    takeOrderBottomSheetDialog =
        new TakeOrderBottomSheetDialog.Builder(mContext)
            .setServicing(isServicing)// 是否处理中
            .setShowWaiterInfo(isServicing)// 是否展示其他员工信息(处理中展示)
            .setTakeOrderButtonVisibility(!isMine)// 是否展示抢单/开始按钮
            .setZhiPaiButtonVisibility(!isTakeOder)// 是否展示指派按钮
            .setOnTakeOrderClickListener(new TakeOrderBottomSheetDialog.OnTakeOrderClickListener() {
              // A non-servicing order is taken for the current user; a servicing one gets start or
              // end from getServiceControlsType.
              @Override public void onTakeOrderClick() {
                if (!isServicing) {
                  // 抢单
                  vm.takeOrder(item.getId(), item.getFlowTaskId(), item.getCreateUser(),
                      item.getCreateUserName(), "");
                } else {
                  // 开始结束服务
                  vm.startOrStopOrder(item.getId(), item.getFlowTaskId(), getServiceControlsType());
                }
              }
            })
            .setOnBottomButtonClickListener(
                new TakeOrderBottomSheetDialog.OnBottomButtonClickListener() {
                  // The button text is passed on as the action type and later compared with the
                  // ChangeOrderActionType codes.
                  @Override public void OnBottomButtonClick(String btnText) {
                    boolean isPiLiangZhiPai = false;
                    getEmpsDialog(btnText, isPiLiangZhiPai, null).show();
                  }
                })
            .setServiceDetailResponse(item)
            .build();

    takeOrderBottomSheetDialog.show();
  }

  /**
   * Maps the flag to the control code: true sends end_service and false sends start_service.
   */
  private String getServiceControlsType() {
    return isServicing ? ServiceControlsType.end_service.getCode()
        : ServiceControlsType.start_service.getCode();
  }

  /**
   * Uses the current shift and role, which are the defaults at this point because initDate runs
   * before any dialog is opened.
   */
  private void getEmpData() {
    String banci = currentBc;
    String roleType = currentRoleType;
    newWorkOrderVM.getServiceOnDutyList(banci, roleType);
  }

  /**
   * Each call builds a new dialog that shares mEmployeeList; picking a shift or department updates
   * the shared fields and asks for a new staff list, which the observer then pushes into the
   * dialog.
   */
  private EmpsDialog2 getEmpsDialog(String actionType,
      boolean isPiLiangZhiPai, int[] piLiangObj) {

    // 如果是批量指派操作，则传入一个标志位，
    empsDialog2 = new EmpsDialog2(requireActivity(), mEmployeeList,
        false, new EmpsDialog2.OnBanciSelectClickListener() {
      @Override public void OnBanciSelectClick(String btnText) {

        // The button text is stored as the shift value and reused by later staff queries,
        // including in later dialogs.
        currentBc = btnText;

        newWorkOrderVM.getServiceOnDutyList(currentBc, currentRoleType);
      }
    }, new EmpsDialog2.OnBumenItemClickListener() {
      @Override public void onBumenItemClick(View view, int position) {

        // Position 0 is guest room, where the dialog refreshes its shift buttons; position 1 is
        // lobby, where shift buttons are disabled; other positions only refetch with the current
        // values.
        if (position == 0) {
          currentRoleType = RoleType.GUEST_ROOM.getCode();

          /**
           * 当点击客房按钮后，需要判断当前班次，弹窗中默认显示的是早班，如果是夜班，则无需让班次可点击，反之，则
           * 让班次可以点击
           * */

          empsDialog2.refreshBCUI();
        } else if (position == 1) {
          currentRoleType = RoleType.VESTIBULE.getCode();

          /**
           * 点击大堂按钮后，屏蔽班次按钮
           * */
          empsDialog2.updateBanCiButtonStatus(false);
        }

        newWorkOrderVM.getServiceOnDutyList(currentBc, currentRoleType);
      }
    });
    // Only the right confirm button is used, so the left click handler does nothing.
    empsDialog2.hideLeftButton();
    empsDialog2.setButtonText("", "确认");
    empsDialog2.setClickListener(new EmpsDialog2.OnClickListener() {
      @Override public void leftClick(View view) {

      }

      // The dialog is dismissed before the request; a batch sends the captured ids, and a single
      // order needs the last opened detail.
      @Override public void rightClick(View view) {
        empsDialog2.dismiss();
        getAssignorUserInfo();
        if (isPiLiangZhiPai) {
          // 如果是批量指派，需要指派的任务单号很多，不是某个订单的特定单号
          // 把参数传给接口 指派/接单
          vm.batchAcceptAssignmentService(piLiangObj, assignorUser, assignorUserName);
        } else {
          // An action type that matches neither assignment nor change-person sends nothing, and so
          // does the batch call's empty type on this branch.
          if (mServiceDetailResponse.getId() != null) {
            if (ChangeOrderActionType.ACTION_ASSIGNMENT.getCode()
                .equals(actionType)) {
              int[] id = { mServiceDetailResponse.getId() };
              // 指派：把参数传给接口 指派/接单
              vm.batchAcceptAssignmentService(id, assignorUser, assignorUserName);
            } else if (ChangeOrderActionType.ACTION_CHANGE_PERSON.getCode()
                .equals(actionType)) {
              // 转包：把参数传给接口
              vm.changePerson(mServiceDetailResponse.getId(), assignorUser, assignorUserName);
            }
          }
        }
      }
    });
    return empsDialog2;
  }

  /**
   * 获取当前选择人员
   */

  private void getAssignorUserInfo() {
    // The first selected employee wins; if none is selected, the fields keep their earlier values.
    if (mEmployeeList.size() > 0) {
      for (CleanEmployeeFeiPeiResponse item : mEmployeeList) {
        if (item.isSelect()) {
          assignorUser = item.getAssignorUser();
          assignorUserName = item.getAssignorUserName();
          break;
        }
      }
    }
  }

  // 获取当前屏幕的一半高度
  private int getHalfScreenHeight() {
    // Returns half the display height in pixels, for example 1200 on a 2400-pixel screen.
    return getResources().getDisplayMetrics().heightPixels / 2;
  }

  /**
   * 初始化公共类目列表view
   *
   * @param llRoomType
   */
  private void initRoomType(LinearLayout llRoomType) {
    // Builds exactly three type tabs whose tags are their indexes; setServiceCounts and the click
    // handler rely on that order and count.
    for (int i = 0; i < 3; i++) {
      final TextView textView = new TextView(getActivity());
      // Zero counts are only placeholders until the first response rewrites the labels.
      textView.setText(i == 0 ? "全部(0)" : i == 1 ? "送物(0)" : i == 2 ? "清扫(0)" : "");
      textView.setTag(i);
      if (i == 0) {
        textView.setTextColor(Utils.getColorId(
            com.brarenia.xunjiestar.R.color.font_blue_0A1978));
      } else {
        textView.setTextColor(Utils.getColorId(
            com.brarenia.xunjiestar.R.color.font_gray_CC333333));
      }
      // Padding and margins are raw pixels, so their size depends on screen density.
      textView.setPadding(12, 5, 12, 5);
      textView.setBackground(getActivity().getDrawable(
          com.brarenia.xunjiestar.R.drawable.selector_room_type));
      if (i == 0) {
        textView.setSelected(true);
      }
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(0, 0, 20, 0);
      textView.setLayoutParams(layoutParams);
      textView.setOnClickListener(v -> {
        int position = (int) v.getTag();
        // Restyles the tabs only when the tapped one is not already selected, but the filter is
        // reset and the list reloads on every tap.
        if (!textView.isSelected()) {
          for (int j = 0; j < 3; j++) {
            TextView child = (TextView) llRoomType.getChildAt(j);
            child.setSelected(false);
            child.setTextColor(Utils.getColorId(
                com.brarenia.xunjiestar.R.color.font_gray_CC333333));
          }
          textView.setSelected(true);
          textView.setTextColor(Utils.getColorId(
              com.brarenia.xunjiestar.R.color.font_blue_0A1978));
        }
        // Index 0 clears the type for all orders, 1 picks delivery and 2 picks cleaning.
        switch (position) {
          case 0:
            serviceType = "";
            break;
          case 1:
            serviceType = ServiceType.DELIVERY.getCode();
            break;
          case 2:
            serviceType = ServiceType.CLEANING.getCode();
            break;
        }
        refreshOrderListData();
      });
      llRoomType.addView(textView);
    }
  }

  /**
   * 数量设置
   *
   * @param response
   */
  private void setServiceCounts(GuestServiceListResponse response) {
    // Reads the first three children built by initRoomType and rewrites their labels with the
    // totals per type.
    TextView textView0 = (TextView) fragmentOrderToDoBinding.llRoomType.getChildAt(0);
    TextView textView1 = (TextView) fragmentOrderToDoBinding.llRoomType.getChildAt(1);
    TextView textView2 = (TextView) fragmentOrderToDoBinding.llRoomType.getChildAt(2);
    textView0.setText("全部（" + response.getAllCount() + "）");
    textView1.setText("送物（" + response.getSend() + "）");
    textView2.setText("清扫（" + response.getClean() + "）");
  }

  private void initRoomsStatusList(List<FloorSortedModel> datas) {
  }
}
