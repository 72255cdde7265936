/*
 * Guest-service tab shown inside MainActivity; it hosts one OrderTodoFragment child and wires
 * MainActivity's batch icon and bottom action bar to it. Tapping the batch icon hides it and puts
 * the child into check-box selection mode; cancel shows the icon again through
 * changeGuestServiceBatch and leaves selection mode. Batch accept refuses when any selected order
 * is in service; assign and choose-all go straight to the child. Event-bus messages update the
 * batch UI only while MainActivity reports this fragment as current and it is not hidden. Every
 * cast assumes the host is MainActivity, and the child is removed and forgotten in onDestroyView
 * so the next view builds a fresh one.
 */
package com.brarenia.xunjiestar.module.order.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.WorkOrderStatus;
import com.brarenia.xunjiestar.databinding.ActivityMainBinding;
import com.brarenia.xunjiestar.databinding.FragmentServiceWorkOrderToDoBinding;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.module.order.waiter.OrderTodoFragment;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.RolePermission;
import com.brarenia.xunjiestar.repository.response.workorder.ListElement;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.widget.JToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class GuestServiceFragment extends BaseNormalFragment {

    private static final String TAG = "GuestServiceFragment";
    //待跟进
    private OrderTodoFragment mTodoFragment;
    private onBatchChuliOnClickListener onBatchChuliOnClickListener;
    /**
     * Returns this so the setter can be chained after construction.
     */
    public GuestServiceFragment setOnBatchChuliOnClickListener(onBatchChuliOnClickListener onBatchChuliOnClickListener) {
        this.onBatchChuliOnClickListener = onBatchChuliOnClickListener;
        return this;
    }

    /**
     * Scratch flag for the batch-accept click; it is reset to false before returning, so each
     * click starts from false.
     */
    private boolean isContainsServing = false;
    private FragmentServiceWorkOrderToDoBinding fragmentWorkOrderToDoBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        fragmentWorkOrderToDoBinding = FragmentServiceWorkOrderToDoBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initLiveData();
        initSingleTodoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast throws ClassCastException if the host is not MainActivity.
        if (((MainActivity) requireActivity()).showBatchByCurrentFragment() && !isHidden()) {
            ((MainActivity) requireActivity()).updateBatchUI(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged can arrive while the fragment is not attached, and the activity views
        // must not be touched then.
        if (!isAdded()) return;
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getBinding_2().layoutBottomPop.getRoot().setVisibility(View.GONE);
        }
    }


    private void initLiveData() {
        LiveEventBus.get()
                .with("SHOW_GUEST_ALL_CHOOSE_BUTTON", Boolean.class)
                .observe(getViewLifecycleOwner(), show -> {
                    // The posted Boolean is passed on to decide whether the guest-service batch
                    // control is shown.
                    if (((MainActivity) requireActivity()).showBatchByCurrentFragment() && !isHidden()) {
                        ((MainActivity) requireActivity()).showGuestServiceHomeBatch(show);
                    }
                });
        LiveEventBus.get()
                .with("SHOW_BATCH", Boolean.class)
                .observe(getViewLifecycleOwner(), show -> {
                    if (((MainActivity) requireActivity()).showBatchByCurrentFragment() && !isHidden()) {
                        ((MainActivity) requireActivity()).updateBatchUI(true);
                    }
                });
    }

    private void initView() {
        ((MainActivity) requireActivity()).getBinding_2().ivHomeGuestServiceBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) requireActivity()).getBinding_2().ivHomeGuestServiceBatch.setVisibility(View.GONE);
                if (mTodoFragment != null) {
                    mTodoFragment.updateBatchUI(false);
                    mTodoFragment.showCheckBoxes(true);
                    mTodoFragment.initSelectList();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((MainActivity) requireActivity()).getBinding_2().layoutBottomPop.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeGuestServiceBatch();
                if (mTodoFragment != null) {
                    mTodoFragment.updateBatchUI(true);
                    mTodoFragment.showCheckBoxes(false);
                    mTodoFragment.initSelectList();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((MainActivity) requireActivity()).getBinding_2().layoutBottomPop.tvGuestJiedan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTodoFragment == null) {
                    // The tracking call is made on every exit path, including this early return.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Stops at the first selected order in service. Example: a selection of one
                // waiting and one servicing order sets the flag, shows the toast and skips batch
                // accept.
                for (ListElement element : mTodoFragment.getSelectList()) {
                    if (ServiceStatus.SERVICING.getCode().equals(element.getServiceStatus())) {
                        isContainsServing = true;
                        break;
                    }
                }
                if (isContainsServing) {
                    isContainsServing = false;
                    JToast.show("服务中的工单不支持批量接单");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                mTodoFragment.piLiangJieDan();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((MainActivity) requireActivity()).getBinding_2().layoutBottomPop.tvZhipai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTodoFragment != null) {
                    mTodoFragment.piLiangZhiPai();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((MainActivity) requireActivity()).getBinding_2().layoutBottomPop.rlChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTodoFragment != null) {
                    mTodoFragment.chooseAll();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The icon is VISIBLE only if the child has data, MainActivity allows the batch check, and the
     * user has a leadership role or role code 1020. It is INVISIBLE if either of the first two
     * fails; if those pass but the role check fails, visibility stays as it was.
     */
    public void changeGuestServiceBatch() {
        ActivityMainBinding binding = ((MainActivity) requireActivity()).getBinding_2();
        // requireActivity above runs before this check and throws if the fragment is detached.
        if (mTodoFragment == null) return;
        if (mTodoFragment.isHaveData() && ((MainActivity) requireActivity()).showCheckBatchByCurrentFragment()) {
            if (LocalRepositoryHelper.getInstance().isLeadershipRole() || LocalRepositoryHelper.getInstance().isRoleCode1020()) {
                binding.ivHomeGuestServiceBatch.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ivHomeGuestServiceBatch.setVisibility(View.INVISIBLE);
        }
    }

    public void showServicingList(String code) {
        if (mTodoFragment != null) {
            mTodoFragment.refreshFilter(code);
        }
    }

    /**
     * 加载待办列表
     */
    private void initSingleTodoFragment() {
        // Guards against adding a second child while one is still held.
        if(mTodoFragment != null) return;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        List<RolePermission> listNative = BusniessUtil.getOrderFilterTabList();
        // 按权限确定工单来源范围
        String sourceIdRange = "";
        if (listNative != null) {
            if (listNative.size() == 3) {
                sourceIdRange = "0,1";
            } else {
                for (RolePermission item : listNative) {
                    // Null entries become "" and never match either code.
                    String permission = item != null ? item.getPermissionCode() : "";
                    if ("P10100".equals(permission)) {
                        sourceIdRange = "0";
                        fragmentTransaction.add(R.id.fl_todo_fragment_container,  mTodoFragment = OrderTodoFragment.newInstance(WorkOrderStatus.TO_CUSTOMER_SERVICE.getCode(), sourceIdRange));
                        fragmentTransaction.commit();
                        return;
                    } else if ("P90100".equals(permission)) {
                        sourceIdRange = "1";
                        fragmentTransaction.add(R.id.fl_todo_fragment_container,  mTodoFragment = OrderTodoFragment.newInstance(WorkOrderStatus.TO_CUSTOMER_SERVICE.getCode(), sourceIdRange));
                        fragmentTransaction.commit();
                        return;
                    }
                }
            }
        }
        // Reached for a null list, a list of three, or a list with no matching code; the last two
        // cases use whatever range was set above.
        fragmentTransaction.add(R.id.fl_todo_fragment_container,  mTodoFragment = OrderTodoFragment.newInstance(WorkOrderStatus.TO_CUSTOMER_SERVICE.getCode(), sourceIdRange));
        fragmentTransaction.commit();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTodoFragment != null) {
            // commitAllowingStateLoss is used because onDestroyView can run after state is saved,
            // where a plain commit throws IllegalStateException.
            getChildFragmentManager().beginTransaction()
                    .remove(mTodoFragment)
                    .commitAllowingStateLoss();
            // Clearing the field lets initSingleTodoFragment pass its guard when the view is
            // created again.
            mTodoFragment = null;
        }
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_service_work_order_to_do;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }


    /**
     * 接口回调
     */
    public interface onBatchChuliOnClickListener {
        /**
         * Receives an int index from whoever triggers the batch action.
         */
        void onClick(int index);
    }

}
