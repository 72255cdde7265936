/*
 * Lets the user pick rooms of one building and assign them to cleaning employees. Assignments are
 * collected locally and then published through the view model. Two LiveData streams feed room
 * data: a full load rebuilds one tab per building, and a filtered load replaces only the current
 * building's rooms; both flatten floors into sortModels, which drives the tag counts, the
 * selection counter and allocation. Each employee choice in the dialog appends a
 * RoomAllocationRequest to roomAllocationRequestList and marks those rooms allocated. Publishing
 * sends the whole list, and a reply naming rooms that are already assigned lets the user strip
 * them and resend. Event bus messages from the filter page and the adapters trigger new requests
 * or counter updates.
 */
package com.brarenia.xunjiestar.fragment.dispatch;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.HouseStatusFilterActivity;
import com.brarenia.xunjiestar.activity.dispatch.CleaningDistributionActivity;
import com.brarenia.xunjiestar.adater.RoomTypeAdapter;
import com.brarenia.xunjiestar.adater.RoomsFeiPeiListAdapter;
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration;
import com.brarenia.xunjiestar.databinding.FragmentCheaningDistributionBinding;
import com.brarenia.xunjiestar.model.BuildingSortedModel;
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.model.RoomStatusSelectedModel;
import com.brarenia.xunjiestar.model.RoomTagModel;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.repository.response.SignInResponse;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.CleaningDistributionVM;
import com.brarenia.xunjiestar.widget.EmpsDialog;
import com.brarenia.xunjiestar.widget.JDialog;
import com.brarenia.xunjiestar.widget.JToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Cleaning allocation fragment.
 */
public class CleaningDistributionFragment extends BaseNormalFragment implements View.OnClickListener {

    private static final String TAG = "CleaningDistributionFragment";

    private FragmentCheaningDistributionBinding binding;


    /**
     * Flipped by onToggleClick; false means the tag grid is limited to six items.
     */
    private boolean isExpanded = false; // Mark the expansion state of the button
    private RoomsFeiPeiListAdapter roomsFeiPeiListAdapter;
    private RoomTypeAdapter tagAdapter;
    private CleaningDistributionVM vm;
    /**
     * Building whose rooms are listed. It is set to the first building on each data load and to
     * the tab's building on a tab switch. While it is null, requests send an empty building list.
     */
    private BuildingSortedModel currentBiildingModel;
    /**
     * Last selection from the filter page. startReqByTag reuses its floors and room types so tag
     * changes keep them; switchTab clears it.
     */
    private RoomStatusSelectedModel roomStatusSelectedModel;
    /**
     * Every building from the last full load, in the same order as the tabs, so switchTab can use
     * the tab position as an index.
     */
    private List<BuildingSortedModel> fullRoomModels = new ArrayList<>();
    private List<BuildingSortedModel> sortBuildingModels = new ArrayList<>();
    /**
     * Floors of the current building. The room list adapter is constructed with this list
     * instance, so it is always cleared and refilled, never reassigned.
     */
    private List<FloorSortedModel> sortFloorModels = new ArrayList<>();
    /**
     * Flat list of the rooms from sortFloorModels. It holds the same room objects the floors hold,
     * so selected and allocated flags set through it are the ones the list adapter reads.
     */
    private List<RoomStatusResp> sortModels = new ArrayList<>();
    private int currentTabPosition = 0;
    /**
     * Status tags shown in the grid; refreshTagUI always writes a total into index 0.
     */
    private ArrayList<RoomTagModel> tagModels;
    /**
     * Tag last chosen through the event bus. When null, refreshTagUI recounts every tag from
     * sortModels.
     */
    private RoomTagModel selectTagModel;
    /**
     * Passed to the filter page and the tag adapter, and compared with the filter result's
     * fromwhere so that only results meant for this screen are applied.
     */
    private String source; // "celan"
    private EmpsDialog mEmpsDialog;
    /**
     * Filled by the employee LiveData and handed to each EmpsDialog; its select and count fields
     * are reset every time the dialog opens.
     */
    private List<CleanEmployeeFeiPeiResponse> mEmployeeList = new ArrayList<>();
    /**
     * Allocations built locally but not yet published; cleared only after a publish whose reply
     * names no rejected rooms.
     */
    List<RoomAllocationRequest> roomAllocationRequestList = new ArrayList<>();


    public static CleaningDistributionFragment newInstance(String source) {
        Bundle args = new Bundle();
        CleaningDistributionFragment fragment = new CleaningDistributionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view model and the tag list are created here, before any view exists, so the adapters
     * and observers set up later all share the same instances.
     */
    public CleaningDistributionFragment() {
        vm = new CleaningDistributionVM();
        tagModels = RoomStatusUtils.getRoomStatusListByPMSWithAll();
        source = "celan";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCheaningDistributionBinding.bind(rootView); // initialization
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initDate, because the observers registered in initDate call
        // refreshTagUI and refreshRoomUI, which use adapters that only initView creates.
        initView();
        initDate();
    }

    private void initLividata() {
        // View model observers use the activity as lifecycle owner; the event bus observers below
        // use the fragment.
        vm.getSortModelsLiveData().observe(getActivity(), new Observer<List<BuildingSortedModel>>() {
            @Override
            public void onChanged(List<BuildingSortedModel> buildingSortedModels) {
                // A filtered load replaces only the current building's rooms and leaves
                // fullRoomModels and the tabs untouched. For example, filtering building A by one
                // status keeps every tab, but sortModels then holds only A's rooms with that
                // status.
                sortFloorModels.clear();
                sortModels.clear();
                if (buildingSortedModels != null && !buildingSortedModels.isEmpty()) {
                    // Filtered requests name at most the current building, so the first entry is
                    // taken as that building's filtered data.
                    currentBiildingModel = buildingSortedModels.get(0);
                    sortFloorModels.clear();
                    sortModels.clear();
                    sortFloorModels.addAll(currentBiildingModel.floorSortedModel);
                    for (FloorSortedModel floorSortedModel : sortFloorModels) {
                        sortModels.addAll(floorSortedModel.roomSortedModel);
                    }
                }
                // Tag counts are computed from the new sortModels first; refreshRoomUI then
                // restores allocated flags, and updateNum recounts the selection.
                refreshTagUI();
                refreshRoomUI();
                updateNum();
            }
        });

        vm.getFullModelsLiveData().observe(getActivity(), new Observer<List<BuildingSortedModel>>() {
            @Override
            public void onChanged(List<BuildingSortedModel> buildingSortedModels) {
                // A full reload replaces every building and makes the first one current, matching
                // the first tab that refreshTabLayout creates.
                fullRoomModels.clear();
                sortFloorModels.clear();
                sortModels.clear();
                if (buildingSortedModels != null && !buildingSortedModels.isEmpty()) {
                    fullRoomModels.addAll(buildingSortedModels);
                    // The default is the first building
                    currentBiildingModel = fullRoomModels.get(0);
                    sortFloorModels.addAll(currentBiildingModel.floorSortedModel);
                    for (FloorSortedModel floorSortedModel : sortFloorModels) {
                        sortModels.addAll(floorSortedModel.roomSortedModel);
                    }
                }
                // Adding the first tab to an empty TabLayout selects it, so onTabSelected runs
                // switchTab, which refreshes the tags and the rooms. With no buildings, no tab is
                // added and only the counter updates.
                refreshTabLayout();
                updateNum();
            }
        });

        vm.getShowLoading().observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });

        // Employees available for allocation
        vm.getEmpListLiveData().observe(getActivity(), empList -> {
            // Cleared and refilled rather than reassigned, so the field that getEmpsDialog passes
            // to new dialogs keeps the latest employees.
            mEmployeeList.clear();
            mEmployeeList.addAll(empList);
        });

        // Publish result; roomNos lists rooms that have already been allocated
        vm.getPublishSuccess().observe(getActivity(), baseResponse -> {
            hideLoading();
            // Only this response code counts as success. With any other code, the loading
            // indicator is hidden and a failure message is shown.
            if (baseResponse.getCode().equals("00000")) {
                // An empty roomNos means no room was rejected. A non-empty value is the comma
                // separated list handed to showReAllocationDialog.
                String roomNos = baseResponse.getData().getRoomNos();
                if (TextUtils.isEmpty(roomNos)) {
                    mEmpsDialog.dismiss();
                    new JToast(getActivity(), "\u53d1\u5e03\u6210\u529f",
                            "\u6e05\u626b\u5de5\u5355\u5206\u914d\u6210\u529f\uff01").show();
                    roomAllocationRequestList.clear();// Pending allocations have been published
                    // The full reload rebuilds the tabs, which moves the view back to the first
                    // building.
                    vm.getFullRoomStatusData();
                    LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null); // Refresh the cleaning to-do list
                } else {
                    //Some rooms are already assigned
                    showReAllocationDialog(roomNos);
                }
            } else {
                new JToast(getActivity(), "\u53d1\u5e03\u5931\u8d25",
                        "\u6e05\u626b\u5de5\u5355\u5206\u914d\u5931\u8d25\uff01").show();
            }


        });

        LiveEventBus.get().with("UPDATE_ROOM_FLITER_SELECT", RoomStatusSelectedModel.class).observe(this, new Observer<RoomStatusSelectedModel>() {
            @Override
            public void onChanged(RoomStatusSelectedModel model) {
                // Filter results carry the fromwhere value that startFilterActivity sent, so
                // results meant for other screens are ignored.
                if (source.equals(model.fromwhere)) {
                    //After obtaining the filter conditions, re-request and refresh the data
                    resetTag();
                    selectTagModel = null;
                    ArrayList<String> buildings = new ArrayList<>();
                    if (currentBiildingModel != null) {
                        buildings.add(currentBiildingModel.building);
                    }
                    vm.getRoomStatusData(null, null, buildings, model.selectedFloorList, model.selectedRoomTypeList);
                    // Kept after the request so that later tag requests in startReqByTag combine
                    // tags with these floors and room types.
                    roomStatusSelectedModel = model;
                }
            }
        });

        LiveEventBus.get().with("UPDATE_CLEAN_SELECT_ROOM_TYPE", RoomTagModel.class).observe(this, new Observer<RoomTagModel>() {
            @Override
            public void onChanged(RoomTagModel roomTagModel) {
                // selectTagModel only changes how refreshTagUI counts. The request itself reads
                // the selected flags in tagModels.
                selectTagModel = roomTagModel;
                startReqByTag();
            }
        });

        LiveEventBus.get().with("UPDATE_CLEAN_ROOM_SELECT_EVENT").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A room selection changed in the list, so only the counter needs recomputing.
                updateNum();
            }
        });
    }

    /**
     * Asks whether to drop the already assigned rooms and continue assigning the rest
     *
     * @param roomNos comma separated numbers of the already assigned rooms
     */
    private void showReAllocationDialog(String roomNos) {
        // roomNos is inserted into the message exactly as the server returned it.
        String format = String.format("%s\u5df2\u88ab\u5206\u914d\uff0c\u65e0\u6cd5\u91cd\u590d\u5206\u914d\u3002 \u662f\u5426\u5254\u9664\u8be5\u623f\u95f4\uff0c\u5e76\u7ee7\u7eed\u5206\u914d\u5176\u4f59\u623f\u95f4\uff1f", roomNos);
        new JDialog.JDialogBuilder().context(this)
                .title("\u5b58\u5728\u5df2\u5206\u914d\u623f\u95f4")
                .content(format)
                .okText("\u662f")
                .cancelText("\u5426")
                .callback(new JDialog.Callback() {
                    @Override
                    public void firstClick() {
                        // Rooms the server rejected are removed from every pending request, and
                        // the whole list is sent again. For example, "101,205" removes rooms 101
                        // and 205 wherever they appear; a request that loses all its rooms stays
                        // in the list with an empty room list.
                        fliterRoomList(roomNos);//First filter out roomNos
                        vm.allocation(roomAllocationRequestList);
                    }

                    @Override
                    public void secondClick() {
                        // Declining closes only the employee dialog. roomAllocationRequestList
                        // keeps its entries, so leaving the page still shows the unpublished
                        // warning.
                        mEmpsDialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * Requests rooms by the selected status tags
     */
    private void startReqByTag() {

        // If "all" is selected, pass null to request every status
        List<RoomTagModel> roomTagModels = tagModels.stream().filter(model -> model.selected).collect(Collectors.toList());
        // Each selected tag name is mapped through RoomStatusUtils.replaceSta before it is sent.
        List<String> collect = roomTagModels.stream().map(model -> RoomStatusUtils.replaceSta(model.name)).collect(Collectors.toList());
        // The check runs on the mapped values and compares against the same literal that resetTag
        // selects; a null status list puts no status condition on the request.
        if (collect.contains("\u5168\u90e8")) {
            collect = null;
        }

        // Only the current building is requested, or an empty list if no building has loaded yet.
        ArrayList<String> buildings = new ArrayList<>();
        if (currentBiildingModel != null) {
            buildings.add(currentBiildingModel.building);
        }

        // Keep the filter conditions if any are set
        if (roomStatusSelectedModel == null) {
            vm.getRoomStatusData(null, collect, buildings, null, null);
        } else {
            vm.getRoomStatusData(null, collect, buildings, roomStatusSelectedModel.selectedFloorList, roomStatusSelectedModel.selectedRoomTypeList);
        }
    }

    private void initDate() {
        initLividata();
        // Load the employees and the room status
        vm.getCleanSchedulingEmps("");
        vm.getFullRoomStatusData();
    }

    private void initTabLayout() {
        // A selected tab gets a bold 16 title in blue and a visible indicator; an unselected tab
        // goes back to a normal 14 title in gray with a hidden indicator.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView title = customView.findViewById(R.id.tab_title);
                    View indicator = customView.findViewById(R.id.tab_indicator);
                    title.setTypeface(title.getTypeface(), Typeface.BOLD);
                    title.setTextSize(16);
                    title.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));

                    indicator.setVisibility(View.VISIBLE);
                }

                // switchTab uses this position as an index into fullRoomModels, which works
                // because refreshTabLayout adds tabs in that list's order.
                currentTabPosition = tab.getPosition();
                switchTab();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView title = customView.findViewById(R.id.tab_title);
                    View indicator = customView.findViewById(R.id.tab_indicator);
                    title.setTypeface(title.getTypeface(), Typeface.NORMAL);
                    title.setTextSize(14);
                    title.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
                    indicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Switches to the building of the selected tab
     */
    public void switchTab() {
        // currentTabPosition must be within fullRoomModels. Switching buildings starts again from
        // the building's full room set and drops the filter and any tag choice.
        currentBiildingModel = fullRoomModels.get(currentTabPosition);
        sortFloorModels.clear();
        sortModels.clear();
        sortFloorModels.addAll(currentBiildingModel.floorSortedModel);
        for (FloorSortedModel floorSortedModel : sortFloorModels) {
            sortModels.addAll(floorSortedModel.roomSortedModel);
        }

        //Clear the filter conditions
        roomStatusSelectedModel = null;
        selectTagModel = null;
        resetTag();
        refreshTagUI();
        refreshRoomUI();
        updateNum();
    }

    /**
     * Refreshes the room counts of the status tags
     */
    public void refreshTagUI() {
        // Two counting modes. Without a specific tag, every tag is recounted by exact status
        // match. For example, with 5 rooms, 3 of status B and 2 of status C, the counts are B=3
        // and C=2, and index 0 gets 5.
        if (selectTagModel == null || selectTagModel.name.equals("\u5168\u90e8")) {
            //Clear to zero
            for (RoomTagModel tagModel : tagModels) {
                tagModel.num = 0;
            }
            //Count the rooms per status
            for (RoomTagModel tagModel : tagModels) {
                for (RoomStatusResp sortResp : sortModels) {
                    if (tagModel.name.equals(sortResp.getSta())) {
                        tagModel.num++;
                    }
                }
            }
            // The total overwrites index 0, so tagModels needs at least one entry and its first
            // slot holds the overall count.
            tagModels.get(0).num = sortModels.size();
        } else {
            // Update the count of the selected tag
            RoomTagModel roomTagModel = tagModels.stream().filter(model -> model.name.equals(selectTagModel.name)).findFirst().get();
            roomTagModel.num = sortModels.stream().filter(model -> model.getSta().equals(selectTagModel.name)).collect(Collectors.toList()).size();

            // The total is the sum of the per-status tags, not sortModels.size(). For example,
            // with earlier counts B=3 and C=2, filtering to B with 2 rooms left gives B=2 and a
            // total of 4.
            int allNum = 0;
            for (RoomTagModel item : tagModels) {
                if (!item.name.equals("\u5168\u90e8")) {
                    allNum += item.num;
                }
            }
            tagModels.get(0).num = allNum;
        }

        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Changes only the selection flags; the counts stay as they are.
     */
    private void resetTag() {
        //Select only the "all" tag
        for (RoomTagModel model : tagModels) {
            model.selected = false;
            if (model.name.equals("\u5168\u90e8")) {
                model.selected = true;
            }
        }
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the TabLayout
     */
    public void refreshTabLayout() {
        // Tabs are rebuilt from fullRoomModels in list order, so a tab's position always indexes
        // its building.
        if (binding.tabLayout.getTabCount() > 0) {
            binding.tabLayout.removeAllTabs();
        }
        //One tab per building
        for (BuildingSortedModel buildingSortedModel : fullRoomModels) {
            TabLayout.Tab tabItem = binding.tabLayout.newTab();
            tabItem.setCustomView(getTabView(buildingSortedModel.building));
            binding.tabLayout.addTab(tabItem);
        }

        resetTag();
    }

    /**
     * Update data quantity
     */
    public void updateNum() {
        // Selected rooms versus the rest. For example, 10 rooms with 3 selected show 3 and 7.
        // Selected rooms are counted whether or not they are already allocated, and the next
        // button is enabled only when at least one is selected.
        int selectNum = 0;
        int maxSize = 0;
        if (sortModels != null) {
            List<RoomStatusResp> collect = sortModels.stream().filter(model -> model.selected).collect(Collectors.toList());
            selectNum = collect.size();
            maxSize = sortModels.size() - selectNum;
        }

        String source = String.format("\u5df2\u9009\u62e9\uff1a%d   /   \u5f85\u5206\u914d\uff1a%d", selectNum, maxSize);
        binding.tvChooseNum.setText(source);
        binding.tvNext.setEnabled(selectNum != 0);
    }

    public void refreshRoomUI() {
        // Mark the rooms in pending allocations as allocated
        if (sortModels != null && roomAllocationRequestList != null) {
            for (RoomStatusResp sortModel : sortModels) {
                for (RoomAllocationRequest roomAllocationRequest : roomAllocationRequestList) {
                    List<RoomAllocationRequest.RoomInfoListBean> roomInfoList = roomAllocationRequest.getRoomInfoList();
                    for (RoomAllocationRequest.RoomInfoListBean roomInfoListBean : roomInfoList) {
                        if (sortModel.getRmno().equals(roomInfoListBean.getRoomNo())) {
                            sortModel.setAllocated(true);
                        }
                    }
                }
            }
        }

        roomsFeiPeiListAdapter.notifyDataSetChanged();
    }

    private View getTabView(String text) {

        // Inflated without a parent because TabLayout hosts it as the tab's custom view; the tab
        // listener later restyles the tab_title view.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_task_status, null);

        TextView title = (TextView) v.findViewById(R.id.tab_title);
        title.setText(text);
        return v;
    }

    private void initView() {
        initTabLayout();
        //Room type filter
        initRoomType();
        initRoomsStatusList();

        binding.tvRoomFilter.setOnClickListener(new View.OnClickListener() { //Filter in the upper right corner
            @Override
            public void onClick(View v) {
                startFilterActivity();
            }
        });
        binding.tvNext.setOnClickListener(view -> showPersonListDialog());
        binding.tvNext.setEnabled(false);

        // The host activity must be a CleaningDistributionActivity, otherwise the cast throws
        // ClassCastException. Its left icon is routed through the pending check below.
        CleaningDistributionActivity ac = (CleaningDistributionActivity) getActivity();
        ac.setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any entry in the pending list means allocations that were never published. After a
                // successful publish, the list is cleared and the rooms are reloaded.
                if (!roomAllocationRequestList.isEmpty()) {
                    // Warn before leaving with unpublished allocations
                    showConfirmDialog();
                }else {
                    ac.finish();
                }
            }
        });
    }

    private void showConfirmDialog() {
        new JDialog.JDialogBuilder().context(this)
                .title("\u5b58\u5728\u5c1a\u672a\u5206\u914d\u5de5\u5355")
                .content("\u60a8\u6709\u4e00\u4e9b\u5de5\u5355\u5df2\u5206\u914d\u4f46\u5c1a\u672a\u53d1\u5e03\u3002\u5982\u679c\u60a8\u73b0\u5728\u79bb\u5f00\uff0c\u8fd9\u4e9b\u5de5\u5355\u5c06\u4e0d\u4f1a\u88ab\u4fdd\u5b58\u3002\u786e\u5b9a\u8981\u79bb\u5f00\u5f53\u524d\u9875\u9762\u5417\uff1f")
                .okText("\u662f")
                .cancelText("\u5426")
                .callback(new JDialog.Callback() {
                    @Override
                    public void firstClick() {
                        getActivity().finish();
                    }

                    @Override
                    public void secondClick() {
                    }
                })
                .build();
    }

    private void startFilterActivity() {// Pass all rooms of the current building to the filter page
        ArrayList<RoomStatusResp> sortReqs = new ArrayList<>();
        // The filter page receives every room of the current building from fullRoomModels, not the
        // currently filtered sortModels. Nothing happens if the current building is not present in
        // fullRoomModels.
        BuildingSortedModel buildingSortedModel = fullRoomModels.stream().filter(model -> currentBiildingModel != null && model.building.equals(currentBiildingModel.building)).findFirst().orElse(null);
        if (buildingSortedModel == null) {
            return;
        }
        for (FloorSortedModel floorSortedModel : buildingSortedModel.floorSortedModel) {
            sortReqs.addAll(floorSortedModel.roomSortedModel);
        }

        Intent intent = new Intent(getActivity(), HouseStatusFilterActivity.class);
        // The filter page sends its result back through the UPDATE_ROOM_FLITER_SELECT event rather
        // than an activity result; fromWhere lets the observer match it.
        intent.putExtra("fromWhere", source);

        Bundle bundle = new Bundle();
        // The rooms travel as a Serializable ArrayList under the key "dataList".
        bundle.putSerializable("dataList", sortReqs);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initRoomType() {
        tagAdapter = new RoomTypeAdapter(tagModels, source);
        // Three columns with 6 dp spacing; the toggle below changes how many tags the adapter
        // shows.
        binding.rvRoomType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int itemMargin = TypedValueUtils.dp2px(6, getContext());
        binding.rvRoomType.addItemDecoration(new GridSpacingItemDecoration(3, itemMargin, false));
        // Set the adapter to RecyclerView
        binding.rvRoomType.setAdapter(tagAdapter);
        // Set the click event of the button
        binding.toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CleaningDistributionFragment.this.onToggleClick(v);
            }
        });

    }

    private void initRoomsStatusList() {
        // The adapter holds sortFloorModels itself, which is why that list is only ever changed in
        // place.
        roomsFeiPeiListAdapter = new RoomsFeiPeiListAdapter(getActivity(), sortFloorModels);

        binding.rvRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRoomList.setAdapter(roomsFeiPeiListAdapter);
    }

    // Handle button clicks
    public void onToggleClick(View v) {
        // The current state is checked before it is flipped. From the collapsed state, a click
        // shows every tag (for example 12 instead of 6) and changes the label.
        if (isExpanded) {
            // Set to the initial display quantity
            tagAdapter.setMaxVisibleItems(6); // Show six items when collapsed
        } else {
            // Set to display all
            tagAdapter.setMaxVisibleItems(tagModels.size());
        }
        tagAdapter.notifyDataSetChanged();
        isExpanded = !isExpanded;
        // Update the text of the button
        binding.toggleButton.setText(isExpanded ? "\u6536\u8d77" : "\u5c55\u5f00");
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Shows the employee dialog for the selected rooms that are not yet allocated.
     */
    private void showPersonListDialog() {
        //1. Selected rooms that are not allocated yet
        List<RoomStatusResp> newIsCheckRequests = sortModels.stream().filter(model -> model.selected  // Check
                && !model.allocated).collect(Collectors.toList());  //Has been assigned

        // Reset the selection and counts of every employee
        for (CleanEmployeeFeiPeiResponse empsResp : mEmployeeList) {
            // Every employee gets the same allocatindNum, the number of rooms about to be
            // assigned, while allocatedNum sums the rooms in that employee's pending requests. For
            // example, with 4 rooms ready and pending requests of 3 and 2 rooms for one employee,
            // that employee shows 4 and 5.
            empsResp.setSelect(false);
            empsResp.setAddNum(0);
            empsResp.setAllocatedNum(0);
            if (newIsCheckRequests != null) {
                empsResp.setAllocatindNum(newIsCheckRequests.size());
            }
        }

        //2. Add the rooms of the pending allocations of each employee
        for (CleanEmployeeFeiPeiResponse empsResp : mEmployeeList) {
            for (RoomAllocationRequest roomAllocationRequest : roomAllocationRequestList) {
                if (roomAllocationRequest.getAssignorUserId() == empsResp.getId().longValue() && roomAllocationRequest.getRoomInfoList() != null) {
                    empsResp.setAllocatedNum(empsResp.getAllocatedNum() + roomAllocationRequest.getRoomInfoList().size());
                }
            }
        }

        // A new dialog is built each time, and the field is kept so the publish observer and the
        // reallocation dialog can dismiss it.
        mEmpsDialog = getEmpsDialog();
        mEmpsDialog.show();//Show

        if (!roomAllocationRequestList.isEmpty()) { // Allow publishing once there are pending allocations
            mEmpsDialog.enableRight();
        }
    }

    private EmpsDialog getEmpsDialog() {
        EmpsDialog empsDialog = new EmpsDialog(getActivity(), mEmployeeList);

        // The left action stores the choice and closes the dialog so more rooms can be picked. The
        // right action stores the choice and then publishes every pending request at once.
        empsDialog.setClickListener(new EmpsDialog.OnClickListener() {
            @Override
            public void leftClick(View view) {
                new JToast(getActivity(), "", "\u8bf7\u7ee7\u7eed\u5206\u914d\u5de5\u5355\u3002").show();
                addEmployeeList();
                empsDialog.dismiss();
            }

            @Override
            public void rightClick(View view) {
                addEmployeeList();
                showLoading();
                // The loading indicator shown here is hidden in the publish observer.
                vm.allocation(roomAllocationRequestList);
            }
        });
        return empsDialog;
    }

    /**
     * Adds a pending allocation of the selected, not yet allocated rooms for the selected employee.
     */
    private void addEmployeeList() {
        // Only the first selected employee is used. With none selected, nothing is added and the
        // rooms stay unallocated.
        Optional<CleanEmployeeFeiPeiResponse> optionalResp = mEmployeeList.stream()
                .filter(CleanEmployeeFeiPeiResponse::isSelect)
                .findFirst();

        if (optionalResp.isPresent()) {

            CleanEmployeeFeiPeiResponse selectResp = optionalResp.get();
            // The employee has been selected
            RoomAllocationRequest roomAllocationRequest = new RoomAllocationRequest();
            // 1 Set employee information
            roomAllocationRequest.setAssignorUser(selectResp.getAssignorUser());
            roomAllocationRequest.setAssignorUserName(selectResp.getAssignorUserName());
            roomAllocationRequest.setAssignorUserId(selectResp.getId());
            roomAllocationRequest.setCleanBc(selectResp.getCleanBc());
            roomAllocationRequest.setCleanBcName(selectResp.getCleanBcName());
            roomAllocationRequest.setHotelNo(selectResp.getHotelNo());
            //Creator information
            SignInResponse.EmployeeInfoBean employeeInfo = LocalRepositoryHelper.getInstance().getSignInResponse().
                    getEmployeeInfo();
            roomAllocationRequest.setCreateUser(employeeInfo.getEmployeeNum());
            roomAllocationRequest.setCreateUserName(employeeInfo.getEmployeeName());
            // 2 Set the room information
            ArrayList<RoomAllocationRequest.RoomInfoListBean> listBeanList = new ArrayList<>();
            // Selected and unassigned rooms
            List<RoomStatusResp> sortReqs = sortModels.stream().filter(model -> model.selected && !model.allocated).
                    collect(Collectors.toList());
            if (sortReqs != null && sortReqs.size() > 0) {
                for (RoomStatusResp roomStatusResp : sortReqs) {
                    RoomAllocationRequest.RoomInfoListBean roomInfoListBean = getRoomInfoListBean(roomStatusResp);
                    listBeanList.add(roomInfoListBean);
                }
            }
            roomAllocationRequest.setRoomInfoList(listBeanList);

            roomAllocationRequestList.add(roomAllocationRequest);

            //Mark these rooms as assigned and refresh.
            for (RoomStatusResp statusResp : sortReqs) {
                // The allocated flag keeps these rooms out of the next dialog's count and out of
                // later requests; refreshRoomUI sets it again after reloads.
                statusResp.setAllocated(true);
            }
            roomsFeiPeiListAdapter.notifyDataSetChanged();
        }

    }

    private void fliterRoomList(String roomNos) {
        // Room numbers are matched by exact string equality against each request's room numbers.
        String[] array = roomNos.split(",");
        //Remove the already assigned rooms from the pending allocations
        for (RoomAllocationRequest roomAllocationRequest : roomAllocationRequestList) {
            List<RoomAllocationRequest.RoomInfoListBean> roomInfoList = roomAllocationRequest.getRoomInfoList();
            for (String roomNo : array) {
                roomInfoList.removeIf(room -> room.getRoomNo().equals(roomNo));
            }

        }
    }

    /**
     * Copies the room fields into a request entry; the status is mapped through replaceSta, the
     * same mapping startReqByTag applies to tag names.
     */
    private static RoomAllocationRequest.RoomInfoListBean getRoomInfoListBean(RoomStatusResp
                                                                                      roomStatusResp) {
        RoomAllocationRequest.RoomInfoListBean roomInfoListBean = new RoomAllocationRequest.RoomInfoListBean();
        roomInfoListBean.setBuilding(roomStatusResp.getBuilding());
        roomInfoListBean.setFloor(roomStatusResp.getFloor());
        roomInfoListBean.setRoomNo(roomStatusResp.getRmno());
        roomInfoListBean.setRoomType(roomStatusResp.getRmtype());
        roomInfoListBean.setRoomTypeName(roomStatusResp.getRmtypeName());
        roomInfoListBean.setSta(RoomStatusUtils.replaceSta(roomStatusResp.getSta()));
        roomInfoListBean.setRoomPmsFpType(roomStatusResp.getRoomPmsFpType());
        return roomInfoListBean;
    }

    @Override
    public int getRootViewResId() {
        // The base class inflates this layout in onCreateView, and it is then bound to
        // FragmentCheaningDistributionBinding.
        return R.layout.fragment_cheaning_distribution;
    }

    @Override
    public IPresenter onBindPresenter() {
        // No presenter is used; all data goes through the CleaningDistributionVM instance.
        return null;
    }

}
