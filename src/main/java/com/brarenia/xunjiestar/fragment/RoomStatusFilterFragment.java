/*
 * Builds a room filter screen from a list of room responses passed in the arguments. initArgu
 * collects the distinct buildings, floors and room-type names and sorts the first two.
 * initRoomsStatusFilterList wraps those lists into button groups shown in a RecyclerView, and
 * includes the building group only when fromWhere is "status". A summary line joins every selected
 * button name. Reset selects only "全部" in each group. Confirm turns each group's selection into
 * values, finishes the host activity and posts a RoomStatusSelectedModel on the
 * "UPDATE_ROOM_FLITER_SELECT" event.
 */
package com.brarenia.xunjiestar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.RoomsStatusListFilterAdapter;
import com.brarenia.xunjiestar.adater.RoomsStatusListFilterInnerAdapter;
import com.brarenia.xunjiestar.constant.RoomStatusTypeEnum;
import com.brarenia.xunjiestar.databinding.FragmentRoomStatusFilterBinding;
import com.brarenia.xunjiestar.model.RoomStatusFilterModel;
import com.brarenia.xunjiestar.model.RoomStatusSelectedModel;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class RoomStatusFilterFragment extends BaseNormalFragment {
    private static final String TAG = "RoomStatusFilterFragmen";
    private FragmentRoomStatusFilterBinding roomStatusFilterBinding;
    private RoomsStatusListFilterAdapter adapter;

    private String fromWhere;
    /**
     * Maps each room-type name to the rmtype code of the first response that carried that name;
     * confirm uses it to send codes instead of names.
     */
    HashMap<String, String> rmtypeNameMap = new HashMap<>();
    ArrayList<String> buildingList = new ArrayList<>();
    ArrayList<String> floorList = new ArrayList<>();
    ArrayList<String> rmtypeNameList = new ArrayList<>();
    /**
     * Button groups in display order; reset, confirm and the summary text all read the selection
     * state kept in these models.
     */
    List<RoomStatusFilterModel> data = new ArrayList<>();
    /**
     * Copy of the argument list, filled once in initArgu.
     */
    List<RoomStatusResp> dataList = new ArrayList<>();


    /**
     * fromWhere 为 "status" 时显示楼栋筛选
     * @param fromWhere
     * @param dataList
     * @return
     */
    public static RoomStatusFilterFragment newInstance(String fromWhere, List<RoomStatusResp> dataList) {
        Bundle args = new Bundle();
        RoomStatusFilterFragment fragment = new RoomStatusFilterFragment();
        args.putString("fromWhere", fromWhere);
        // The list is stored through a cast to Serializable, so the caller must pass a
        // serializable list such as an ArrayList.
        args.putSerializable("dataList", (Serializable) dataList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_room_status_filter;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the root view the base class inflated, so the layout comes from
        // getRootViewResId.
        roomStatusFilterBinding = FragmentRoomStatusFilterBinding.bind(onCreateView);
        return onCreateView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initDate fills the building, floor and type lists that
        // initRoomsStatusFilterList wraps into models. initView's listeners only use the adapter
        // on click, after it has been created.
        initDate();
        initView();
        initRoomsStatusFilterList();// 初始化列表
    }

    private void initDate() {
        initArgu();
        // Each "UPDATE_ROOM_SELECT_TEXT" event re-reads the button states in data and rewrites the
        // summary; this fragment is passed as the observer's owner.
        LiveEventBus.get().with("UPDATE_ROOM_SELECT_TEXT").observe(this, event -> {
            updateSelectText();
        });
    }

    private void initArgu() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
            List<RoomStatusResp> dataList1 = (List<RoomStatusResp>) getArguments().getSerializable("dataList");
            if (dataList1 != null){
                dataList.addAll(dataList1);
            }
        }

        Set<String> buildingSet = new HashSet<>();
        Set<String> floorSet = new HashSet<>();
        Set<String> rmtypeNameSet = new HashSet<>();
        // Sets drop duplicates; for example, three rooms on floor "5" add one "5".
        Iterator<RoomStatusResp> it1 = dataList.iterator();
        while (it1.hasNext()) {
            RoomStatusResp resp = it1.next();
            buildingSet.add(resp.getBuilding());

            floorSet.add(resp.getFloor());
            // add returns true only on a name's first appearance, so a later room with the same
            // name but a different rmtype does not replace the stored code.
            if (rmtypeNameSet.add(resp.getRmtypeName())){
                rmtypeNameMap.put(resp.getRmtypeName(),resp.getRmtype());
            }
        }

        ArrayList<String> buildingList1 = new ArrayList<>(buildingSet);
        buildingList.addAll(buildingList1);

        ArrayList<String> floorList1 = new ArrayList<>(floorSet);
        floorList.addAll(floorList1);

        // Unlike buildings and floors, room-type names are not sorted, so their order is the
        // HashSet's iteration order.
        ArrayList<String> rmtypeNameList1 = new ArrayList<>(rmtypeNameSet);
        rmtypeNameList.addAll(rmtypeNameList1);

        // Buildings sort as plain strings and floors sort as integers. For example, "2" and "10"
        // give 2 before 10, where string order would put "10" first. Floors that are not
        // integers come after the numeric ones, in string order.
        Collections.sort(buildingList);
        floorList.sort((s, t1) -> {
            Integer num1 = parseFloorNumber(s);
            Integer num2 = parseFloorNumber(t1);
            // When both floors parse to the same number, c is 0 and the string compare below
            // breaks the tie: "03" and "3" both give 3, then "03" sorts before "3".
            if (num1 != null && num2 != null) {
                int c = Integer.compare(num1, num2);
                if (c != 0) {
                    return c;
                }
            } else if (num1 != null) {
                return -1;
            } else if (num2 != null) {
                return 1;
            }

            return String.valueOf(s).compareTo(String.valueOf(t1));
        });
    }

    /**
     * Returns null for any text Integer.parseInt rejects, such as "B1" or null, which marks the
     * floor as non-numeric for the comparator.
     */
    private static Integer parseFloorNumber(String floor) {
        try {
            return Integer.parseInt(floor);
        } catch (NumberFormatException e) {
            return null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化房态
     */
    private void initRoomsStatusFilterList() {
        // Comparing from the literal gives false for a null fromWhere, so the building group is
        // hidden unless the argument is exactly "status".
        boolean isShowBuilding = "status".equals(fromWhere);

        if (isShowBuilding){
            data.add(new RoomStatusFilterModel( "楼", buildingList,RoomStatusTypeEnum.BUINGDING ));
        }
        data.add(new RoomStatusFilterModel( "层", floorList, RoomStatusTypeEnum.FLOOR));
        data.add(new RoomStatusFilterModel( "房型", rmtypeNameList,RoomStatusTypeEnum.ROOMTYPE));

        // The adapter receives the same data list, so selection changes it makes are visible to
        // the reset, confirm and summary code here.
        adapter = new RoomsStatusListFilterAdapter(getActivity(),data, isShowBuilding);
        roomStatusFilterBinding.rvRoomFilterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomStatusFilterBinding.rvRoomFilterList.setAdapter(adapter);

        // Fills the summary once at start; later refreshes come from the event registered in
        // initDate.
        updateSelectText();
    }

    private void initView() {
        //重置
        roomStatusFilterBinding.icReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In every group, only the button named "全部" ends up selected and all others are
                // cleared; notifyDataSetChanged then redraws all groups.
                for (RoomStatusFilterModel filterModel: data) {
                    for (RoomsStatusListFilterInnerAdapter.ButtonState btnModel: filterModel.buttonStates) {
                        btnModel.isSelected = btnModel.name.equals("全部");

                    }
                }
                adapter.notifyDataSetChanged();
            }
        });


        //确定
        roomStatusFilterBinding.icConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList<String> selectBuildList = new ArrayList<>();
                ArrayList<String> selectFloorList = new ArrayList<>();
                ArrayList<String> selectRmtypeNameList = new ArrayList<>();

                // The group's typeEnum decides which of the three output lists its selection goes
                // into.
                for (RoomStatusFilterModel filterModel: data) {
                    switch (filterModel.typeEnum){
                        case BUINGDING:
                            selectBuildList.addAll(dealRoomStatusFilterModel(filterModel));
                            break;
                        case FLOOR:
                            selectFloorList.addAll(dealRoomStatusFilterModel(filterModel));
                            break;
                        case ROOMTYPE:
                            ArrayList<String> rmtypeNames = dealRoomStatusFilterModel(filterModel);
                            for (String rmTypeName: rmtypeNames) {
                                // Room types are sent as rmtype codes looked up by name; for
                                // example, a selected "大床房" is sent as the code stored for it in
                                // initArgu.
                                String rmtype = rmtypeNameMap.get(rmTypeName);
                                selectRmtypeNameList.add(rmtype);
                            }
                            break;
                    }

                }

                RoomStatusSelectedModel roomStatusSelectedModel = new RoomStatusSelectedModel();
                roomStatusSelectedModel.selectedBuildingList = selectBuildList;
                roomStatusSelectedModel.selectedFloorList = selectFloorList;
                roomStatusSelectedModel.selectedRoomTypeList = selectRmtypeNameList;
                roomStatusSelectedModel.fromwhere = fromWhere;


                // The activity is finished before posting; the result travels only through the
                // event posted below, not through an activity result.
                RoomStatusFilterFragment.this.getActivity().finish();

                LiveEventBus.get()
                        .with("UPDATE_ROOM_FLITER_SELECT", RoomStatusSelectedModel.class)
                        .postValue(roomStatusSelectedModel);
            }
        });

    }

    //数据转化
    @NonNull
    private ArrayList<String> dealRoomStatusFilterModel(RoomStatusFilterModel roomsFilterModels) {
        ArrayList<String> selectBuildList = new ArrayList<>();

        List<RoomsStatusListFilterInnerAdapter.ButtonState> buttonStates = roomsFilterModels.buttonStates;

        // get() requires each group to contain a button named "全部"; without one it throws
        // NoSuchElementException.
        RoomsStatusListFilterInnerAdapter.ButtonState quanbu = buttonStates.stream()
                .filter(buttonState -> buttonState.name.equals("全部"))
                .findFirst()
                .get();

        // A selected "全部" yields an empty list. Otherwise the result holds every selected name in
        // group order; for example, floors "3" and "5" selected give ["3", "5"].
        if (!quanbu.isSelected){
            List<String> noQuanbuAndSelected = buttonStates.stream()
                    .filter(buttonState ->
                            buttonState.isSelected).collect(Collectors.toList())
                    .stream().map(item ->  item.name).collect(Collectors.toList());
            selectBuildList.addAll(noQuanbuAndSelected);
        }
        return selectBuildList;
    }


    /**
     * 更新已选择文本
     */
    private void updateSelectText() {
        ArrayList<String> selectTextList = new ArrayList<>();

        // Walks the groups in display order, so building names come before floors and room types;
        // groups with null or empty button lists add nothing.
        for (RoomStatusFilterModel model :data) {
            List<RoomsStatusListFilterInnerAdapter.ButtonState> buttonStates = model.buttonStates;
            if (buttonStates != null && buttonStates.size() > 0){
                List<RoomsStatusListFilterInnerAdapter.ButtonState> collect1 = buttonStates.stream()
                        .filter(buttonState -> buttonState.isSelected)
                        .collect(Collectors.toList());

                List<String> collect = collect1.stream().map(item -> item.name).collect(Collectors.toList());

                selectTextList.addAll(collect);
            }
        }

        // Selected "全部" buttons are included too; for example, building "1栋" with floor and room
        // type left at "全部" shows "1栋，全部，全部", joined with a full-width comma.
        String joinStr = String.join("，",selectTextList);
        roomStatusFilterBinding.tvAlreadySelect2.setText(joinStr);
    }
}
