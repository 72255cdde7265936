/*
 * Lets the user pick a cleaning shift, see that shift's rooms grouped for allocation, select rooms
 * and hand them to a different scheduled employee. Changing the shift radio button updates
 * currentBc and asks the view model for both room and employee data. LiveData observers copy the
 * results into mdata and mEmployeeList, which the list adapter and the employee dialog read and
 * change in place; selection is kept as flags on those objects. Confirming the dialog sends the
 * selected work-order ids with the chosen employee. A reply with code "10000" offers to drop the
 * rooms named in brackets and resend; any other reply shows a success toast and reloads the list.
 */
package com.brarenia.xunjiestar.fragment.dispatch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.CleanAllocationListAdapter;
import com.brarenia.xunjiestar.constant.CleanBcStatus;
import com.brarenia.xunjiestar.databinding.FragmentCheaningAdjustmentBinding;
import com.brarenia.xunjiestar.repository.response.CleanAllocationInfo;
import com.brarenia.xunjiestar.repository.response.CleanAllocationResp;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.module.allocation.vm.CleaningAdjustmentVM;
import com.brarenia.xunjiestar.widget.EmpsDialog;
import com.brarenia.xunjiestar.widget.JDialog;
import com.brarenia.xunjiestar.widget.JToast;
import com.brarenia.xunjiestar.widget.LeftRightTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CleaningAdjustmentFragment extends BaseNormalFragment {
    public static final String TAG = "CleaningAdjustmentFragment";

    private FragmentCheaningAdjustmentBinding binding;
    /**
     * Created directly rather than through a ViewModelProvider, so it lives and dies with this
     * fragment object.
     */
    private CleaningAdjustmentVM vm = new CleaningAdjustmentVM();
    private CleanAllocationListAdapter listAdapter;
    /**
     * The adapter holds this same list, so every update clears and refills it in place rather than
     * replacing it.
     */
    ArrayList<CleanAllocationResp> mdata = new ArrayList<>();
    private EmpsDialog empsDialog;
    /**
     * Handed to each new EmpsDialog; the dialog's choice is read back from the isSelect flags on
     * these objects.
     */
    private List<CleanEmployeeFeiPeiResponse> mEmployeeList = new ArrayList<>();
    /**
     * Starts as morning to match the rbMorning button that initView checks.
     */
    private String currentBc = CleanBcStatus.MORNING.getCode();
    /**
     * Set by adjust or fliterAndAdjust when a request is sent, and read by the success observer to
     * name the new executor.
     */
    private CleanEmployeeFeiPeiResponse selectEmp;

    public static CleaningAdjustmentFragment newInstance(String title) {
        Bundle args = new Bundle();
        CleaningAdjustmentFragment fragment = new CleaningAdjustmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCheaningAdjustmentBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView's setChecked has already triggered the first requests before these observers
        // exist; LiveData hands its latest value to an observer when it starts observing, so
        // results that arrived first still reach them.
        initData();
    }


    private void initData() {
        initLividata();

        getEmpData();// 获取清扫员工数据

    }

    private void getEmpData() {
        // Results arrive through getEmpListLiveData and replace mEmployeeList.
        vm.getCleanSchedulingEmps(currentBc);
    }


    private void initLividata() {
        // These observers are tied to this fragment's view lifecycle.
        vm.getCleanAllocationLiveData().observe(getViewLifecycleOwner(), new Observer<List<CleanAllocationResp>>() {
            @Override
            public void onChanged(List<CleanAllocationResp> cleanAllocationRespList) {
                mdata.clear();
                mdata.addAll(cleanAllocationRespList);
                listAdapter.notifyDataSetChanged();

                // 计算需要分配总量
                int totalNum = 0;
                for (CleanAllocationResp data : mdata) {
                    // The header shows the sum of fpCount over all groups, e.g. groups with 3 and
                    // 5 give "(8间)".
                    totalNum += data.getFpCount();
                }
                binding.tvTotalNum.setText(String.format("(%d间)", totalNum));
            }
        });
        vm.getShowLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                } else {
                    hideLoading();
                }

            }
        });
        vm.getEmpListLiveData().observe(getViewLifecycleOwner(), list -> {
            mEmployeeList.clear();
            mEmployeeList.addAll(list);
        });
        vm.getAdjustSuccess().observe(getViewLifecycleOwner(), response -> {
            hideLoading();
            if (response != null) {
                // On "10000" the message is expected to list the blocked rooms between square
                // brackets.
                if (response.getCode().equals("10000")) {
                    // 调出过滤房间弹框
                    showFliterRoomDialog(response.getMsg());
                } else {
                    // selectEmp is the employee picked when this request was sent.
                    String content = String.format("工单执行人已变更为%s。", selectEmp.getAssignorUserName());
                    JToast tipsView = new JToast(getActivity(), "改派成功", content);
                    tipsView.show();
                    // Reloads with a null keyword, so any search text in effect is not applied to
                    // the refreshed list.
                    vm.getCleanAllcationData(currentBc, null);
                }
            }
        });
        // 更新选中房间事件
        LiveEventBus.get().with("UPDATE_ADJUST_ROOM_SELECT_EVENT").observe(getViewLifecycleOwner(), event -> {
            // The reassign button is enabled only when at least one room in any group is selected;
            // the break leaves only the inner loop, which does not change the result.
            Boolean enable = false;
            Boolean isSelect = false;
            for (CleanAllocationResp data : mdata) {
                List<CleanAllocationInfo> infos = data.getCleanAllocationInfos();
                for (CleanAllocationInfo info : infos) {
                    if (info.getSelected() == true) {
                        isSelect = true;
                        break;
                    }
                }
            }

            if (isSelect) {
                enable = true;
            }
            binding.clBottomButtons.setRightBtnEnable(enable);
        });
    }

    private void showFliterRoomDialog(String msg) {
        // Example: a message of "...[101,102]..." gives content "101,102". If a bracket is missing
        // or "]" comes before "[", the method returns without showing anything.
        int startIndex = msg.indexOf("[");
        int endInex = msg.indexOf("]");
        String content = null;
        if (startIndex != -1 && endInex != -1 && startIndex < endInex) {
            content = msg.substring(startIndex+1, endInex);
        } else {
            return;
        }
        String tips = String.format("%s房间打扫正在进行中，无法调整工单执行人。是否剔除该房间，并继续分配其余房间？",content);
        // Copied to an effectively final local so the anonymous callback can read it.
        String finalContent = content;
        new JDialog.JDialogBuilder().context(this)
                .title("房间无法改派")
                .content(tips)
                .okText("是")
                .cancelText("否")
                .callback(new JDialog.Callback() {
                    @Override
                    public void firstClick() {
                        // 剔除无法改派的房间后继续改派
                        List<String> list = Arrays.asList(finalContent.split(","));
                        // Resends with the same selected employee, leaving out the rooms listed in
                        // the message.
                        fliterAndAdjust(list);
                    }

                    @Override
                    public void secondClick() {
                    }
                })
                .build();

    }

    private void initView() {
        initClassRoomsList();
        binding.clBottomButtons.setRightBtnEnable(false);
        binding.clBottomButtons.setLeftText(Utils.getStringId(R.string.reset));
        binding.clBottomButtons.setRightText(Utils.getStringId(R.string.gaipai));
        // The listener is attached before rbMorning is checked, so the initial check fires it and
        // loads morning data and employees.
        binding.rgClass.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_morning) {
                    currentBc = CleanBcStatus.MORNING.getCode();
                } else if (checkedId == R.id.rb_afternoon) {
                    currentBc = CleanBcStatus.NOON.getCode();
                } else if (checkedId == R.id.rb_evening) {
                    currentBc = CleanBcStatus.NIGHT.getCode();
                }
                // A null keyword requests the shift's rooms without a search filter.
                vm.getCleanAllcationData(currentBc, null);
                getEmpData();
            }
        });
        binding.rbMorning.setChecked(true);

        binding.clBottomButtons.setOnTextViewClickListener(new LeftRightTextView.OnTextViewClickListener() {
            @Override
            public void onLeftTextViewClick() {
                // 清空选中状态
                for (CleanAllocationResp data : mdata) {
                    // Clears both the group-level flag and every room flag, so neither the adapter
                    // nor the selection scans see old selections.
                    data.setSelected(false);
                    List<CleanAllocationInfo> infos = data.getCleanAllocationInfos();
                    for (CleanAllocationInfo info : infos) {
                        info.setSelected(false);
                    }
                }
                listAdapter.notifyDataSetChanged();
                // Nothing is selected after a reset, so reassigning is disabled until the
                // selection event enables it again.
                binding.clBottomButtons.setRightBtnEnable(false);
            }

            @Override
            public void onRightTextViewClick() {
                // 将选中项分配给某个执行人
                showDialog();
            }
        });

        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = binding.etSearch.getText().toString();
                vm.getCleanAllcationData(currentBc, keyword);
            }
        });

        // Only the DONE action starts a search; returning true consumes it, and other actions
        // return false and are left to the default handling.
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String keyword = binding.etSearch.getText().toString();
                    vm.getCleanAllcationData(currentBc, keyword);
                    return true;
                }
                return false;
            }
        });
    }

    private void showDialog() {
        // Counts selected rooms across all groups. For example, 4 selected rooms set every
        // employee's allocating count to 4 and reset their select, added and allocated values.
        int num = 0;
        for (CleanAllocationResp data : mdata) {
            List<CleanAllocationInfo> infos = data.getCleanAllocationInfos();
            for (CleanAllocationInfo info : infos) {
                if (info.getSelected() == true) {
                    num++;
                }
            }
        }
        for (CleanEmployeeFeiPeiResponse res : mEmployeeList) {
            res.setSelect(false);
            res.setAddNum(0);
            res.setAllocatedNum(0);
            res.setAllocatindNum(num);
        }
        for (CleanEmployeeFeiPeiResponse res : mEmployeeList) {
            res.setSelect(false);
        }

        getEmpsDialog().show();
    }

    private EmpsDialog getEmpsDialog() {
        // A new dialog is built on each open over the shared employee list, so it starts from the
        // flags just reset in showDialog.
        empsDialog = new EmpsDialog(getActivity(), mEmployeeList);
        empsDialog.setButtonText("重置", "确认改派");
        empsDialog.setClickListener(new EmpsDialog.OnClickListener() {
            @Override
            public void leftClick(View v) {
                empsDialog.reset();
            }

            @Override
            public void rightClick(View v) {
                // The dialog is closed before the request; the employee choice survives as
                // isSelect flags in mEmployeeList.
                empsDialog.dismiss();
                // 调用接口
                adjust();
            }
        });
        return empsDialog;
    }

    /**
     * Collects ids of all selected rooms and takes the first employee flagged isSelect as the new
     * assignee along with that employee's shift code and name.
     */
    private void adjust() {
        // 调用改派接口，传入选中的工单ID
        ArrayList<Integer> ids = new ArrayList<>();
        for (CleanAllocationResp data : mdata) {
            List<CleanAllocationInfo> infos = data.getCleanAllocationInfos();
            for (CleanAllocationInfo info : infos) {
                if (info.getSelected()) {
                    ids.add(info.getId());
                }
            }
        }
        String mainUser = "";
        String cleanBc = "";
        String cleanBcName = "";
        for (CleanEmployeeFeiPeiResponse data : mEmployeeList) {
            if (data.isSelect()) {
                selectEmp = data;
                mainUser = data.getAssignorUser();
                cleanBc = data.getCleanBc();
                cleanBcName = data.getCleanBcName();
                break;
            }
        }
        // isEmpty treats both null and "" as no choice, so nothing is sent and loading is not
        // shown.
        if (TextUtils.isEmpty(mainUser)) {
            ToastUtil.show("未选择排班人员");
            return;
        }
        showLoading();
        vm.getAdjustReq(cleanBc, cleanBcName, mainUser, ids);
    }

    /**
     * Works like adjust, except that selected rooms whose room number appears in exsitList are
     * left out of the id list.
     */
    private void fliterAndAdjust(List<String> exsitList) {
        // 调用改派接口，传入剔除后的工单ID
        ArrayList<Integer> ids = new ArrayList<>();
        for (CleanAllocationResp data : mdata) {
            List<CleanAllocationInfo> infos = data.getCleanAllocationInfos();
            for (CleanAllocationInfo info : infos) {
                if (info.getSelected() && !exsitList.contains(info.getRoomNo())) {
                    //筛选并存储
                    ids.add(info.getId());
                }
            }
        }
        String mainUser = "";
        String cleanBc = "";
        String cleanBcName = "";
        for (CleanEmployeeFeiPeiResponse data : mEmployeeList) {
            if (data.isSelect()) {
                selectEmp = data;
                mainUser = data.getAssignorUser();
                cleanBc = data.getCleanBc();
                cleanBcName = data.getCleanBcName();
                break;
            }
        }
        if (TextUtils.isEmpty(mainUser)) {
            ToastUtil.show("未选择排班人员");
            return;
        }
        showLoading();
        vm.getAdjustReq(cleanBc, cleanBcName, mainUser, ids);
    }

    private void initClassRoomsList() {
        // The adapter gets the mdata list itself, so later in-place changes only need a
        // notifyDataSetChanged call.
        listAdapter = new CleanAllocationListAdapter(getActivity(), mdata);
        binding.rvRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRoomList.setAdapter(listAdapter);
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cheaning_adjustment;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }
}
