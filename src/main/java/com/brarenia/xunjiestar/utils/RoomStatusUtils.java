/*
 * Static helpers that group room status responses into sorted building, floor and room lists,
 * count rooms per status tab, fold status codes into the forms used for lookups, and pick colors
 * and icons for each status. Which status lists and folding rules apply depends on the PMS read
 * from LocalRepositoryHelper on each call. Colors and icons come first from the stored color list,
 * which is searched for PMS plus version plus brand, then PMS plus version, then PMS alone, and
 * otherwise come from local enums. Resolved colors and icons go into three static maps keyed by
 * PMS code, version id, brand id and status, so a later call with the same key skips the search.
 * The example dialog joins the status list, the color lookup and the icon list into two
 * three-column grids.
 */
package com.brarenia.xunjiestar.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.commonlibrary.utils.LogUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.RoomStatusExampleAdapter;
import com.brarenia.xunjiestar.constant.PMSEnum;
import com.brarenia.xunjiestar.constant.RoomCleanStatusEnum;
import com.brarenia.xunjiestar.constant.RoomStaEnum;
import com.brarenia.xunjiestar.constant.RoomStateColorFactory;
import com.brarenia.xunjiestar.constant.RoomTagEnum;
import com.brarenia.xunjiestar.constant.StaSourceEnum;
import com.brarenia.xunjiestar.databinding.LayoutPmsTagExampleBinding;
import com.brarenia.xunjiestar.model.BuildingSortedModel;
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.model.RoomStatusExampleModel;
import com.brarenia.xunjiestar.model.RoomTagModel;
import com.brarenia.xunjiestar.model.StaColorInfo;
import com.brarenia.xunjiestar.model.StaColorInfoResp;
import com.brarenia.xunjiestar.model.StaIconInfo;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * All members are static and no instance state exists; the only shared state is the three caches
 * below, filled as lookups succeed.
 */
public class RoomStatusUtils {

    /**
     * Cache for getStaColor, keyed by PMS code, version id, brand id, source code, folded status
     * and tag or type; once a key holds a drawable, later calls return it without reading the
     * color list again.
     */
    private static HashMap<String, Drawable> staColorMap = new HashMap<>();
    /**
     * Cache for getStaIcon: values are either a URL String built from the color list or an Integer
     * drawable resource id from the local enum, keyed by PMS, version, brand, status and FT for
     * tags or EX otherwise.
     */
    private static HashMap<String, Object> staIConMap = new HashMap<>();
    /**
     * Default icon ids that loadIcon uses as Picasso placeholder and error image, stored under the
     * same key shape as the icon cache.
     */
    private static HashMap<String, Integer> staIConDefaultMap = new HashMap<>();

    /**
     * 转化数据
     */
    public static void transferData(List<RoomStatusResp> dataModels) {
        // 对列表中的每个 RoomStatusResp 进行数据转换
        for (RoomStatusResp model : dataModels) {
            // Calls setData on each element; the list itself is neither copied nor reordered.
            model.setData();
        }
    }

    /**
     * 获得楼层、房间列表按楼层排序
     */
    public static List<FloorSortedModel> dealRoomTypeData(List<RoomStatusResp> resps) {

        // The result is floors grouped by building in building order, then in floor order inside
        // each building, each carrying its sorted rooms; e.g. building A with floors 1 and 2 and
        // building B with floor 1 give A-1, A-2, B-1.
        List<BuildingSortedModel> buildingSortedModels = createBuildingData(resps);

        List<FloorSortedModel> floorSortedModels = new ArrayList<>();

        for (BuildingSortedModel model : buildingSortedModels) {
            floorSortedModels.addAll(model.floorSortedModel);
        }

        return floorSortedModels;
    }


    /**
     * 楼宇、楼层、房间号排序
     */
    public static List<BuildingSortedModel> createBuildingData(List<RoomStatusResp> resps) {

        // 1.获取所有的楼宇（去重）
        Set<String> building = new HashSet<>();
        // A HashSet drops duplicate building names, so each building gets one model however many
        // rooms it has.
        for (RoomStatusResp resp : resps) {
            building.add(resp.getBuilding());
        }
        //先按楼排序
        ArrayList<String> list = new ArrayList<>(building);
        // Buildings sort as plain text, so "10" comes before "9".
        Collections.sort(list);

        List<BuildingSortedModel> buildSortedModels = new ArrayList<>();
        for (String b : list) {
            BuildingSortedModel buildingModel = new BuildingSortedModel();
            buildingModel.building = b;

            buildSortedModels.add(buildingModel);
        }

        //2.楼层按楼排序
        for (BuildingSortedModel model : buildSortedModels) {

            // Floors are gathered per building from the full response list, so the same floor name
            // in two buildings yields one floor model in each.
            Set<String> floors = new HashSet<>();
            for (RoomStatusResp resp : resps) {
                if (model.building.equals(resp.getBuilding())) {
                    floors.add(resp.getFloor());
                }
            }
            //按楼层排序
            ArrayList<String> floor_list = new ArrayList<>(floors);
            // Floors are compared as integers, so "2" sorts before "10". Numeric floors come before
            // non-numeric ones; equal numbers and non-numeric floors are compared as text.
            floor_list.sort((s1, s2) -> {
                //需要判断s1和s2是否存在特殊格式
                Integer i1 = parseFloor(s1);
                Integer i2 = parseFloor(s2);
                // Example: {"10", "2", "B1", "1"} sorts to 1, 2, 10, B1; "02" and "2" both parse
                // to 2 and then compare as text, which puts "02" first.
                if (i1 != null && i2 != null) {
                    int c = Integer.compare(i1, i2);
                    return c != 0 ? c : s1.compareTo(s2);
                } else if (i1 != null) {
                    return -1;
                } else if (i2 != null) {
                    return 1;
                }
                // Neither side parses, as with "B1" and "B2", so plain text order decides.
                return s1.compareTo(s2);
            });


            List<FloorSortedModel> floorModelList = new ArrayList<>();

            for (String floor : floor_list) {
                FloorSortedModel floorSortedModel = new FloorSortedModel();
                floorSortedModel.floor = floor;
                // The floor keeps its building so that the flattened list from dealRoomTypeData
                // still shows which building each floor belongs to.
                floorSortedModel.building = model.building;

                floorModelList.add(floorSortedModel);
            }

            model.floorSortedModel = floorModelList;
        }


        // Third pass fills each floor with its rooms; it scans every response once per floor, so
        // the work grows with floors times rooms.
        for (BuildingSortedModel model : buildSortedModels) {

            for (FloorSortedModel floorSortedModel : model.floorSortedModel) {
                //所有房
                List<RoomStatusResp> roomSortedModels = new ArrayList<>();

                for (RoomStatusResp resp : resps) {
                    // Both building and floor must match, so a room on floor "3" of building A is
                    // not placed on floor "3" of building B.
                    if (model.building.equals(resp.getBuilding())
                            && floorSortedModel.floor.equals(resp.getFloor())) {
                        roomSortedModels.add(resp);
                    }
                }

                //按房间号排序
                Collections.sort(roomSortedModels, Comparator.comparing(RoomStatusResp::getRmno));
                // Room numbers were compared as text just above, so "1001" sorts before "901";
                // this sorted list becomes the floor's rooms.
                floorSortedModel.roomSortedModel = roomSortedModels;

            }

        }

        // Returns buildings in text order, each with floors in floor order and each floor with its
        // rooms in room-number text order.
        return buildSortedModels;

    }


    /**
     * 处理tag 数据
     */
    public static ArrayList<RoomTagModel> dealTagData(List<RoomStatusResp> dataModels) {

        //根据pms获取房态
        ArrayList<RoomTagModel> roomStatusList = getRoomStatusListByPMSWithAll();

        //将所有类型的个数都置为0
        for (RoomTagModel model : roomStatusList) {
            // Counts are reset first because the loop below only increments them.
            model.num = 0;
        }

        //有几个类型，加几个
        for (RoomTagModel model : roomStatusList) {

            for (RoomStatusResp sModel : dataModels) {

                // A tab counts a room when the tab's name equals the room's sta string exactly; a
                // room adds one to every tab whose name matches.
                if (model.name.equals(sModel.getSta())) {
                    model.num++;
                }
            }
        }

        //全部，手动填入个数
        roomStatusList.get(0).num = dataModels.size();

        // Index 0, the 全部 tab put first by getRoomStatusListByPMSWithAll, now holds the total room
        // count instead of a match count.
        return roomStatusList;
    }

    /**
     * 根据pms名称获取房态
     */
    public static ArrayList<RoomTagModel> getRoomStatusListByPMS() {
        ArrayList<RoomTagModel> list = new ArrayList<>();

        // The PMS is read on each call, so the list follows whatever PMS is stored at that moment;
        // a PMS with no case here yields an empty list.
        PMSEnum pms = LocalRepositoryHelper.getInstance().getPms();
        switch (pms) {
            case XR:
                list.add(new RoomTagModel(RoomStaEnum.XR_VC));
                list.add(new RoomTagModel(RoomStaEnum.XR_VD));
                list.add(new RoomTagModel(RoomStaEnum.XR_OC));
                list.add(new RoomTagModel(RoomStaEnum.XR_OD));
                list.add(new RoomTagModel(RoomStaEnum.XR_OS));
                list.add(new RoomTagModel(RoomStaEnum.XR_OO));
                list.add(new RoomTagModel(RoomStaEnum.XR_OO_S));
                // XR with version id "42" adds statuses by getXiRuanSta: 1 adds XR_OI, 2 adds
                // XR_VI, 3 adds both, any other value adds none. Example: value 3 gives 9 entries
                // instead of 7.
                if (LocalRepositoryHelper.getInstance().getPmsVersionId().equals("42")) {
                    if (LocalRepositoryHelper.getInstance().getXiRuanSta() == 1) {
                        list.add(new RoomTagModel(RoomStaEnum.XR_OI));
                    } else if (LocalRepositoryHelper.getInstance().getXiRuanSta() == 2) {
                        list.add(new RoomTagModel(RoomStaEnum.XR_VI));
                    } else if (LocalRepositoryHelper.getInstance().getXiRuanSta() == 3) {
                        list.add(new RoomTagModel(RoomStaEnum.XR_OI));
                        list.add(new RoomTagModel(RoomStaEnum.XR_VI));
                    }
                }
                break;
            case JX:
                list.add(new RoomTagModel(RoomStaEnum.JX_VC));
                list.add(new RoomTagModel(RoomStaEnum.JX_VD));
                list.add(new RoomTagModel(RoomStaEnum.JX_OC));
                list.add(new RoomTagModel(RoomStaEnum.JX_OD));
                list.add(new RoomTagModel(RoomStaEnum.JX_OS));
                list.add(new RoomTagModel(RoomStaEnum.JX_OO));
                list.add(new RoomTagModel(RoomStaEnum.JX_OO_S));
                break;
            case WX:
                list.add(new RoomTagModel(RoomStaEnum.VC));
                list.add(new RoomTagModel(RoomStaEnum.VD));
                list.add(new RoomTagModel(RoomStaEnum.OC));
                list.add(new RoomTagModel(RoomStaEnum.OD));
                list.add(new RoomTagModel(RoomStaEnum.OS));
                list.add(new RoomTagModel(RoomStaEnum.OO));
                list.add(new RoomTagModel(RoomStaEnum.IS));
                list.add(new RoomTagModel(RoomStaEnum.OO_S));
                break;
            // RZT lists only three statuses, fewer than any other case here.
            case RZT:
                list.add(new RoomTagModel(RoomStaEnum.RZT_VC));
                list.add(new RoomTagModel(RoomStaEnum.RZT_VD));
                list.add(new RoomTagModel(RoomStaEnum.RZT_TS));
                break;

            case LM:
                list.add(new RoomTagModel(RoomStaEnum.LM_VC));
                list.add(new RoomTagModel(RoomStaEnum.LM_VD));
                list.add(new RoomTagModel(RoomStaEnum.LM_OC));
                list.add(new RoomTagModel(RoomStaEnum.LM_OD));
                list.add(new RoomTagModel(RoomStaEnum.LM_OS));
                list.add(new RoomTagModel(RoomStaEnum.LM_OO));
                list.add(new RoomTagModel(RoomStaEnum.LM_OO_S));
                break;
        }

        return list;
    }

    /**
     * 根据pms当前状态与要查看的状态是否一样
     */
    public static Boolean isLockRoomStateByPMSState(String state) {
        // True only when state equals the OS-type status code of the current PMS; RZT and any PMS
        // without a case leave the model null and give false.
        Boolean isLockRoom = false;
        if (state == null || state.isEmpty()) return isLockRoom;
        ArrayList<RoomTagModel> modelList = new ArrayList<>();
        PMSEnum pms = LocalRepositoryHelper.getInstance().getPms();
        RoomTagModel model = null;
        switch (pms) {
            case XR:
                model = new RoomTagModel(RoomStaEnum.XR_OS);
                break;
            case JX:
                model = new RoomTagModel(RoomStaEnum.JX_OS);
                break;
            case WX:
                model = new RoomTagModel(RoomStaEnum.OS);
                break;
            case LM:
                model = new RoomTagModel(RoomStaEnum.LM_OS);
                break;
            default:
                break;
        }
        if (model != null) {
            isLockRoom = state.equals(model.eum.getStatus());
        }
        return isLockRoom;
    }

    /**
     * 根据pms当前状态与要查看的状态是否一样
     */
    public static Boolean isCleanRoomStateByPMSState(String state) {
        // Same shape as isLockRoomStateByPMSState, but compares with the OC-type status code of
        // the current PMS; empty input or an unmatched PMS gives false.
        Boolean isCheckRoom = false;
        if (TextUtils.isEmpty(state)) return isCheckRoom;
        ArrayList<RoomTagModel> modelList = new ArrayList<>();
        PMSEnum pms = LocalRepositoryHelper.getInstance().getPms();
        RoomTagModel model = null;
        switch (pms) {
            case XR:
                model = new RoomTagModel(RoomStaEnum.XR_OC);
                break;
            case JX:
                model = new RoomTagModel(RoomStaEnum.JX_OC);
                break;
            case WX:
                model = new RoomTagModel(RoomStaEnum.OC);
                break;
            case LM:
                model = new RoomTagModel(RoomStaEnum.LM_OC);
                break;
            default:
                break;
        }
        if (model != null) {
            isCheckRoom = state.equals(model.eum.getStatus());
        }
        return isCheckRoom;
    }


    /**
     * 获取房态变更数据
     */
    public static ArrayList<RoomTagModel> getRoomStatusForChange() {
        // The four change options are fixed and do not depend on the PMS; the last two take their
        // labels from the OS and OO enum descriptions.
        ArrayList<RoomTagModel> list = new ArrayList<>();
        list.add(new RoomTagModel("干净房", Utils.getDrawableId(R.drawable.ic_room_change_clean)));
        list.add(new RoomTagModel("脏房", Utils.getDrawableId(R.drawable.ic_room_change_dirty)));
        list.add(new RoomTagModel(RoomStaEnum.OS.getDesc(), Utils.getDrawableId(R.drawable.ic_room_change_lock)));
        list.add(new RoomTagModel(RoomStaEnum.OO.getDesc(), Utils.getDrawableId(R.drawable.ic_room_change_fix)));
        return list;
    }

    /**
     * 根据pms名称获取房态
     */
    public static ArrayList<RoomCleanStatusEnum> getRoomStatusExampleByPMS() {
        // Example statuses in display order for the current PMS: six each for XR, JX and WX, seven
        // for RZT, which starts with in-house, and seven for LM, which adds full-day; any other
        // PMS gives an empty list. getExamIcons falls back to this list.
        ArrayList<RoomCleanStatusEnum> list = new ArrayList<>();
        PMSEnum pms = LocalRepositoryHelper.getInstance().getPms();
        switch (pms) {
            case XR:
                //待到
                list.add(RoomCleanStatusEnum.XR_ARRIVE);
                //待离
                list.add(RoomCleanStatusEnum.XR_DEPART);
                //待清
                list.add(RoomCleanStatusEnum.XR_CLEAN);
                //待检
                list.add(RoomCleanStatusEnum.XR_CHECK);
                //计时房
                list.add(RoomCleanStatusEnum.XR_HOURROOM);
                //维修
                list.add(RoomCleanStatusEnum.XR_FIXXING);
                break;
            case JX:
                //待到
                list.add(RoomCleanStatusEnum.JX_ARRIVE);
                //待离
                list.add(RoomCleanStatusEnum.JX_DEPART);
                //待清
                list.add(RoomCleanStatusEnum.JX_CLEAN);
                //待检
                list.add(RoomCleanStatusEnum.JX_CHECK);
                //钟点房
                list.add(RoomCleanStatusEnum.JX_HOURROOM);
                //维修
                list.add(RoomCleanStatusEnum.JX_FIXXING);
                break;
            case WX:
                //待到
                list.add(RoomCleanStatusEnum.ARRIVE);
                //待离
                list.add(RoomCleanStatusEnum.DEPART);
                //待清
                list.add(RoomCleanStatusEnum.CLEAN);
                //待检
                list.add(RoomCleanStatusEnum.CHECK);

                //钟点房
                list.add(RoomCleanStatusEnum.HOURROOM);

                //维修
                list.add(RoomCleanStatusEnum.FIXXING);

                break;
            case RZT:
                //在住房
                list.add(RoomCleanStatusEnum.RZT_LIVING);
                //待到
                list.add(RoomCleanStatusEnum.RZT_ARRIVE);
                //待离
                list.add(RoomCleanStatusEnum.RZT_DEPART);
                //待清
                list.add(RoomCleanStatusEnum.RZT_CLEAN);
                //待检
                list.add(RoomCleanStatusEnum.RZT_CHECK);
                //计时房
                list.add(RoomCleanStatusEnum.RZT_HOURROOM);
                //维修
                list.add(RoomCleanStatusEnum.RZT_FIXXING);

                break;

            case LM:
                //待到
                list.add(RoomCleanStatusEnum.LM_ARRIVE);
                //待离
                list.add(RoomCleanStatusEnum.LM_DEPART);
                //待清
                list.add(RoomCleanStatusEnum.LM_CLEAN);
                //待检
                list.add(RoomCleanStatusEnum.LM_CHECK);

                //钟点房
                list.add(RoomCleanStatusEnum.LM_HOURROOM);

                //全日房
                list.add(RoomCleanStatusEnum.LM_FULLDAY);

                //维修
                list.add(RoomCleanStatusEnum.LM_FIXXING);

                break;

        }

        return list;
    }

    /**
     * 根据pms名称获取房态（带全部）
     */
    public static ArrayList<RoomTagModel> getRoomStatusListByPMSWithAll() {

        // "全部" is index 0, which dealTagData relies on when it writes the total count there.
        ArrayList<RoomTagModel> list = new ArrayList<>();
        list.add(new RoomTagModel("全部", 1));

        //所有房态
        list.addAll(getRoomStatusListByPMS());

        //设置tab均匀分布三个列表
        int remainder = list.size() % 3;
        // Blank tabs pad the list to a multiple of three so the YD, YL and SZF tags start a new
        // row. Example: WX gives 1 + 8 = 9, no padding, 12 tabs in all; RZT gives 1 + 3 = 4, two
        // blanks, 9 in all.
        if (remainder != 0) {
            int fill = 3 - remainder;
            for (int i = 0; i < fill; i++) {
                list.add(new RoomTagModel("", -1));
            }
        }

        //YD、YL、SZF 标签
        list.add(new RoomTagModel(RoomTagEnum.YD.getCode(), 1));
        list.add(new RoomTagModel(RoomTagEnum.YL.getCode(), 1));
        list.add(new RoomTagModel(RoomTagEnum.SZF.getCode(), 1));

        return list;
    }


    /**
     * 修改vo房态，
     */
    public static List<String> replaceVOSta(String sta) {
        // Builds the set of codes to treat as one status: for XR and JX the pairs are VO/OO,
        // VS/OS, VC/VR and OC/OR, and WX also pairs VI/OI. Example: "VR" gives [VC, VR]; "VD"
        // matches nothing and comes back as [VD].
        List<String> scope = new ArrayList<>();

        if (TextUtils.isEmpty(sta)) {
            return scope;
        }

        PMSEnum pms = LocalRepositoryHelper.getInstance().getPms();
        switch (pms) {
            case XR:
            case JX:
                // VO and OO must match exactly, while the later pairs use contains, so any code
                // that merely includes, say, "OS" maps to the VS/OS pair; the order of the
                // branches decides which pair a code that contains several of them gets.
                if (sta.equals("VO") || sta.equals("OO")) {
                    scope.add("VO");
                    scope.add("OO");
                } else if (sta.contains("VS") || sta.contains("OS")) {
                    scope.add("VS");
                    scope.add("OS");
                } else if (sta.contains("VC") || sta.contains("VR")) {
                    scope.add("VC");
                    scope.add("VR");
                } else if (sta.contains("OC") || sta.contains("OR")) {
                    scope.add("OC");
                    scope.add("OR");
                } else if (sta.equals("OO_S")) {
                    scope.add("OO_S");
                }
                break;
            case WX:
                if (sta.equals("VO") || sta.equals("OO")) {
                    scope.add("VO");
                    scope.add("OO");
                } else if (sta.contains("VS") || sta.contains("OS")) {
                    scope.add("VS");
                    scope.add("OS");
                } else if (sta.contains("VC") || sta.contains("VR")) {
                    scope.add("VC");
                    scope.add("VR");
                } else if (sta.contains("OC") || sta.contains("OR")) {
                    scope.add("OC");
                    scope.add("OR");
                } else if (sta.contains("VI") || sta.contains("OI")) {
                    scope.add("VI");
                    scope.add("OI");
                } else if (sta.equals("OO_S")) {
                    scope.add("OO_S");
                }
                break;
            default:
                break;
        }
        // RZT, LM, other PMS values and unmatched codes fall back to a one-element list holding
        // the input.
        if (scope.isEmpty()) {
            scope.add(sta);
        }
        return scope;
    }


    /**
     * Folds each code into the one used for lookups: for WX, JX and XR, VR becomes VC, OR becomes
     * OC, VO becomes OO and VS becomes OS; other codes and other PMS values pass through
     * unchanged.
     */
    public static String changeSta(String staNew) {
        // Null or empty input returns "" rather than null, unlike replaceSta, which hands such
        // input back as it is.
        if (TextUtils.isEmpty(staNew)) return "";
        PMSEnum pms = LocalRepositoryHelper.getInstance().getPms();
        switch (pms) {
            case WX:
            case JX:
            case XR:
                if (staNew.equals("VR")) {
                    staNew = "VC";
                } else if (staNew.equals("OR")) {
                    staNew = "OC";
                } else if (staNew.equals("VO")) {
                    staNew = "OO";
                } else if (staNew.equals("VS")) {
                    staNew = "OS";
                }
                break;
        }
        return staNew;
    }

    /**
     * The status code as sent in requests: the folded code of changeSta (VR→VC, OR→OC, VO→OO,
     * VS→OS for WX, JX and XR); null or empty stays as it is.
     */
    public static String replaceSta(String sta) {
        return TextUtils.isEmpty(sta) ? sta : changeSta(sta);
    }

    /**
     * 根据code获取房态描述
     */
    public static String getRoomStatusStr(String staCode) {
        // The code is folded first, so "VR" reads the description of VC; a code with no enum for
        // the current PMS gives "".
        staCode = RoomStatusUtils.changeSta(staCode);
        RoomStaEnum roomStaEnum = RoomStaEnum.Companion.getLvYunBasedOnCode(LocalRepositoryHelper.getInstance().getPms(), staCode);
        String desc = "";
        if (roomStaEnum != null) {
            desc = roomStaEnum.getDesc();
        }
        return desc;
    }

    /**
     * 设置房态颜色，颜色列表动态&本地
     */
    public static Drawable getStaColor(String sta, boolean isTag, StaSourceEnum sourceEnum) {

        // Folding before the key is built means VR and VC share one cache entry and one color.
        sta = RoomStatusUtils.changeSta(sta);
        // The key includes PMS code, version id, brand id, source and tag or type, so when any of
        // these changes, the lookup goes to a different entry instead of reusing a drawable built
        // for other settings.
        String key = LocalRepositoryHelper.getInstance().getPms().getCode() + "_" + LocalRepositoryHelper.getInstance().getPmsVersionId()
                + "_" + LocalRepositoryHelper.getInstance().getBrandId() + "_" + sourceEnum.getCode() + "_" + sta
                + "_" + (isTag ? "tag" : "type");
        if (staColorMap.containsKey(key) && staColorMap.get(key) != null) {
            return staColorMap.get(key);
        }
        // Search order: an entry matching PMS, version and brand; else PMS and version with an
        // empty brand; else PMS with empty version and brand. Within each step the first match in
        // list order wins.
        List<StaColorInfoResp> colorInfoResps = LocalRepositoryHelper.getInstance().getColorList();

        if (colorInfoResps != null) {
            String pmsCode = LocalRepositoryHelper.getInstance().getPms().getCode();
            String versionId = LocalRepositoryHelper.getInstance().getPmsVersionId();
            String brandId = LocalRepositoryHelper.getInstance().getBrandId();
            //优先获取 pms + 版本 + brand
            Optional<StaColorInfoResp> info = colorInfoResps.stream().filter(a -> pmsCode.equals(a.getPmsCategory())
                    && versionId.equals(a.getPmsVersionId())
                    && brandId.equals(a.getBrandId())
            ).findFirst();

            //不存在则获取 pms + 版本
            if (!info.isPresent()) {
                info = colorInfoResps.stream().filter(a -> pmsCode.equals(a.getPmsCategory())
                        && versionId.equals(a.getPmsVersionId())
                        && TextUtils.isEmpty(a.getBrandId())
                ).findFirst();
            }
            //不存在则获取 pms
            if (!info.isPresent()) {
                info = colorInfoResps.stream().filter(a -> pmsCode.equals(a.getPmsCategory())
                        && TextUtils.isEmpty(a.getPmsVersionId())
                        && TextUtils.isEmpty(a.getBrandId())
                ).findFirst();
            }
            // Only a non-null drawable is cached; if the chosen entry has no color for this
            // status, the code goes to the local enum instead of trying a less specific entry.
            if (info.isPresent()) {
                Drawable drawable = getDrawableWithStaColorInfoResp(sta, isTag, info.get());
                if (drawable != null) {
                    staColorMap.put(key, drawable);
                    return drawable;
                }
            }
        }

        //本地房态色值
        RoomStaEnum roomStaEnum = RoomStaEnum.Companion.getLvYunBasedOnCode(sta);
        // The local fallback looks up the enum by code alone, without the PMS, and the factory
        // builds a tag or type drawable from the enum's color.
        if (roomStaEnum != null) {
            GradientDrawable gradientDrawable;
            if (isTag) {
                gradientDrawable = RoomStateColorFactory.INSTANCE.getStateColorDrawable(roomStaEnum.getColor(), true);
            } else {
                gradientDrawable = RoomStateColorFactory.INSTANCE.getStateColorDrawable(roomStaEnum.getColor(), false);
            }
            if (gradientDrawable != null) {
                staColorMap.put(key, gradientDrawable);
                return gradientDrawable;
            }
        }
        // When nothing matches, an empty ColorDrawable is returned and not cached, so the same
        // search runs again on the next call with this key.
        return new ColorDrawable();
    }

    /**
     * 3设置房态icon，动态&本地
     */
    public static void loadIcon(Context mContext, ImageView view, String sta, boolean isTag) {

        // Resolves the icon as a URL, a resource id or null, and hands it to the overload below.
        Object object = getStaIcon(sta, isTag);
        loadIcon(mContext, view, object, sta, isTag);
    }

    /**
     * 3设置房态icon，动态&本地
     */
    public static void loadIcon(Context mContext, ImageView view, Object object, String sta, boolean isTag) {
        // A null icon returns at once and leaves the ImageView as it was.
        if (object == null) return;
        if (object instanceof String) {

            // Same key shape as in getStaIcon, so the default icon for a status is cached under
            // the same key as its icon.
            String key = LocalRepositoryHelper.getInstance().getPms().getCode() + "_" + LocalRepositoryHelper.getInstance().getPmsVersionId()
                    + "_" + LocalRepositoryHelper.getInstance().getBrandId() + "_" + sta + "_" + (isTag ? "FT" : "EX");
            Integer defaultIcon = null;
            if (staIConDefaultMap.containsKey(key) && staIConDefaultMap.get(key) != null) {
                defaultIcon = staIConDefaultMap.get(key);
            } else {
                defaultIcon = getDefaultIcon(sta, isTag);
                if (defaultIcon != null) {
                    staIConDefaultMap.put(key, defaultIcon);
                }
            }

            String imgUrl = (String) object;
            // A null context stops before Picasso runs, though the default icon may already have
            // been cached above.
            if (mContext == null) return;
            try {
                // With a local default, that image shows while the URL loads and replaces the
                // image if loading fails; without one, no placeholder or error image is set.
                if (defaultIcon != null) {
                    // 加载带占位符的图片
                    Picasso.get()
                            .load(imgUrl)
                            .placeholder(defaultIcon) // 设置占位符
                            .error(defaultIcon) // 设置错误时的图片
                            .into(view);
                } else {
                    Picasso.get().load(imgUrl).into(view);
                }
            } catch (Exception e) {
                // An exception while starting the load is logged and not rethrown.
                LogUtil.e("Picasso 加载图片失败", e);
            }

        } else if (object instanceof Integer) {

            // An Integer is a drawable resource id, as returned by getDefaultIcon.
            view.setImageDrawable(Utils.getDrawableId((Integer) object));

        } else if (object instanceof Drawable) {

            view.setImageDrawable((Drawable) object);

        } else {
            // Any other type hides the view but keeps its space, since INVISIBLE is used rather
            // than GONE.
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 2获取房态icon，动态&本地
     */
    public static Object getStaIcon(String sta, boolean isTag) {

        // Icon type "0" marks tag icons and "1" the other kind; an icon is used only when both its
        // type and its tag match. The status is used as given, without changeSta folding.
        String colorType = "1";

        if (isTag) {
            colorType = "0";
        }

        List<StaColorInfoResp> colorInfoResps = LocalRepositoryHelper.getInstance().getColorList();

        String pmsCode = LocalRepositoryHelper.getInstance().getPms().getCode();
        String versionId = LocalRepositoryHelper.getInstance().getPmsVersionId();
        String brandId = LocalRepositoryHelper.getInstance().getBrandId();
        String key = pmsCode + "_" + versionId
                + "_" + brandId + "_" + sta + "_" + (isTag ? "FT" : "EX");
        // A cached URL or resource id is returned before the color list is read.
        if (staIConMap.containsKey(key) && staIConMap.get(key) != null) {
            return staIConMap.get(key);
        }


        // Uses the same three-step entry search as getStaColor.
        if (colorInfoResps != null) {
            //优先获取 pms + 版本 + brand
            Optional<StaColorInfoResp> info = colorInfoResps.stream().filter(a -> pmsCode.equals(a.getPmsCategory())
                    && versionId.equals(a.getPmsVersionId())
                    && brandId.equals(a.getBrandId())
            ).findFirst();

            //不存在则获取 pms + 版本
            if (!info.isPresent()) {
                info = colorInfoResps.stream().filter(a -> pmsCode.equals(a.getPmsCategory())
                        && versionId.equals(a.getPmsVersionId())
                        && TextUtils.isEmpty(a.getBrandId())
                ).findFirst();
            }
            //不存在则获取 pms
            if (!info.isPresent()) {
                info = colorInfoResps.stream().filter(a -> pmsCode.equals(a.getPmsCategory())
                        && TextUtils.isEmpty(a.getPmsVersionId())
                        && TextUtils.isEmpty(a.getBrandId())
                ).findFirst();
            }
            if (info.isPresent()) {
                StaColorInfoResp resp = info.get();
                if (resp != null) {

                    //获取图标
                    List<StaIconInfo> iconInfos = GsonUtils.json2ArrayList(resp.getIconInfos(), StaIconInfo.class);
                    if (iconInfos != null && !iconInfos.isEmpty()) {
                        for (StaIconInfo sta_icon : iconInfos) {
                            // The first icon whose type and tag match wins; its URL joins host and
                            // path with no separator added, e.g. host "h/" and path "a.png" give
                            // "h/a.png".
                            if (colorType.equals(sta_icon.getType())
                                    && sta.equals(sta_icon.getTag())) {

                                String url = resp.getHost() + sta_icon.getPath();
                                staIConMap.put(key, url);
                                return url;
                            }
                        }
                    }
                }
            }
        }

        //本地图标
        Integer defaultIcon = getDefaultIcon(sta, isTag);
        // Without a matching remote icon, the local enum is used; only a found id is cached, so a
        // status with neither returns null each time and is searched again.
        if (defaultIcon != null) {
            staIConMap.put(key, defaultIcon);
            return defaultIcon;
        }

        return null;
    }

    /**
     * Returns the floor as an int, or null when the string is not a plain integer, such as "B1" or
     * "3F", which puts it in the non-numeric group of the floor sort; "-1" parses and sorts before
     * "1".
     */
    private static Integer parseFloor(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            System.out.println("Invalid integer format");
            return null;
        }
    }

    /**
     * Maps a status code to a local image through RoomCleanStatusEnum; empty codes and codes with
     * no enum give null, and isTag chooses which of the enum's two images is returned.
     */
    private static Integer getDefaultIcon(String sta, boolean isTag) {
        if (TextUtils.isEmpty(sta)) {
            return null;
        }
        RoomCleanStatusEnum statusEnum = RoomCleanStatusEnum.Companion.getStatuBasedOnCode(sta);
        if (statusEnum != null) {
            //本地图标
            if (isTag) {
                return statusEnum.getTypeImage();
            } else {
                return statusEnum.getTagImage();
            }
        } else {
            return null;
        }
    }

    /**
     * Builds the icon legend: the type "1" icons of the first matching color-list entry, ordered
     * by their sort value, or else one item per local example status of the current PMS.
     */
    public static ArrayList<RoomStatusExampleModel> getExamIcons() {
        ArrayList<RoomStatusExampleModel> list = new ArrayList<>();
        List<StaColorInfoResp> colorInfoResps = LocalRepositoryHelper.getInstance().getColorList();
        String pmsCode = LocalRepositoryHelper.getInstance().getPms().getCode();
        String versionId = LocalRepositoryHelper.getInstance().getPmsVersionId();
        String brandId = LocalRepositoryHelper.getInstance().getBrandId();
        if (colorInfoResps != null) {
            //优先获取 pms + 版本 + brand
            Optional<StaColorInfoResp> info = colorInfoResps.stream().filter(a -> pmsCode.equals(a.getPmsCategory())
                    && versionId.equals(a.getPmsVersionId())
                    && brandId.equals(a.getBrandId())
            ).findFirst();

            //不存在则获取 pms + 版本
            if (!info.isPresent()) {
                info = colorInfoResps.stream().filter(a -> pmsCode.equals(a.getPmsCategory())
                        && versionId.equals(a.getPmsVersionId())
                        && TextUtils.isEmpty(a.getBrandId())
                ).findFirst();
            }
            //不存在则获取 pms
            if (!info.isPresent()) {
                info = colorInfoResps.stream().filter(a -> pmsCode.equals(a.getPmsCategory())
                        && TextUtils.isEmpty(a.getPmsVersionId())
                        && TextUtils.isEmpty(a.getBrandId())
                ).findFirst();
            }
            if (info.isPresent()) {
                StaColorInfoResp resp = info.get();
                if (resp != null) {
                    //获取图标
                    List<StaIconInfo> iconInfos = GsonUtils.json2ArrayList(resp.getIconInfos(), StaIconInfo.class);
                    if (iconInfos != null && !iconInfos.isEmpty()) {
                        // Once an entry with a non-empty icon list is found, its result is
                        // returned even if no icon has type "1", so the local fallback is reached
                        // only when no entry matches or its icon list is empty.
                        List<StaIconInfo> examIcons = iconInfos.stream()
                                .filter(a -> a.getType().equals("1"))
                                .collect(Collectors.toList());
                        Collections.sort(examIcons, Comparator.comparing(StaIconInfo::getSort));

                        for (StaIconInfo icon : examIcons) {
                            String url = resp.getHost() + icon.getPath();

                            list.add(new RoomStatusExampleModel(url, icon.getName(), icon.getTag()));
                        }
                        return list;
                    }
                }
            }

        }


        //如果动态没有，代表现在是走本地数据
        //获取所有有的图标
        ArrayList<RoomCleanStatusEnum> statuses = RoomStatusUtils.getRoomStatusExampleByPMS();
        for (RoomCleanStatusEnum statusEnum : statuses) {
            // Local items use the enum's tag image, its status text as the name and the code of
            // its code enum as the tag.
            list.add(new RoomStatusExampleModel(statusEnum.getTagImage(), statusEnum.getStatus(), statusEnum.getCode().getCode()));
        }
        return list;
    }

    /**
     * Returns null for a null response, an empty color string, or no entry whose sta equals the
     * status; the first matching entry decides the drawable.
     */
    private static Drawable getDrawableWithStaColorInfoResp(String sta, boolean isTag, StaColorInfoResp resp) {
        if (resp == null || TextUtils.isEmpty(resp.getColorInfos())) {
            return null;
        }
        List<StaColorInfo> colorInfos = GsonUtils.json2ArrayList(resp.getColorInfos(), StaColorInfo.class);
        GradientDrawable drawable;

        for (StaColorInfo colorInfo : colorInfos) {
            if (sta.equals(colorInfo.getSta())) {
                drawable = new GradientDrawable();

                int startColor = Color.WHITE;
                int endColor = Color.WHITE;
                // Colors are stored as hex without '#', e.g. "FF8800" becomes #FF8800. A parse
                // failure is swallowed; if the start color fails, the end color is not parsed
                // either, so both stay white.
                try {
                    if (!TextUtils.isEmpty(colorInfo.getStartColor()))
                        startColor = Color.parseColor("#" + colorInfo.getStartColor());
                    if (!TextUtils.isEmpty(colorInfo.getEndColor()))
                        endColor = Color.parseColor("#" + colorInfo.getEndColor());
                } catch (Exception e) {
                }

                // An empty end color gives a solid fill; otherwise a two-stop linear gradient
                // whose direction comes from the angle string.
                if (TextUtils.isEmpty(colorInfo.getEndColor())) {
                    //纯色
                    drawable.setColor(startColor);
                } else { //渐变
                    drawable.setColors(new int[]{
                            startColor,
                            endColor
                    });
                    //类型
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

                    //方向
                    if ("90".equals(colorInfo.getAngle())) {
                        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    } else if ("180".equals(colorInfo.getAngle())) {
                        drawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);

                    } else if ("270".equals(colorInfo.getAngle())) {
                        drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);

                    } else if ("0".equals(colorInfo.getAngle()) || "360".equals(colorInfo.getAngle())) {
                        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    } else {
                        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    }
                }

                //创建圆角
                int radius = Utils.dp2px(isTag ? 2 : 6);
                // Tags get 2 dp corners and other uses 6 dp, converted to pixels above.
                drawable.setCornerRadius(radius);
                return drawable;
            }
        }
        return null;
    }


    /**
     * Returns {floor count, total room rows} for a three-column grid; null or empty input gives
     * {0, 0}. Example: floors with 7, 3 and 0 rooms give {3, 3 + 1 + 0} = {3, 4}.
     */
    public static int[] getSpanCount(List<FloorSortedModel> floorSortedModels) {

        if (floorSortedModels == null || floorSortedModels.isEmpty()) {
            return new int[2];
        }
        //楼层数量
        int floorNum = 0;
        //总行数
        int rowNum = 0;

        for (FloorSortedModel model : floorSortedModels) {
            floorNum++;

            rowNum += getFloorNumRow(model.getRoomSortedModel().size());
        }

        //数组，index 0 代表楼层数量, index 1 代表总行数
        int[] data = new int[2];

        data[0] = floorNum;
        data[1] = rowNum;

        return data;

    }

    /**
     * 计算一个楼层的行数（每行3个）
     */
    private static int getFloorNumRow(int num) {
        // Rounds up: 7 rooms give 7 / 3 = 2 full rows plus one partial, so 3 rows; 6 rooms give
        // exactly 2; 0 gives 0.
        if (num == 0) {
            return 0;
        }

        //整行
        int allRow = num / 3;

        //是否多了一行
        int oneRow = 0;
        if (num % 3 > 0) {
            oneRow = 1;
        }

        return allRow + oneRow;
    }

    /**
     * 参考样例
     */
    public static void showExamDialog(Context mContext) {
        // Builds and shows a bottom sheet with two three-column grids: status colors with their
        // descriptions first, then status icons.
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        LayoutPmsTagExampleBinding viewBinding = LayoutPmsTagExampleBinding.inflate(LayoutInflater.from(mContext));
        ArrayList<RoomStatusExampleModel> models = new ArrayList<>();

        //获取所有有的房态
        ArrayList<RoomTagModel> roomStatusModels = RoomStatusUtils.getRoomStatusListByPMS();

        for (RoomTagModel roomTagModel : roomStatusModels) {
            String sta = roomTagModel.eum.getStatus();
            // "_S" is removed only for the color lookup, so "OO_S" uses the color of "OO"; every
            // occurrence is removed, while the item keeps the full status as its tag.
            if (sta.contains("_S")) {
                sta = sta.replace("_S", "");
            }
            models.add(new RoomStatusExampleModel(
                    RoomStatusUtils.getStaColor(sta, true, StaSourceEnum.EXM),
                    roomTagModel.eum.getDesc(),
                    roomTagModel.eum.getStatus()
            ));
        }
        // Adapter mode 0 shows the color swatches; mode 1 below shows the icons.
        RoomStatusExampleAdapter adapter = new RoomStatusExampleAdapter(mContext, 0, models);
        viewBinding.rv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        viewBinding.rv1.setAdapter(adapter);


        //状态icon
        ArrayList<RoomStatusExampleModel> iconModels = RoomStatusUtils.getExamIcons();
        RoomStatusExampleAdapter iconAdapter = new RoomStatusExampleAdapter(mContext, 1, iconModels);
        viewBinding.rv2.setLayoutManager(new GridLayoutManager(mContext, 3));
        viewBinding.rv2.setAdapter(iconAdapter);

        dialog.setContentView(viewBinding.getRoot());
        // Makes the sheet container's background transparent so the inflated layout's own
        // background is what shows.
        dialog.getWindow().findViewById(com.blankj.utilcode.R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        dialog.show();
    }


    /**
     * Maps a cleaning-type code from "0" to "10" to its Chinese label; "0" and "5" share the
     * hourly label, and null or any other value gives "".
     */
    public static String getRoomTypeName(String staType) {

        if ("1".equals(staType)) {
            return "空房清洁";
        } else if ("2".equals(staType)) {
            return "住客房清洁";
        } else if ("3".equals(staType)) {
            return "退房清洁";
        } else if ("4".equals(staType)) {
            return "大清";
        } else if ("5".equals(staType) || "0".equals(staType)) {
            return "钟点清洁";
        } else if ("6".equals(staType)) {
            return "主题房住客房";
        } else if ("7".equals(staType)) {
            return "主题房退房";
        } else if ("8".equals(staType)) {
            return "套房住客房";
        } else if ("9".equals(staType)) {
            return "套房退房";
        } else if ("10".equals(staType)) {
            return "检查房清洁";
        }
        return "";
    }

    // 只编译一次以提高效率
    // \u4e00-\u9FA5包含大部分中文字符
    private static final Pattern CONTAINS_CHINESE_PATTERN = Pattern.compile("[\u4e00-\u9FA5]");

    /**
     * 判断给定字符串是否包含中文字符
     */
    public static boolean containsChineseCharacters(String text) {
        // 使用预编译的 Pattern
        if (text == null || text.trim().isEmpty()) {
            // Null, empty and whitespace-only text gives false before the pattern runs.
            return false;
        }
        // find succeeds on the first character in the range anywhere in the text, e.g. "A栋" gives
        // true and "A1" gives false.
        Matcher matcher = CONTAINS_CHINESE_PATTERN.matcher(text);
        return matcher.find();
    }

}
