/*
 * Keeps the signed-in user's session in memory as a process-wide singleton and mirrors parts of it
 * to preferences through LocalRepositoryImp as JSON. The constructor reads back the stored sign-in
 * response, selected role, role permissions and status colors. Setters update the field and write
 * JSON back, so the cached and stored copies stay in step. Most identity getters look first at the
 * selected role and fall back to the sign-in employee info, returning an empty string when neither
 * exists. Several lists and maps are in-memory caches handed out directly for callers to fill and
 * clear.
 */
package com.brarenia.xunjiestar.repository.local;

import android.text.TextUtils;

import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.xunjiestar.constant.PMSEnum;
import com.brarenia.xunjiestar.constant.RoleEnum;
import com.brarenia.xunjiestar.model.StaColorInfoResp;
import com.brarenia.xunjiestar.module.mine.model.AppCleanSetModel;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Room;
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp;
import com.brarenia.xunjiestar.repository.response.PermissRoletResp;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.repository.response.SignInResponse;
import com.brarenia.xunjiestar.utils.funpermission.PermissionCacheManager;
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocalRepositoryHelper implements ILocalRepositoryHelper {

    private static final String BUILDING_DATA_KEY = "building_data";
    /**
     * Kept only in memory and never persisted here, so it is false again after the process
     * restarts.
     */
    private boolean noCheck = false;//true 免检
    private LocalRepositoryImp iLocalRepository;
    /**
     * Filled only by setRoleList and never written to preferences.
     */
    private List<PermissRoleListResp> roleList = new ArrayList<>();
    // 缓存，将传入的转为list
    private List<StaColorInfoResp> colorList = new ArrayList<>();
    // 已完成的按照剩余物品维护跳整页的list ，页面重新加载时要清除
    private ArrayList<String> consumableAreadyList = new ArrayList<>();
    // 列表刷新要清除缓存
    private HashMap<String, List<RoomStatusResp>> roomRespMap=new HashMap<>();
    private ArrayList<Room> buildingList=new ArrayList<>();
    //客情提醒
    private AppCleanSetModel appCleanSetModel;
    //判断当前的状态 小楼作业使用的
    private Integer xiRuanSta=0;

    /**
     * Returns the live list, not a copy, so callers adding or clearing entries change the shared
     * cache.
     */
    public ArrayList<String> getConsumableAreadyList() {
        return consumableAreadyList;
    }

    /**
     * Handed out as the live map; nothing in this class empties it, so clearing on refresh is up
     * to callers.
     */
    public HashMap<String, List<RoomStatusResp>> getRoomRespMap() {
        return roomRespMap;
    }

    /**
     * Holder idiom: the JVM builds INSTANCE once, on the first getInstance call, and class
     * initialisation guarantees a single construction across threads.
     */
    private static final class Holder {
        private static final LocalRepositoryHelper INSTANCE = new LocalRepositoryHelper();
    }

    public static LocalRepositoryHelper getInstance() {
        return Holder.INSTANCE;
    }

    private SignInResponse signInResponse;
    private PermissRoleListResp role;
    private PermissRoletResp rolePermiss;

    /**
     * Runs once and also creates the LocalRepositoryImp singleton before restoring stored JSON;
     * the getters below treat a null signInResponse or role as nothing saved.
     */
    private LocalRepositoryHelper() {
        iLocalRepository = LocalRepositoryImp.getInstance();
        signInResponse = GsonUtils.fromJson(iLocalRepository.getSignInData(), SignInResponse.class);
        role = GsonUtils.fromJson(iLocalRepository.getRoleData(), PermissRoleListResp.class);
        rolePermiss = GsonUtils.fromJson(iLocalRepository.getRolepermiss(), PermissRoletResp.class);
        String colorDatas = iLocalRepository.getStaColor();
        colorList = GsonUtils.json2ArrayList(colorDatas,StaColorInfoResp.class);
    }

    public String getEmployeeNum() {
        return signInResponse != null ? signInResponse.getEmployeeInfo().getEmployeeNum() : "";
    }

    public String getEmployeeName() {
        return signInResponse != null ? signInResponse.getEmployeeInfo().getEmployeeName() : "";
    }

    public String getPhone() {
        return signInResponse != null ? signInResponse.getEmployeeInfo().getPhone() : "";
    }

    public String getMdmCode() {
        return signInResponse != null ? signInResponse.getEmployeeInfo().getMdmCode() : "";
    }

    public String getToken() {
        return signInResponse != null ? signInResponse.getTokenInfo().getToken() : "";
    }

    public String getOrgCode() {
        return signInResponse != null ? signInResponse.getEmployeeInfo().getOrgCode() : "";
    }

    /**
     * Pattern shared by the getters below: a selected role overrides the sign-in employee info
     * even when the role's value is null or empty, and "" comes back only when both role and
     * signInResponse are null.
     */
    public String getPmsCategory() {
        if (role != null) {
            return role.getPmsCategory();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getPmsCategory() : "";
    }

    public String getPostName() {
        if (role != null) {
            return role.getPostName();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getPostName() : "";
    }

    public String getPostCode() {
        if (role != null) {
            return role.getPostCode();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getPostCode() : "";
    }

    /**
     * Unlike its neighbours there is no sign-in fallback, so without a role the result is "".
     */
    public String getRoleType() {
        if (role != null) {
            return  role.getRoleType();
        }
        return "";
    }
    public String getRoleName() {
        if (role != null) {
            return role.getRoleName();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getRoleName() : "";
    }

    /**
     * Delegates to RolePermissionChecker with the code from getRoleCode, so it follows the same
     * role-over-sign-in precedence.
     */
    public Boolean isLeadershipRole() {
        return RolePermissionChecker.INSTANCE.isLeadershipRole(getRoleCode());
    }

    public Boolean isOrderLeadershipRole() {
        return RolePermissionChecker.INSTANCE.isOrderLeadershipRole(getRoleCode());
    }

   /**
    * With no role and no sign-in data getRoleCode yields "", so this returns false.
    */
   public Boolean isRoleCode1020() {
       return getRoleCode().equals("R1020");
   }


    public String getCallPmsHotelCode() {
        if (role != null) {
            return role.getCallPmsHotelCode();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getCallPmsHotelCode() : "";
    }

    public String getCallPmsHotelId() {
        if (role != null) {
            return role.getCallPmsHotelId();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getCallPmsHotelId() : "";
    }

    public String getPmsCode() {
        if (role != null) {
            return role.getPmsCode();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getPmsCode() : "";
    }

    public String getPmsVersionId() {
        if (role != null) {
            return role.getPmsVersionId();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getPmsVersionId() : "";
    }

    public String getPmsVersionDesc() {
        if (role != null) {
            return role.getPmsVersionDesc();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getPmsVersionDesc() : "";
    }

    public String getBrandId() {
        if (role != null) {
            return role.getBrandId();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getBrandId() : "";
    }

    public String getHotelNo() {
        if (role != null) {
            return role.getHotelNo();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getHotelNo() : "";
    }

    public String getHotelName() {
        if (role != null) {
            return role.getHotelName();
        }
        return signInResponse != null ? signInResponse.getEmployeeInfo().getHotelName() : "";
    }

    /**
     * The fallback branch also guards a missing employee info and a null role code, giving "" in
     * each case.
     */
    public String getRoleCode() {
        if (role != null) {
            return role.getRoleCode();
        }
        return signInResponse != null && signInResponse.getEmployeeInfo() != null &&
                signInResponse.getEmployeeInfo().getRoleCode() != null ?
                signInResponse.getEmployeeInfo().getRoleCode() : "";
    }

    /**
     * 根据当前 role 返回角色枚举对象
     **/
    public RoleEnum getRoleEnum() {
        // The resolved code, "" included, is passed straight to RoleEnum's companion lookup.
        String roleCode = getRoleCode();
        return RoleEnum.Companion.getRoleByCode(roleCode);
    }


    /**
     * 获取当前设备是PMS
     **/
    public PMSEnum getPms() {
        // 从 role 中获取 pmsCategory
        if (role != null) {
            // Example: a role whose pmsCategory is empty, or not matched by getPMSBasedOnCode,
            // drops through to the sign-in category; if that also misses, WX is returned, so the
            // result is never null.
            String pmsCategory = role.getPmsCategory();
            if (!TextUtils.isEmpty(pmsCategory)) {
                PMSEnum pms = PMSEnum.Companion.getPMSBasedOnCode(pmsCategory);
                if (pms != null) {
                    return pms;
                }
            }
        }

        // 从 signInResponse 中获取 pmsCategory
        if (signInResponse != null && signInResponse.getEmployeeInfo() != null) {
            String pmsCategory = signInResponse.getEmployeeInfo().getPmsCategory();
            if (!TextUtils.isEmpty(pmsCategory)) {
                PMSEnum pms = PMSEnum.Companion.getPMSBasedOnCode(pmsCategory);
                if (pms != null) {
                    return pms;
                }
            }
        }

        // 如果都没有匹配到，则返回 WX
        return PMSEnum.WX;
    }


    /**
     * In-memory only; null until setAppCleanSetModel is called.
     */
    public AppCleanSetModel getAppCleanSetModel() {
        return appCleanSetModel;
    }

    public void setAppCleanSetModel(AppCleanSetModel appCleanSetModel) {
        this.appCleanSetModel = appCleanSetModel;
    }


    /**
     * The field is set before persisting, so getters see the new session at once, and the
     * constructor restores it on the next start.
     */
    @Override
    public void saveLoginData(SignInResponse login) {
        this.signInResponse = login;
        String json = GsonUtils.toJson(login);
        iLocalRepository.setSignInData(json);
    }

    /**
     * Clears sign-in and building data both in memory and in storage and resets xiRuanSta to 0;
     * role, role permissions and colors are left as they are.
     */
    @Override
    public void cleanCookie() {
        signInResponse = null;
        iLocalRepository.setSignInData(null);
        if (buildingList != null) {
            buildingList.clear();
        }
        LocalRepositoryImp.getInstance().setBuildingData(null);
        xiRuanSta = 0;
    }

    public SignInResponse getSignInResponse() {
        return signInResponse;
    }

    public PermissRoleListResp getRole() {
        return role;
    }

    public void setRole(PermissRoleListResp role) {

        // Stored so the constructor restores it on the next start; from then on it overrides the
        // sign-in values in the getters above.
        this.role = role;
        String json = GsonUtils.toJson(role);
        iLocalRepository.setRoleData(json);
    }

    public List<PermissRoleListResp> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<PermissRoleListResp> roleList) {
        // Copies into the existing list instead of replacing it, so references already returned by
        // getRoleList see the update; null just empties it.
        this.roleList.clear();
        if (roleList != null) {
            this.roleList.addAll(roleList);
        }
    }

    public PermissRoletResp getRolePermiss() {
        return rolePermiss;
    }

    /**
     * The field and stored JSON are updated before the permission cache is cleared and rebuilt, so
     * the rebuild runs with the new permissions already in place.
     */
    public void setRolePermiss(PermissRoletResp rolePermiss) {
        this.rolePermiss = rolePermiss; // 更新角色权限对象
        // 更新本地存储
        iLocalRepository.setRolepermiss(GsonUtils.toJson(rolePermiss));
        // 清除缓存，强制重新加载
        PermissionCacheManager.INSTANCE.clearPermissions();
        // 加载新的权限缓存
        PermissionCacheManager.INSTANCE.initPermissions();
    }

 public List<StaColorInfoResp> getColorList() {
        return colorList;
    }

    public void setColorList(List<StaColorInfoResp> colorList) {

        // Replaces the reference, so a list obtained earlier from getColorList keeps its old
        // entries.
        this.colorList = colorList;
        // 更新本地缓存
        String json = GsonUtils.toJson(colorList);
        iLocalRepository.setStaColor(json);

    }

    public ArrayList<Room> getBuildingList() {
        return buildingList;
    }

    public void setBuildingList(ArrayList<Room> list) {
        // Replaces the reference, unlike setRoleList, and stores the list as JSON under the
        // building-data preference.
        this.buildingList = list;
        String json = GsonUtils.toJson(list);
        LocalRepositoryImp.getInstance().setBuildingData(json);
    }
    public boolean isNoCheck() {
        return noCheck;
    }

    public void setNoCheck(boolean noCheck) {
        this.noCheck = noCheck;
    }

    public Integer getXiRuanSta() {
        return xiRuanSta;
    }

    public void setXiRuanSta(Integer xiRuanSta) {
        // Null becomes 0; with the initial 0 and the reset in cleanCookie, getXiRuanSta never
        // returns null.
        this.xiRuanSta = xiRuanSta==null?0:xiRuanSta;
    }

}
