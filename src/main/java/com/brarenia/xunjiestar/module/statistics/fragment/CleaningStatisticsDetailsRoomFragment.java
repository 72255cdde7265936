/*
 * Shows a list of cleaning-statistics task records for the host activity's hotel, employee and
 * date, filtered by one of six status tabs that also show a count for each status. onViewCreated
 * registers LiveData observers, builds the list and the tabs, then sends the first request. Each
 * tab tap, and each resume after the first, repeats the request through CleaningStatisticsVM with
 * the current status, and the response refreshes both the tab counts and the list. Observers on
 * the check and clean view models open the check, clean or rework screens and show a shared
 * loading dialog while those models load.
 */
package com.brarenia.xunjiestar.module.statistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.ui.loading.GlobalLoadingDialog;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomCleanDetailsAdapter;
import com.brarenia.xunjiestar.databinding.FragmentCleaningStatisticsDetailsRoomBinding;
import com.brarenia.xunjiestar.module.check.vm.CheckTodoVM;
import com.brarenia.xunjiestar.module.clean.vm.CleanTodoVM;
import com.brarenia.xunjiestar.module.statistics.activity.CleaningStatisticsDetailsRoomActivity;
import com.brarenia.xunjiestar.repository.response.CountRespDto;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailListRespItem;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.CleaningStatisticsVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CleaningStatisticsDetailsRoomFragment extends BaseNormalFragment {

    private FragmentCleaningStatisticsDetailsRoomBinding binding;
    private CleaningStatisticsRoomCleanDetailsAdapter adapter;
    /**
     * The three view models are created with new rather than obtained from a provider, so each
     * belongs to this fragment instance and is rebuilt whenever the fragment is recreated.
     */
    private CleaningStatisticsVM vm = new CleaningStatisticsVM();
    private CheckTodoVM checkTodoVM = new CheckTodoVM();
    private CleanTodoVM cleanTodoVM = new CleanTodoVM();
    private String fromWhere;
    /**
     * Stays false until the first onResume, which lets that resume skip a reload because
     * onViewCreated has already requested data.
     */
    private boolean isInit = false;
    private RoomStatusResp mRoomStatusResp;

    /**
     * The filter sent with every request; "0" matches tab 0, which initRoomType shows as selected
     * at start.
     */
    private String status = "0";
    /**
     * Set by the id observer before the detail request starts, and read later when the detail
     * arrives, so navigation carries the id that produced that detail.
     */
    private int checkMainId = 0;

    public static CleaningStatisticsDetailsRoomFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        CleaningStatisticsDetailsRoomFragment fragment = new CleaningStatisticsDetailsRoomFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view that super.onCreateView returns, so binding and the returned view
        // share one hierarchy.
        binding = FragmentCleaningStatisticsDetailsRoomBinding.bind(view);
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cleaning_statistics_details_room;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: observers are registered first, but LiveData delivers only once the view
        // lifecycle is started, which happens after this method returns. By then the adapter
        // exists and the six tabs that setTypeCounts reads are in place.
        initDate();
        initView();
        initRoomType(binding.llRoomCleanType);
        loadData();

    }

    private void initView() {
        binding.rvRoomCleanRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CleaningStatisticsRoomCleanDetailsAdapter(getActivity());
        binding.rvRoomCleanRoomList.setAdapter(adapter);
        // The list item is cast to StatisticsDetailListRespItem. Only orderStatus 3 with a
        // non-empty room number and flow task id opens the finished-cleaning route, which also
        // receives the clean start and end times. Any other item does nothing on tap.
        adapter.setItemClickListener((viewHolder, view, pos, data) -> {
            StatisticsDetailListRespItem item = (StatisticsDetailListRespItem) data;
            if (item != null && item.getOrderStatus() != null) {
                int orderStatus = item.getOrderStatus();
                String rmNo = item.getRoomNo();
                String ftId = item.getFlowTaskId();
                if (orderStatus == 3 && !StringUtils.isEmpty(rmNo) && !StringUtils.isEmpty(ftId)) {
                    // 已完成
                    ARouter.getInstance()
                            .build("/clean/CleanFinishedActivity")
                            .withString("rmNo", rmNo)
                            .withString("ftId", ftId)
                            .withString("cStartTime", item.getCleanStartTime())
                            .withString("cEndTime", item.getCleanEndTime())
                            .navigation();
                }
            }
        });
    }

    private void initRoomType(LinearLayout ll) {
        // Builds exactly six tabs, indices 0 to 5. The index is stored as the view tag and later
        // becomes the status string, and setTypeCounts and the click handler assume this same
        // count of children.
        for (int i = 0; i < 6; i++) {
            final boolean selected = i == 0;
            TextView tv = new TextView(getActivity());
            String text;
            if (i == 0) {
                text = "全部(0)";
            } else if (i == 1) {
                text = "未清洁(0)";
            } else if (i == 2) {
                text = "待检查(0)";
            } else if (i == 3) {
                text = "检查完成(0)";
            } else if (i == 4) {
                text = "终止检查(0)";
            } else {
                text = "系统终止(0)";
            }

            final int type = i;
            tv.setText(text);
            tv.setTag(type);
            if (selected) {
                tv.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
            } else {
                tv.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
            }
            // Padding and margin values are raw pixels, so on-screen spacing changes with screen
            // density.
            tv.setPadding(12, 5, 12, 5);
            tv.setBackground(getActivity().getDrawable(R.drawable.selector_room_type));
            tv.setSelected(selected);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 20, 0);
            tv.setLayoutParams(lp);
            tv.setOnClickListener(v -> {
                int t = (int) v.getTag();
                // Clears every tab and then highlights the tapped one. Tapping the tab that is
                // already selected skips this but still falls through to reload the data.
                if (!v.isSelected()) {
                    // 清除所有选项卡的选中状态
                    for (int j = 0; j < 6; j++) {
                        TextView child = (TextView) ll.getChildAt(j);
                        child.setSelected(false);
                        child.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
                    }
                    v.setSelected(true);
                    ((TextView) v).setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
                }
                // Maps the tag to a status string with the same digit. For example, tapping the
                // fourth tab (tag 3) sets status to "3" and reloads. A tag outside 0 to 5 leaves
                // the previous status unchanged.
                switch (t) {
                    case 0:
                        status = "0";
                        break;
                    case 1:
                        status = "1";
                        break;
                    case 2:
                        status = "2";
                        break;
                    case 3:
                        status = "3";
                        break;
                    case 4:
                        status = "4";
                        break;
                    case 5:
                        status = "5";
                        break;
                    default:
                }
                loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            ll.addView(tv);
        }
    }

    /**
     * Reads children 0 to 5 by position, so it depends on initRoomType having added six TextViews
     * and nothing else to this layout. Each label is rewritten with its count from the response.
     */
    private void setTypeCounts(CountRespDto counts) {
        TextView t1 = (TextView) binding.llRoomCleanType.getChildAt(0);
        TextView t2 = (TextView) binding.llRoomCleanType.getChildAt(1);
        TextView t3 = (TextView) binding.llRoomCleanType.getChildAt(2);
        TextView t4 = (TextView) binding.llRoomCleanType.getChildAt(3);
        TextView t5 = (TextView) binding.llRoomCleanType.getChildAt(4);
        TextView t6 = (TextView) binding.llRoomCleanType.getChildAt(5);
        t1.setText("全部（" + counts.getAllCount() + "）");
        t2.setText("未清洁（" + counts.getNotCleanCount() + "）");
        t3.setText("待检查（" + counts.getDcheckCount() + "）");
        t4.setText("检查完成（" + counts.getCheckCount() + "）");
        t5.setText("终止检查（" + counts.getZzCheckCount() + "）");
        t6.setText("系统终止（" + counts.getSystemZzCount() + "）");
    }

    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        // The observers are bound to the fragment view's lifecycle, so they are removed when the
        // view is destroyed.
        vm.getStatisticsDetailListResp().observe(getViewLifecycleOwner(), resp -> {
            setTypeCounts(resp.getCountRespDto());
            adapter.refreshDataList(resp.getAppTaskRespDtoList());
        });
        checkTodoVM.getIdLiveData().observe(getViewLifecycleOwner(), id -> {
            // Ignores null and non-positive ids. A valid id is stored and then used to fetch the
            // check detail.
            if (id != null && id > 0) {
                checkMainId = id;
                checkTodoVM.getCheckTodoDetail(id);
            }
        });

        checkTodoVM.isLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading == null) {
                return;
            }
            // The dialog is shown or hidden only while the fragment is attached and the host
            // activity is neither finishing nor destroyed, so it is never tied to an activity that
            // is going away.
            if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                if (isLoading) {
                    GlobalLoadingDialog.Companion.getInstance().show(getActivity(), "加载中", null, 0L, null);
                } else {
                    GlobalLoadingDialog.Companion.getInstance().hide(getActivity());
                }
            }
        });

        checkTodoVM.getCheckTodoDetailRespMutableLiveData().observe(getViewLifecycleOwner(), checkTodoDetail -> {
            // Navigates to the room-check screen with the detail and the id stored in checkMainId.
            if (checkTodoDetail != null) {
                ARouter.getInstance()
                        .build("/check/RoomCheckActivity")
                        .withInt("roomMainId", checkMainId)
                        .withParcelable("checkTodoDetail", checkTodoDetail)
                        .navigation();
            }
        });

        cleanTodoVM.isLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading == null) {
                return;
            }
            if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                if (isLoading) {
                    GlobalLoadingDialog.Companion.getInstance().show(getActivity(), "加载中", null, 0L, null);
                } else {
                    GlobalLoadingDialog.Companion.getInstance().hide(getActivity());
                }
            }
        });
        cleanTodoVM.getRoomInfoRespLiveData().observe(getViewLifecycleOwner(), roomInfo -> {
            // Navigation needs both the room info and mRoomStatusResp to be non-null. Status 0
            // opens the clean screen, status 1 or 3 opens the rework screen, and any other status
            // does nothing.
            if (roomInfo != null && mRoomStatusResp != null) {
                int sta = roomInfo.getCleanCheckSta();
                if (sta == 0) {
                    // 进入清洁页面
                    ARouter.getInstance()
                            .build("/clean/CleanActivity")
                            .withSerializable("roomResp", mRoomStatusResp)
                            .withParcelable("roomInfo", roomInfo)
                            .navigation();
                } else if (sta == 1 || sta == 3) {
                    // 进入复工页面
                    ARouter.getInstance()
                            .build("/clean/ReworkActivity")
                            .withSerializable("roomResp", mRoomStatusResp)
                            .withParcelable("roomInfo", roomInfo)
                            .navigation();
                }
            }
        });
    }

    private void loadData() {
        // Assumes the host is CleaningStatisticsDetailsRoomActivity. Hotel, employee and date come
        // from its fields, and only the status comes from this fragment.
        CleaningStatisticsDetailsRoomActivity act = (CleaningStatisticsDetailsRoomActivity) getActivity();
        vm.getStatisticsDetailList(act.hotelNo, act.employeeNum, act.date, status);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume comes right after onViewCreated's load, so it only sets the flag. Later
        // resumes, such as returning from a screen opened here, reload with the current status.
        if (isInit) {
            loadData();
        } else {
            isInit = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the shared dialog in case a view-model load was still running when the fragment
        // was destroyed.
        if (getActivity() != null) {
            GlobalLoadingDialog.Companion.getInstance().hide(getActivity());
        }
    }
}
