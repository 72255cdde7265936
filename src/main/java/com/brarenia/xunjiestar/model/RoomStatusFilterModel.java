/*
 * Builds the button states for one filter group: an all-option button first, then one button per
 * data entry, with selection taken from a given list.
 */
package com.brarenia.xunjiestar.model;

import com.brarenia.xunjiestar.adater.RoomsStatusListFilterInnerAdapter;
import com.brarenia.xunjiestar.constant.RoomStatusTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class RoomStatusFilterModel {

    public String name;
    public RoomStatusTypeEnum typeEnum;
    public List<String> data = new ArrayList<>();
    public List<RoomsStatusListFilterInnerAdapter.ButtonState> buttonStates = new ArrayList<>();

    public RoomStatusFilterModel(String name, List<String> data, RoomStatusTypeEnum typeEnum, List<String> selectList) {
        this.name = name;
        this.data = data;
        this.typeEnum = typeEnum;
        //添加全部选项
        RoomsStatusListFilterInnerAdapter.ButtonState allBtnState = new RoomsStatusListFilterInnerAdapter.ButtonState("全部", true);
        buttonStates.add(allBtnState);

        //遍历数据创建对应的按钮状态对象
        for (String item : data) {
            RoomsStatusListFilterInnerAdapter.ButtonState buttonState = new RoomsStatusListFilterInnerAdapter.ButtonState(item, false);
            buttonStates.add(buttonState);
        }

        //设置选中状态
        if (selectList != null && !selectList.isEmpty()) {
            for (RoomsStatusListFilterInnerAdapter.ButtonState state : buttonStates) {
                state.isSelected = selectList.contains(state.name);
            }
        }
    }
}
