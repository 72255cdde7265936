/*
 * Lists the rooms left uncleaned for a period and lets the user filter them by reason. Every query
 * reads its time status, date range, employee number and header time from public fields of the
 * hosting CleaningStatisticsNoCleanActivity, so this fragment only works inside that activity. A
 * reason chosen in the popup menu is stored in noCleanReason and triggers a new query. Responses
 * are delivered on the main thread and replace the adapter's whole list.
 */
package com.brarenia.xunjiestar.module.statistics.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.utils.ScreenUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomNotCleanDetailsAdapter;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.databinding.FragmentCleaningStatisticsNoCleanBinding;
import com.brarenia.xunjiestar.module.statistics.activity.CleaningStatisticsNoCleanActivity;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.StatisticsNoCleanResp;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.utils.AppVersionUtil;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

public class CleaningStatisticsNoCleanFragment extends BaseNormalFragment {
    /**
     * Read from the arguments in initDate but not used by the query.
     */
    private String fromWhere;
    private CleaningStatisticsRoomNotCleanDetailsAdapter adapter;
    private FragmentCleaningStatisticsNoCleanBinding binding;
    /**
     * Holds the most recently created popup, so that onStop can close it.
     */
    private PopupWindow popupWindow;
    /**
     * Current reason filter: "" for all, "1" from the do-not-disturb option, "2" from the
     * no-cleaning-required option. It persists across popup openings.
     */
    private String noCleanReason = "";
    /**
     * The time text last written to tv_time, used to skip rewriting the same text.
     */
    private String lastSetTime = "";
    /**
     * Copied from the activity on every query.
     */
    private String employeeNum;


    public static CleaningStatisticsNoCleanFragment newInstance(String fromWhere) {
        Bundle bundle = new Bundle();
        CleaningStatisticsNoCleanFragment fragment = new CleaningStatisticsNoCleanFragment();
        bundle.putString("fromWhere", fromWhere);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCleaningStatisticsNoCleanBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initDate starts the request before initView creates the adapter. observeOn(mainThread)
        // posts the response, so onSuccess runs after this method has returned.
        initDate();
        initView();
    }


    private void initView() {
        binding.rvRoomCleanRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CleaningStatisticsRoomNotCleanDetailsAdapter(getActivity());
        // Adds a 4 dp gap between the room rows.
        binding.rvRoomCleanRoomList.addItemDecoration(new SpacesItemDecoration(Utils.dp2px(4)));
        binding.rvRoomCleanRoomList.setAdapter(adapter);

        // 为无需清洁原因筛选添加点击事件
        binding.getRoot().findViewById(R.id.tv_tab_filter).setOnClickListener(this::showGenderDropDown);
        // 显示时间和筛选入口
        binding.getRoot().findViewById(R.id.tv_time).setVisibility(View.VISIBLE);
        // These views are found through the root rather than the binding and made visible here.
        binding.getRoot().findViewById(R.id.tv_tab_filter).setVisibility(View.VISIBLE);
    }

    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        // The first load runs with the default "" filter, that is, all reasons.
        getStatisticsNoCleanDetailList();
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cleaning_statistics_details_room;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    private void getStatisticsNoCleanDetailList() {
        // The loading UI is shown before the activity check.
        showLoading();
        // The cast throws ClassCastException when the fragment is hosted by any other activity.
        CleaningStatisticsNoCleanActivity activity = ((CleaningStatisticsNoCleanActivity) getActivity());
        if (activity == null) {
            return;
        }
        employeeNum = activity.employeeNum;
        // The header is rewritten only when the activity's time text is non-empty and has changed
        // since the last write.
        if (!activity.currentTime.isEmpty() && !activity.currentTime.equals(lastSetTime)) {
            TextView timeTextView = binding.getRoot().findViewById(R.id.tv_time);
            timeTextView.setText(activity.currentTime);
            lastSetTime = activity.currentTime; // 更新记录的时间
        }
        // The time status is always sent. The dates and employee number are added only when
        // non-empty, so "" and null both leave the key out.
        HashMap<String, Object> params = new HashMap<>();
        params.put("hotelNo", LocalRepositoryHelper.getInstance().getHotelNo());
        params.put("timeStatus", activity.timeStatus);
        if (activity.startDate != null && !activity.startDate.isEmpty()) {
            params.put("startDate", activity.startDate);
        }
        if (activity.endDate != null && !activity.endDate.isEmpty()) {
            params.put("endDate", activity.endDate);
        }
        // 客户端版本号
        params.put("appVersion", AppVersionUtil.INSTANCE.getVersionName());
        // 工号
        if (employeeNum != null && !employeeNum.isEmpty()) {
            params.put("employeeNum", employeeNum);
        }
        // 未清洁原因，空值表示全部
        params.put("noCleanReason", noCleanReason);
        // Results are handled on the main thread, since the callbacks touch views and the adapter.
        CleaningDistributionRepositoryImp.getInstance().getStatisticsNoCleanDetailList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<StatisticsNoCleanResp>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<StatisticsNoCleanResp>> response) {
                        hideLoading();
                        // A null response or null data leaves the current rows unchanged.
                        if (response != null && response.getData() != null) {
                            adapter.refreshDataList(response.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<StatisticsNoCleanResp>> response) {
                        // A failed request only clears the loading UI; the previous list stays
                        // visible.
                        hideLoading();
                    }
                });
    }


    /**
     * Builds a new popup on each tap and replaces the field with it. The highlight reflects the
     * current filter, and each option stores its reason, refreshes the highlight, re-queries and
     * then closes the popup.
     */
    private void showGenderDropDown(View anchor) {
        // 加载自定义下拉框视图
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_no_clear_tab_filter, null);

        // 创建 PopupWindow 实例
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 获取下拉框中的 TextView
        TextView tvAll = popupView.findViewById(R.id.tv_all);
        // These three rows are the only filter choices; each maps to one noCleanReason value.
        TextView tvDoNotDisturb = popupView.findViewById(R.id.tv_do_not_disturb);
        TextView tvNoCleaningRequired = popupView.findViewById(R.id.tv_no_cleaning_required);
        // 更新背景颜色
        updateBackground(noCleanReason, tvAll, tvDoNotDisturb, tvNoCleaningRequired);
        // 设置点击监听器
        tvAll.setOnClickListener(v -> {
            noCleanReason = "";
            updateBackground("", tvAll, tvDoNotDisturb, tvNoCleaningRequired);
            getStatisticsNoCleanDetailList(); // 请求数据
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvDoNotDisturb.setOnClickListener(v -> {
            noCleanReason = "1";
            updateBackground("1", tvAll, tvDoNotDisturb, tvNoCleaningRequired);
            getStatisticsNoCleanDetailList(); // 请求数据
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvNoCleaningRequired.setOnClickListener(v -> {
            noCleanReason = "2";
            updateBackground("2", tvAll, tvDoNotDisturb, tvNoCleaningRequired);
            getStatisticsNoCleanDetailList(); // 请求数据
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The popup is shifted 80 dp to the left of the anchor's left edge.
        int offsetX = ScreenUtils.dpToPx(requireContext(), 80);
        // 显示下拉框
        popupWindow.showAsDropDown(anchor, -offsetX, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(anchor);
    }

    /**
     * Every row is reset to white first. The row for the matching reason is then highlighted, and
     * any other value leaves all three rows white.
     */
    private void updateBackground(String selectedReason, TextView tvAll, TextView tvDoNotDisturb, TextView tvNoCleaningRequired) {
        // 重置所有背景颜色
        resetBackground(tvAll, tvDoNotDisturb, tvNoCleaningRequired);

        // 根据选中的原因设置背景颜色
        switch (selectedReason) {
            case "":
                tvAll.setBackgroundColor(Color.parseColor("#fff5f5f5"));
                break;
            case "1":
                tvDoNotDisturb.setBackgroundColor(Color.parseColor("#fff5f5f5"));
                break;
            case "2":
                tvNoCleaningRequired.setBackgroundColor(Color.parseColor("#fff5f5f5"));
                break;
        }
    }

    private void resetBackground(TextView tvAll, TextView tvDoNotDisturb, TextView tvNoCleaningRequired) {
        tvAll.setBackgroundColor(Color.WHITE);
        tvDoNotDisturb.setBackgroundColor(Color.WHITE);
        tvNoCleaningRequired.setBackgroundColor(Color.WHITE);
    }
    /**
     * Closes only the popup held in the field, if it is still showing, so that it does not outlive
     * the visible screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        // 关闭下拉框
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
