/*
 * Shows the room-cleaning to-do screen as three ViewPager2 pages with custom tabs, and runs the
 * per-room cleaning actions from a bottom sheet. A tapped room arrives as a ShowStartCleanPopEvent
 * on EventBus, which is registered only between onStart and onStop. The fragment records the
 * in-progress room and the tapped room, shows loading and asks RoomInfoVM for room details. The
 * LiveData callback then branches on cleanCheckSta: it opens the start-clean sheet or routes to
 * the rework screen, and asks for confirmation first when a different room is already in progress.
 * Sheet buttons send start, end, cancel, no-clean and reassign requests to the presenter, and the
 * contract's success callbacks dismiss dialogs, toast and post REFRESH_CLEAN_TO_DO_LIST_EVENT. The
 * floating in-progress button on MainActivity's binding depends on the shared fields
 * mIshaveBeginRoom, lastPosition and mStartCleanedRoomStatusResp.
 */
package com.brarenia.xunjiestar.fragment.waiter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.MainActivity;
import com.brarenia.xunjiestar.adater.MyCleanTodoPagerAdapter;
import com.brarenia.xunjiestar.app.SwiftStarApplication;
import com.brarenia.xunjiestar.constant.CleaningType;
import com.brarenia.xunjiestar.constant.TabEnum;
import com.brarenia.xunjiestar.contract.CleanTodoInnerContract;
import com.brarenia.xunjiestar.databinding.FragmentCleanToDoBinding;
import com.brarenia.xunjiestar.databinding.LayoutPopNoCleanBinding;
import com.brarenia.xunjiestar.databinding.LayoutPopStartCleanBinding;
import com.brarenia.xunjiestar.event.SelectAssignorUserEvent;
import com.brarenia.xunjiestar.event.ShowStartCleanPopEvent;
import com.brarenia.xunjiestar.presenter.CleanTodoInnerPresenter;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.PopupWindowHelper;
import com.brarenia.xunjiestar.utils.RoomInfoUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.RoomInfoVM;
import com.brarenia.xunjiestar.widget.EmpsDialog;
import com.brarenia.xunjiestar.widget.JDialog;
import com.brarenia.xunjiestar.widget.JToast;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：客房清扫-待办Fragment
 */
public class CleanTodoFragment extends BaseNormalFragment<CleanTodoInnerContract.ICleanTodoInnerPresenter> implements CleanTodoInnerContract.ICleanTodoInnerView {

    private static final String TAG = "CleanTodoFragment";

    /**
     * Array order fixes the page index: 0 is waiting-clean, 1 waiting-check, 2 finished. Every
     * lastPosition == 0 check below therefore means the waiting-clean page. The array length also
     * sets the adapter's page count and the number of tabs.
     */
    public static final int[] TAB_TITLE = new int[]{R.string.tab_wait_clean, R.string.tab_wait_check, R.string.tab_finish};

    //已录入消耗的房间（房号+流程任务id）
    public static ArrayList<String> consumableAreadyList = new ArrayList<>();


    /**
     * Both are taken from cleanToDoBinding. tabLayout is set in initView, which must run before
     * initViewPager because the TabLayoutMediator needs it.
     */
    private TabLayout tabLayout;
    private ViewPager2 vgCleanToDo;

    /**
     * Set in onCreate by casting the host activity. The cast throws ClassCastException if the
     * fragment is hosted by anything other than MainActivity, and later code reads
     * activity.binding and the activity's selection state.
     */
    private MainActivity activity;

    /**
     * Bound in onCreateView to the root view returned by the base class. All later view lookups on
     * this screen go through it.
     */
    private FragmentCleanToDoBinding cleanToDoBinding;

    /**
     * Filled by changePersonClean with the clear-then-addAll pattern, so the same list instance is
     * the one handed to EmpsDialog. clickChange later reads each item's isSelect flag from it.
     */
    private List<CleanEmployeeFeiPeiResponse> empData = new ArrayList<>();
    /**
     * Rebuilt on every getEmpsDialog call. The field keeps the most recent instance so that
     * replaceEmpCleanSuccess dismisses the dialog that is actually showing.
     */
    private EmpsDialog empsDialog;
    /**
     * One view model for the fragment. Every getRoomInfo call made here reports back through
     * roomInfoRespLiveData, which is observed in initLiveData.
     */
    private RoomInfoVM vm = new RoomInfoVM();
    /**
     * Replaced each time showNoCleanBottomDialog runs. cancelCleanSuccess dismisses it only when
     * mCleanType is "1".
     */
    private BottomSheetDialog noCleanBottomSheetDialog;//无需清扫底部弹窗
    /**
     * Popup-window form of the no-clean chooser, built by showNoCleanPop.
     */
    private PopupWindowHelper noNeedCleanPop;


    /**
     * Supplies the presenter that receives this fragment's startClean, endClean, cancelClean and
     * replaceEmpClean requests; the presenter is given this fragment as its view.
     */
    @Override
    public CleanTodoInnerContract.ICleanTodoInnerPresenter onBindPresenter() {
        return new CleanTodoInnerPresenter(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bind expects the root to contain the views of fragment_clean_to_do, which is the layout
        // that getRootViewResId returns.
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        cleanToDoBinding = FragmentCleanToDoBinding.bind(mRootView);
        return mRootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Order matters here. initView assigns tabLayout before initViewPager hands it to the
        // mediator. initTabLayout attaches the tab selection listener before the mediator rebuilds
        // the tabs, and that listener stays on the TabLayout.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initTabLayout();
        initViewPager();
        initLiveData();
    }


    /**
     * Delegates to the base class so the contract's loading methods share one spinner with the
     * details requests made in this fragment.
     */
    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }


    /**
     * 功能：初始化LiveData相关监听
     */
    private void initLiveData() {
        //监听房间详情的回调
        vm.roomInfoRespLiveData.observe(getViewLifecycleOwner(), new Observer<RoomInfoResp>() {
            @Override
            public void onChanged(RoomInfoResp roomInfoResp) {
                // Clears the spinner started by clickFilterLayout or the in-progress button. For
                // any cleanCheckSta other than 0 or 1, this is the only effect.
                hideLoading();
                int cleanCheckSta = roomInfoResp.getCleanCheckSta();
                if (cleanCheckSta == 0) {
                    // A room is already mid-clean, so the sheet must end up on that room rather
                    // than on a different one.
                    if (mIshaveBeginRoom) {//有正在开始清扫房间
                        // mRoomStatusResp：表示点击选中的列表里的房间，点开进行的操作
                        if (mRoomStatusResp == null && mStartCleanedRoomStatusResp != null) {
                            // When nothing was tapped in the list, the in-progress room is the
                            // only room that can be shown.
                            showStartCleanBottomDialog(mStartCleanedRoomStatusResp);//直接显示清扫按钮，让去完成清扫
                            return;
                        }
                        // The request came from the floating in-progress button. The flag is
                        // cleared so the next card tap is not handled as a button press.
                        if (isClickJinXing && mStartCleanedRoomStatusResp != null) {//进行中点击
                            showStartCleanBottomDialog(mStartCleanedRoomStatusResp);//直接显示清扫按钮，让去完成清扫
                            isClickJinXing = false;
                            return;
                        } else if (mStartCleanedRoomStatusResp != null && mStartCleanedRoomStatusResp.getRmno().equals(mRoomStatusResp.getRmno())) { //进行中房间与选中的房间一致
                            showStartCleanBottomDialog(mStartCleanedRoomStatusResp);//直接显示清扫按钮，让去完成清扫
                        } else {
                            // The tapped room differs from the in-progress room. Confirming opens
                            // the sheet of the in-progress room, not the tapped one, and
                            // cancelling does nothing.
                            new JDialog.JDialogBuilder()
                                    .context(CleanTodoFragment.this)
                                    .title(Utils.getStringId(R.string.dialog_title_task_tips))
                                    .content(Utils.getStringId(R.string.dialog_title_task_tips_content))
                                    .cancelText(Utils.getStringId(R.string.dialog_button_cancel))//取消
                                    .okText(Utils.getStringId(R.string.dialog_button_confirm))//确定
                                    .callback(new JDialog.Callback() {
                                        @Override
                                        public void firstClick() {
                                            showStartCleanBottomDialog(mStartCleanedRoomStatusResp);
                                        }

                                        @Override
                                        public void secondClick() {

                                        }
                                    })
                                    .build();
                        }
                    } else {
                        // No room is in progress, so the sheet opens for the room that was tapped.
                        showStartCleanBottomDialog(mRoomStatusResp);
                    }
                } else if (cleanCheckSta == 1) {
                    //复清房间
                    if (isClickJinXing && mStartCleanedRoomStatusResp != null) {
                        // Rework flow started from the floating button: the in-progress room goes
                        // as a Serializable and its fetched details go as a Parcelable.
                        ARouter.getInstance().build("/clean/CleanReworkActivity")
                                .withSerializable("roomResp", mStartCleanedRoomStatusResp)
                                .withParcelable("roomInfo", roomInfoResp)
                                .navigation();
                        // Cleared after routing, as in the cleanCheckSta 0 branch.
                        isClickJinXing = false;
                        return;
                    } else if (mStartCleanedRoomStatusResp != null && !mStartCleanedRoomStatusResp.getRmno().equals(mRoomStatusResp.getRmno())) {
                        new JDialog.JDialogBuilder()
                                .context(CleanTodoFragment.this)
                                .title(Utils.getStringId(R.string.dialog_title_task_tips))
                                .content(Utils.getStringId(R.string.dialog_title_task_tips_content))
                                .cancelText(Utils.getStringId(R.string.dialog_button_cancel))//取消
                                .okText(Utils.getStringId(R.string.dialog_button_confirm))//确定
                                .callback(new JDialog.Callback() {
                                    @Override
                                    public void firstClick() {
                                        ARouter.getInstance().build("/clean/CleanReworkActivity")
                                                .withSerializable("roomResp", mStartCleanedRoomStatusResp)
                                                .withParcelable("roomInfo", roomInfoResp)
                                                .navigation();
                                    }

                                    @Override
                                    public void secondClick() {

                                    }
                                })
                                .build();
                    } else {
                        // No other room is in progress, or it is the same room, so rework opens
                        // for the tapped room with its details.
                        ARouter.getInstance().build("/clean/CleanReworkActivity")
                                .withSerializable("roomResp", mRoomStatusResp)
                                .withParcelable("roomInfo", roomInfoResp)
                                .navigation();
                    }
                }

            }
        });
        //监听房间详情的回调失败

        LiveEventBus.get()
                .with("GET_ROOM_INFO_FAILED_EVENT")
                .observe(this, new Observer<Object>() {
                    // A failed details request only ends the spinner and shows a toast; no sheet
                    // or rework screen opens.
                    @Override
                    public void onChanged(Object o) {
                        ToastUtil.show("房间详情获取失败");
                        hideLoading();
                    }
                });

        //显示进行中按钮
        LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON", ShowStartCleanPopEvent.class).observe(this, event -> {
            // Events are acted on only when the host says this fragment is current, the fragment
            // is not hidden, the first page is showing and the event is non-null. Otherwise the
            // event is dropped and no field changes.
            if (activity.showBatchByCurrentFragment() && !isHidden() && lastPosition == 0 && event != null) {
                mIshaveBeginRoom = event.isHaveBeginRoom();
                showJinXingingButton(mIshaveBeginRoom);
                mStartCleanedRoomStatusResp = event.getStartCleanedRoomStatusResp();
                // The tapped-room field is also set to the in-progress room, so a later details
                // callback finds both room numbers equal and opens the sheet directly.
                mRoomStatusResp = event.getStartCleanedRoomStatusResp();
                Logger.t(TAG).i("mRoomStatusResp.cleanStatus: " + mRoomStatusResp.getCleanStatus());
            }
        });

        //监听有进度就显示进行中按钮；没有就隐藏进行中按钮
        LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON_FLAG", Boolean.class).observe(this, flag -> {
            // false always clears the in-progress flag and hides the button, whatever page is
            // showing. true never sets the flag; it only re-shows the button under the same gates,
            // and only if a room is already known to be in progress.
            if (!flag) {
                mIshaveBeginRoom = false;
                showJinXingingButton(false);
            } else {
                if (activity.showBatchByCurrentFragment() && !isHidden() && lastPosition == 0 && mIshaveBeginRoom) {
                    showJinXingingButton(true);
                }
            }
        });
    }

    /**
     * The button belongs to MainActivity's layout and is shared with other screens, so every hide,
     * page switch and finished action here has to update it explicitly.
     */
    private void showJinXingingButton(boolean isShow) {
        activity.binding.ivJinXingIng.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void initViewPager() {
        vgCleanToDo = cleanToDoBinding.vgCleanToDo;
        // The page count follows TAB_TITLE.length, so the tabs and pages stay the same in number.
        MyCleanTodoPagerAdapter adapter = new MyCleanTodoPagerAdapter(getActivity(), TAB_TITLE.length, "1001");
        vgCleanToDo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // lastPosition starts at -1, so the first page selection reported always passes.
                // Reselecting the current page posts nothing.
                if (lastPosition != position) {
                    Logger.t(TAG).i("CleanTodoFragment--页面切换---onPageSelected: " + position + "----");
                    // Posts the new page index so list pages listening on this event can reload.
                    LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_XX_EVENT", Integer.class).postValue(position);
                    // The button is visible only on page 0 while a room is in progress. Example:
                    // with a room in progress, moving to page 1 hides it and coming back to page 0
                    // shows it again.
                    showJinXingingButton(position == 0 && mIshaveBeginRoom);//主页面进行中按钮切换
                    lastPosition = position;
                }
            }
        });
        // The page callback is registered before the adapter is set, so the initial page selection
        // also goes through it.
        vgCleanToDo.setAdapter(adapter);


        new TabLayoutMediator(tabLayout, vgCleanToDo, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // The mediator rebuilds the tabs from the adapter, so every tab gets a fresh
                // custom view built by getTabView.
                tab.setCustomView(getTabView(position));
                tab.setText(TAB_TITLE[position]);
            }
        }).attach();
    }


    /**
     * Set only by the floating button click. It is read and cleared in the room-details callback
     * once that callback routes the in-progress room.
     */
    private boolean isClickJinXing = false;//判断原点击点击的是卡片还是进行中

    private void initView() {
        tabLayout = cleanToDoBinding.tabLayout;

        // A tap does nothing until an in-progress room is known. Otherwise it requests that room's
        // details, and the details callback takes the branches guarded by isClickJinXing.
        activity.binding.ivJinXingIng.setOnClickListener(view -> {
            if (mStartCleanedRoomStatusResp != null) {
                showLoading();
                isClickJinXing = true;
                vm.getRoomInfo(mStartCleanedRoomStatusResp.getRmno());
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so clickFilterLayout and
        // SelectAssignorUserResult receive events only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    //显示或隐藏时切换进行中按钮
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && activity.showBatchByCurrentFragment() && TabEnum.TODOCLEAN.getDesc().equals(activity.getSelectButtonName()) && lastPosition == 0 && mIshaveBeginRoom) {
            Logger.t(TAG).d("-----显示----");
            showJinXingingButton(true);
        } else {
            Logger.t(TAG).d("-----隐藏----");
            showJinXingingButton(false);
        }
    }

    /**
     * -1 until the first page selection. It is read by the LiveData observers and by
     * onHiddenChanged to tell whether the waiting-clean page is showing.
     */
    private int lastPosition = -1;

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the register call in onStart.
        EventBus.getDefault().unregister(this);
    }

    //是否有进度中房间；
    private boolean mIshaveBeginRoom;

    /**
     * Set by clickFilterLayout and by the SHOW_JIN_XING_ING_BUTTON event. The floating button
     * requests details using its room number.
     */
    private RoomStatusResp mStartCleanedRoomStatusResp = null;//正在清扫中的 房间列表对象

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickFilterLayout(ShowStartCleanPopEvent event) {
        // Handles a tap on a room card. It records both rooms, then requests one room's details;
        // the result is handled in the roomInfoRespLiveData observer.
        mIshaveBeginRoom = event.isHaveBeginRoom();
        mStartCleanedRoomStatusResp = event.getStartCleanedRoomStatusResp();
        if (mStartCleanedRoomStatusResp != null) {
            Logger.t(TAG).i("---返回选中的房间---：" + mStartCleanedRoomStatusResp.getRmno() + ",---cleanStatus: " + mStartCleanedRoomStatusResp.getCleanStatus());
        }
        mRoomStatusResp = event.getRoomStatusResp();
        showLoading();
        // Example: room 301 is in progress and room 305 is tapped. Details are fetched for "301",
        // and the callback decides whether to ask before showing 301's sheet.
        if (mIshaveBeginRoom) {
            vm.getRoomInfo(mStartCleanedRoomStatusResp.getRmno());
        } else {
            vm.getRoomInfo(event.getRoomStatusResp().getRmno());
        }

    }

    //选择指派人
    private String mAssignorUser;//指派人
    private String mAssignorUserName;//指派人姓名

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectAssignorUserResult(SelectAssignorUserEvent event) {
        // A null event resets both assignor fields to empty strings instead of leaving the
        // previous values.
        if (event != null) {
            mAssignorUser = event.getAssignorUser();
            mAssignorUserName = event.getAssignorUserName();
        } else {
            mAssignorUser = "";
            mAssignorUserName = "";
        }
    }

    /**
     * The room most recently tapped in the list, or the in-progress room when set by the button
     * event. It is compared with the in-progress room in the details callback and supplies the
     * room number in the no-clean toast.
     */
    private RoomStatusResp mRoomStatusResp;

    /**
     * Needed because clickChange and endClean run after the sheet was built and have no other
     * reference to its room.
     */
    private RoomStatusResp mSheetRoomStatusResp;//开始清扫弹窗当前显示的房间

    /**
     * Decides what the main sheet button does. It is true when the room's cleanStatus is "1" or
     * after the startClean callback.
     */
    private boolean isStartClean;
    /**
     * Replaced each time a sheet opens. The success callbacks dismiss whichever sheet was built
     * last.
     */
    private BottomSheetDialog bottomSheetDialog;
    private LayoutPopStartCleanBinding startCleanBinding;

    //开始清扫操作，resp为选中的房间
    private void showStartCleanBottomDialog(RoomStatusResp resp) {
        // A room whose cleanStatus is "1" has already started, so its sheet opens directly in the
        // end-clean layout.
        isStartClean = "1".equals(resp.getCleanStatus());//是否开启清扫
        mSheetRoomStatusResp = resp;
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        startCleanBinding = LayoutPopStartCleanBinding.inflate(LayoutInflater.from(getContext()));


        startCleanBinding.tvRoomNum.setText(resp.getRmno());
        // Falls back to the room type code when the type name is null or empty. The result is
        // shown in parentheses.
        String rmType = TextUtils.isEmpty(resp.getRmtypeName()) ? resp.getRmtype() : resp.getRmtypeName();
        startCleanBinding.tvRoomType.setText("(" + rmType + ")");
        String s = "";
        // fromCode can return null for a code it does not know; the title then stays empty.
        if (CleaningType.Companion.fromCode(resp.getRoomPmsFpType()) != null) {
            s = CleaningType.Companion.fromCode(resp.getRoomPmsFpType()).getDescription();
        }
        startCleanBinding.tvCleaningTitle.setText(s);
        // Runs after startCleanBinding is inflated, because changeStartCleanUI changes that
        // binding.
        if (isStartClean) {
            changeStartCleanUI();
        }

        //开始清扫/结束清扫
        startCleanBinding.btnStartClean.setOnClickListener(v -> {
            // A sheet button tap calls the presenter directly; the success callbacks update the
            // sheet afterwards.
            if (!isStartClean) {
                // The flag flips in startClean(), once the server has accepted the start, so a
                // failed start leaves the next tap on the start branch.
                //开始清扫
                getPresenter().startClean(resp.getHotelNo(), resp.getId(),
                        resp.getFlowTaskId(), resp.getSta()
                );
            } else {
                //结束清扫
                /**消耗单**/
                boolean consumableAdded = consumableAreadyList.contains(resp.getRmno() + resp.getFlowTaskId());
                // The key is the room number followed by the flow task id, for example "301" and
                // "T9" give "301T9". If no consumption is recorded under that key, the user is
                // asked before the clean ends.
                if (consumableAdded) {
                    getPresenter().endClean(RoomInfoUtils.INSTANCE.getEndCleanReqModel(resp));
                } else {
                    showConfirmConsumDilaog(resp);
                }
            }

        });
        //改派
        startCleanBinding.tvChangeCleaner.setOnClickListener(v -> {
            // Loads the employee list first, then shows the picker.
            changePersonClean();
        });
        //客房介绍
        startCleanBinding.tvRoomInfoButton.setOnClickListener(v -> {
            // Both room-introduction buttons open the same route and pass only the room number.
            ARouter.getInstance()
                    .build("/clean/RoomInfoActivity")
                    .withString("roomNo", resp.getRmno())
                    .navigation();
        });

        //无需清扫
        startCleanBinding.tvNoClean.setOnClickListener(v -> {
            showNoCleanBottomDialog(resp);
        });

        //客房介绍
        startCleanBinding.tvRoomInfoButton2.setOnClickListener(v -> {
            // Same route and extra as the other room-introduction button.
            ARouter.getInstance()
                    .build("/clean/RoomInfoActivity")
                    .withString("roomNo", resp.getRmno())
                    .navigation();
        });


        //取消清扫
        startCleanBinding.tvCancelClean.setOnClickListener(v -> {
            //取消清扫
            mCleanType = "2";
            // mCleanType is set before the request so that cancelCleanSuccess can tell this cancel
            // apart from the no-clean flow.
            getPresenter().cancelClean(RoomInfoUtils.INSTANCE.getCancelCleanReqModel(resp, mNoCleanReason, "2"));
        });

        //客房消耗
        startCleanBinding.tvRoomComButton.setOnClickListener(v -> {
            // Opens consumption entry for this room and leaves the sheet open.
            ARouter.getInstance()
                    .build("/main/ConsumableActivity")
                    .withString("fromWhere", "celan")
                    .withSerializable("roomResp", resp)
                    .navigation();

        });

        // The sheet's own design_bottom_sheet container is made transparent so that only the
        // inflated layout's background shows.
        bottomSheetDialog.setContentView(startCleanBinding.getRoot());
        bottomSheetDialog.getWindow().findViewById(com.brarenia.proxima.R.id.design_bottom_sheet)
                .setBackgroundColor(Color.TRANSPARENT);
        bottomSheetDialog.show();
    }

    /**
     * 消耗纪录提醒确认对话框
     *
     * @param roomStatusResp 要结束清扫的房间
     */
    private void showConfirmConsumDilaog(RoomStatusResp roomStatusResp) {
        // firstClick opens consumption entry and leaves the clean running. secondClick ends the
        // clean without any recorded consumption.
        new JDialog.JDialogBuilder()
                .context(CleanTodoFragment.this)
                .title("客房消耗录入提醒")
                .content("您未录入客房消耗物品，是否继续录入？")
                .okText("确认")//确定
                .cancelText("取消")//取消
                .callback(new JDialog.Callback() {
                    @Override
                    public void firstClick() {
                        ARouter.getInstance()
                                .build("/main/ConsumableActivity")
                                .withString("fromWhere", "celan")
                                .withSerializable("roomResp", roomStatusResp)
                                .navigation();

                    }

                    @Override
                    public void secondClick() {
                        getPresenter().endClean(RoomInfoUtils.INSTANCE.getEndCleanReqModel(roomStatusResp));
                    }
                })
                .build();
    }


    //员工改派
    private void changePersonClean() {
        // The current employee's saved details and today's date form the scheduling query that
        // lists possible assignees.
        String empName = LocalRepositoryHelper.getInstance().getEmployeeName();//当前员工的姓名
        String empNum = LocalRepositoryHelper.getInstance().getEmployeeNum();//当前员工的工号
        String hotelNo = LocalRepositoryHelper.getInstance().getHotelNo();
        String orgCode = LocalRepositoryHelper.getInstance().getOrgCode();
        String roleCode = LocalRepositoryHelper.getInstance().getRoleCode();

        String todayDate = DateUtils.INSTANCE.getTodayDate2();

        // Runs on the io scheduler and delivers on the main thread, so onSuccess can touch the
        // list and show the dialog.
        CleaningDistributionRepositoryImp.getInstance()
                .getCleanSchedulingEmps("", empName, empNum, hotelNo, orgCode, roleCode, todayDate, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CleanEmployeeFeiPeiResponse>> cleanEmployeeFeiPeiResponseBaseResponse) {
                        // The list is replaced and the picker shown only when data is non-null. A
                        // failure or null data leaves both unchanged and shows nothing.
                        if (cleanEmployeeFeiPeiResponseBaseResponse != null && cleanEmployeeFeiPeiResponseBaseResponse.getData() != null) {
                            empData.clear();
                            empData.addAll(cleanEmployeeFeiPeiResponseBaseResponse.getData());
                            showPersonListPop();
                            //展示清扫调度列表
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<CleanEmployeeFeiPeiResponse>> cleanEmployeeFeiPeiResponseBaseResponse) {
                    }
                });
    }

    /**
     * 改派人list
     */
    private void showPersonListPop() {
        // getEmpsDialog builds a new dialog on every call, so the picker always shows the freshly
        // loaded empData.
        getEmpsDialog().show();
    }

    /**
     * Kept so that replaceEmpCleanSuccess can name the new assignee in its toast.
     */
    private CleanEmployeeFeiPeiResponse selectEmp;

    //选择清扫人
    private void clickChange() {
        //替换当前员工
        if (empData == null || empData.size() <= 0) {
            ToastUtil.show("请勾选排班人");
            return;
        }
        // The first selected employee wins; only one reassign request is sent, and it uses the
        // room shown in the current sheet. If no item is selected, the loop ends and the prompt is
        // shown.
        for (CleanEmployeeFeiPeiResponse item : empData) {
            if (item.isSelect()) {
                selectEmp = item;
                getPresenter().replaceEmpClean(RoomInfoUtils.INSTANCE.getReplaceEmpCleanReqModel(mSheetRoomStatusResp, item));
                return;
            }
        }
        ToastUtil.show("请勾选排班人");
    }

    private EmpsDialog getEmpsDialog() {
        // Only the right-hand confirm button is used; the left button is hidden.
        empsDialog = new EmpsDialog(getActivity(), empData, false);
        empsDialog.hideLeftButton();
        empsDialog.setButtonText("", "确认");
        empsDialog.setClickListener(new EmpsDialog.OnClickListener() {
            @Override
            public void leftClick(View v) {

            }

            @Override
            public void rightClick(View v) {
                // The dialog closes before validation, so a "select someone" toast appears with
                // the picker already gone.
                empsDialog.dismiss();
                clickChange();
            }
        });
        return empsDialog;
    }


    /**
     * 功能：弹出无需清扫原因选择界面
     * params:无需清扫的对象
     *
     * @param resp
     */
    private void showNoCleanPop(RoomStatusResp resp) {
        // Popup-window version of the no-clean chooser, with the same checkbox and confirm logic
        // as showNoCleanBottomDialog. Unlike that method, it does not reset mNoCleanReason before
        // showing.
        noNeedCleanPop = new PopupWindowHelper(getActivity(), R.layout.layout_pop_no_clean);
        TextView tvRoomNum = (TextView) noNeedCleanPop.findViewById(R.id.tv_room_num);
        TextView tvRoomType = (TextView) noNeedCleanPop.findViewById(R.id.tv_room_type);
        TextView tvCleaningTitle = (TextView) noNeedCleanPop.findViewById(R.id.tv_cleaning_title);
        TextView tvConfirm = (TextView) noNeedCleanPop.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) noNeedCleanPop.findViewById(R.id.tv_cancel);
        TextView tvNoClean = (TextView) noNeedCleanPop.findViewById(R.id.tv_no_clean);
        TextView tvDnd = (TextView) noNeedCleanPop.findViewById(R.id.tv_dnd);
        CheckBox cb_no_clean = (CheckBox) noNeedCleanPop.findViewById(R.id.cb_no_clean);
        CheckBox cb_dnd = (CheckBox) noNeedCleanPop.findViewById(R.id.cb_dnd);

        tvRoomNum.setText(resp.getRmno());
        String rmType = TextUtils.isEmpty(resp.getRmtypeName()) ? resp.getRmtype() : resp.getRmtypeName();
        tvRoomType.setText("(" + rmType + ")");
        String s = "";
        if (CleaningType.Companion.fromCode(resp.getRoomPmsFpType()) != null) {
            s = CleaningType.Companion.fromCode(resp.getRoomPmsFpType()).getDescription();
        }
        tvCleaningTitle.setText(s);

        tvConfirm.setOnClickListener(view -> {
            // Confirming is refused until one of the two boxes has set a reason.
            if ("".equals(mNoCleanReason)) {
                ToastUtil.show(Utils.getStringId(R.string.please_check_cancel_reason));
                return;
            }
            mCleanType = "1";
            getPresenter().cancelClean(RoomInfoUtils.INSTANCE.getCancelCleanReqModel(resp, mNoCleanReason, "1"));
        });
        tvCancel.setOnClickListener(view -> {
            noNeedCleanPop.dismissPopupWindow();
        });

        tvNoClean.setOnClickListener(view -> {
            // Tapping a label toggles its checkbox, which then runs that checkbox's listener.
            cb_no_clean.setChecked(!cb_no_clean.isChecked());
        });

        tvDnd.setOnClickListener(view -> {
            cb_dnd.setChecked(!cb_dnd.isChecked());
        });

        cb_no_clean.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The boxes exclude each other. Example: with "dnd" checked, checking "no clean"
                // unchecks "dnd", whose listener sets the reason to "". Control then returns here
                // and sets "2", so "2" is the final value.
                if (b) {
                    cb_dnd.setChecked(false);
                    mNoCleanReason = "2";
                } else {
                    mNoCleanReason = "";
                }
            }
        });
        cb_dnd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_no_clean.setChecked(false);
                    mNoCleanReason = "1";
                } else {
                    mNoCleanReason = "";
                }
            }
        });
        noNeedCleanPop.showPopupWindow(noNeedCleanPop.getContentView());
    }


    /**
     * "" means no reason chosen. The no-clean box sets "2" and the DND box sets "1". Both no-clean
     * views and the cancel button read this field.
     */
    private String mNoCleanReason = "";

    //弹出无需清扫原因选择界面 - 底部弹窗，resp为无需清扫的对象
    private void showNoCleanBottomDialog(RoomStatusResp resp) {
        // A new sheet and binding are made on each call, and the field keeps the latest sheet for
        // cancelCleanSuccess.
        noCleanBottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        LayoutPopNoCleanBinding noCleanBinding = LayoutPopNoCleanBinding.inflate(LayoutInflater.from(getContext()));
        TextView tvRoomNum = noCleanBinding.tvRoomNum;
        TextView tvRoomType = noCleanBinding.tvRoomType;
        TextView tvCleaningTitle = noCleanBinding.tvCleaningTitle;
        TextView tvConfirm = noCleanBinding.tvConfirm;
        TextView tvCancel = noCleanBinding.tvCancel;
        TextView tvNoClean = noCleanBinding.tvNoClean;
        TextView tvDnd = noCleanBinding.tvDnd;
        CheckBox cb_no_clean = noCleanBinding.cbNoClean;
        CheckBox cb_dnd = noCleanBinding.cbDnd;

        tvRoomNum.setText(resp.getRmno());
        String rmType = TextUtils.isEmpty(resp.getRmtypeName()) ? resp.getRmtype() : resp.getRmtypeName();
        tvRoomType.setText("(" + rmType + ")");
        // Reset so that a reason chosen in an earlier sheet cannot be submitted from this one.
        mNoCleanReason = "";
        String s = "";
        if (CleaningType.Companion.fromCode(resp.getRoomPmsFpType()) != null) {
            s = CleaningType.Companion.fromCode(resp.getRoomPmsFpType()).getDescription();
        }
        tvCleaningTitle.setText(s);

        // Same guard and request as in the popup version. mCleanType "1" makes cancelCleanSuccess
        // dismiss this sheet and show the no-clean toast.
        tvConfirm.setOnClickListener(view -> {
            if ("".equals(mNoCleanReason)) {
                ToastUtil.show(Utils.getStringId(R.string.please_check_cancel_reason));
                return;
            }
            mCleanType = "1";
            getPresenter().cancelClean(RoomInfoUtils.INSTANCE.getCancelCleanReqModel(resp, mNoCleanReason, "1"));
        });
        tvCancel.setOnClickListener(view -> {
            // Cancel closes only this sheet; the start-clean sheet under it stays open.
            noCleanBottomSheetDialog.dismiss();
        });

        tvNoClean.setOnClickListener(view -> {
            cb_no_clean.setChecked(!cb_no_clean.isChecked());
        });

        tvDnd.setOnClickListener(view -> {
            cb_dnd.setChecked(!cb_dnd.isChecked());
        });

        cb_no_clean.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same mutual exclusion as the popup version: unchecking the other box first sets
                // "" through its listener, and then "2" is written here.
                if (b) {
                    cb_dnd.setChecked(false);
                    mNoCleanReason = "2";
                } else {
                    mNoCleanReason = "";
                }
            }
        });
        cb_dnd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_no_clean.setChecked(false);
                    mNoCleanReason = "1";
                } else {
                    mNoCleanReason = "";
                }
            }
        });

        // As with the start sheet, the container background is made transparent so that only the
        // inflated layout's background shows.
        noCleanBottomSheetDialog.setContentView(noCleanBinding.getRoot());
        noCleanBottomSheetDialog.getWindow().findViewById(com.brarenia.proxima.R.id.design_bottom_sheet)
                .setBackgroundColor(Color.TRANSPARENT);
        noCleanBottomSheetDialog.show();
    }

    /**
     * Gives each tab a custom view, styles tab 0 as selected at start, and adds the listener that
     * restyles tabs when the selection changes.
     */
    private void initTabLayout() {
        for (int i = 0; i < TAB_TITLE.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(i)));
        }
        // getTabAt and getCustomView are both checked before tab 0 is styled.
        if (tabLayout.getTabAt(0) != null && tabLayout.getTabAt(0).getCustomView() != null) {
            View view = tabLayout.getTabAt(0).getCustomView();
            TextView tabTextView = view.findViewById(R.id.tab_title);
            View indicatorView = view.findViewById(R.id.tab_indicator);
            tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
            tabTextView.setTextSize(16);
            indicatorView.setVisibility(View.VISIBLE);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs get bold 16sp blue text and a visible indicator.
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tabTextView = view.findViewById(R.id.tab_title);
                    View indicatorView = view.findViewById(R.id.tab_indicator);
                    tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
                    tabTextView.setTextSize(16);
                    tabTextView.setTextColor(SwiftStarApplication.getInstance().getColor(R.color.font_blue_0A1978));
                    indicatorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs get normal 14sp gray text. The indicator becomes INVISIBLE
                // rather than GONE, so it still takes up space and the tab height does not change.
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tabTextView = view.findViewById(R.id.tab_title);
                    View indicatorView = view.findViewById(R.id.tab_indicator);
                    tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.NORMAL);
                    tabTextView.setTextSize(14);
                    tabTextView.setTextColor(SwiftStarApplication.getInstance().getColor(R.color.font_gray_CC333333));
                    indicatorView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private View getTabView(int position) {
        // Inflated with a null parent, so the root layout params in layout_tab_task_status are not
        // applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_task_status, null);
        TextView textView = view.findViewById(R.id.tab_title);
        // position must be inside 0 to TAB_TITLE.length - 1; callers pass only page indexes from
        // that range.
        textView.setText(TAB_TITLE[position]);
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_clean_to_do;
    }

    @Override
    public void setCleanTodoRoomList(CleanTodoInnerResponse cleanTodoInnerResponse) {

    }


    @Override
    public void showFailedToast(String message) {
        ToastUtil.show(message);
    }


    @Override
    public void startClean() {
        isStartClean = true;
        changeStartCleanUI();
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
    }

    @Override
    public void endClean() {
        // Closes the sheet built last. Then the in-progress state and the floating button are
        // cleared so a new room can be started.
        bottomSheetDialog.dismiss();
        // The room number in the toast comes from the room shown in the start sheet and is skipped
        // when none is known.
        if (mSheetRoomStatusResp != null) {
            String message = String.format("%s房间已完成清洁！", mSheetRoomStatusResp.getRmno());
            new JToast(getActivity(), "检查完成", message).show();
        }
        // Clearing the flag keeps later visibility checks from showing the button for the room
        // that was just finished.
        mIshaveBeginRoom = false;
        showJinXingingButton(false);
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
    }

    private String mCleanType;//"1"表示无需清扫，"2"表示取消清扫

    @Override
    public void cancelCleanSuccess(CancelCleanReqModel cancelCleanReqModel) {
        // Only the no-clean flow ("1") closes the reason sheet and shows a toast naming
        // mRoomStatusResp's room. Both flows then clear the in-progress state, close the start
        // sheet and refresh the list.
        if (!TextUtils.isEmpty(mCleanType)) {
            if ("1".equals(mCleanType)) {//是否无需清扫
                noCleanBottomSheetDialog.dismiss();
                String message = String.format("%s房间已标记为无需清扫。", mRoomStatusResp.getRmno());
                new JToast(getActivity(), "标记成功", message).show();
            }
        }
        mIshaveBeginRoom = false;
        showJinXingingButton(false);
        bottomSheetDialog.dismiss();
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
    }

    @Override
    public void replaceEmpCleanSuccess() {
        // Closes the picker and the start sheet, names the employee stored by clickChange, then
        // posts the list refresh.
        empsDialog.dismiss();
        bottomSheetDialog.dismiss();
        String message = String.format("工单执行人已变更为%s。", selectEmp.getAssignorUserName());
        new JToast(getActivity(), "改派成功", message).show();
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
    }


    private void changeStartCleanUI() {
        // Switches the main button to the end-clean drawable and swaps the start panel for the
        // stop panel. It is called when a started room's sheet opens and from the startClean
        // callback.
        startCleanBinding.btnStartClean.setBackground(Utils.getDrawableId(R.drawable.ic_button_end));
        startCleanBinding.clStartClean.setVisibility(View.GONE);
        startCleanBinding.clStopClean.setVisibility(View.VISIBLE);
    }
}
