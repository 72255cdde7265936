/*
 * Reads the role permissions and building list cached by LocalRepositoryHelper and turns them into
 * filtered lists and yes/no checks that screens use to decide which tabs, shortcuts and actions to
 * show. Permission lookups filter the stored permissionList either by its moudle field or by fixed
 * permission codes, and each call reads the cache again, so results follow whatever was last
 * stored. getCheckInfo is the one network path: it asks UserRepositoryImp for the employee's check
 * state and writes the answer back to the local store. Smaller helpers map a status number to a
 * date string and toggle audio playback on a view.
 */
package com.brarenia.xunjiestar.utils

import android.text.TextUtils
import android.view.View
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.RoomStatusEnum
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.AppEmpIsCheckReq
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RolePermission
import io.reactivex.android.schedulers.AndroidSchedulers

object BusniessUtil {
    @JvmField
    val TAB_BG_4 = intArrayOf(
        R.drawable.bg_manager_41,
        R.drawable.bg_manager_42,
        R.drawable.bg_manager_43,
        R.drawable.bg_manager_44
    )
    @JvmField
    val TAB_BG_3 = intArrayOf(R.drawable.bg_manager_31, R.drawable.bg_manager_32, R.drawable.bg_manager_33)
    @JvmField
    val TAB_BG_2 = intArrayOf(R.drawable.bg_manager_21, R.drawable.bg_manager_22)
    val TAB_BG_1 = R.drawable.bg_manager_11

    /**
     * 获取查询的时间段
     */
    @JvmStatic
    fun getDateByStatus(status:Int):String{
        // Statuses 0 to 3 each pick one DateUtils range; any other status gives an empty string.
        return when(status){
           // The !! throws if getPreviousDay3 returns null.
           1 ->DateUtils.getPreviousDay3()!!
            0-> DateUtils.getTodayDate2()
            2-> DateUtils.getFirstAndLastDayOfCurrentMonth()
            3->DateUtils.getFirstAndLastDayOfLastMonth()
            else->""
        }
    }

    /**
     * 获取核对记录
     */
    @JvmStatic
    fun getCheckInfo(){
        val req = AppEmpIsCheckReq()
        req.employeeName = LocalRepositoryHelper.getInstance().getEmployeeName()
        req.hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        req.employeeNum = LocalRepositoryHelper.getInstance().getEmployeeNum()
        // Results are observed on the main thread. If the repository returns null, the safe calls
        // skip the subscription and nothing is stored.
        UserRepositoryImp.getInstance().getAppEmpIsCheck(req)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
            BaseObserver<BaseResponse<String?>>() {
            override fun onSuccess(response: BaseResponse<String?>) {
             // Only the exact string "yes" sets the flag; null or any other data stores false.
             val isNoCheck ="yes"==response.data
                LocalRepositoryHelper.getInstance().setNoCheck(isNoCheck)
            }

            // A failed request leaves the previously stored flag unchanged.
            override fun onFail(response: BaseResponse<String?>) {

            }
        })
    }


    /**
     * 获取钻石列表
     */
    @JvmStatic
    fun getDiamondList(): List<RolePermission>? {
        // Returns null when no role permission is cached. Null entries drop out because their
        // moudle reads as null.
        return LocalRepositoryHelper.getInstance().getRolePermiss()?.permissionList
            ?.filter { it?.moudle == "diamond" }
    }
    @JvmStatic
    fun getTabsList(): List<RolePermission>? {
        return LocalRepositoryHelper.getInstance().getRolePermiss()?.permissionList
            ?.filter { it?.moudle == "tab" }
    }
    /**
     * Unlike getTabsList, which filters by module, this keeps entries whose code is one of three
     * fixed codes.
     */
    @JvmStatic
    fun getTabList(): List<RolePermission>? {
        return LocalRepositoryHelper.getInstance().getRolePermiss()?.permissionList
            ?.filter { it?.permissionCode in listOf("P90000","P91000","P92000") }
    }


    /**
     *
     * 钻石
     * @param code 钻石权限编码
     */
    @JvmStatic
    fun isDiamondExit(code:String?):Boolean{
         val list = getDiamondList()
            // A null or empty code gives false, and so does a missing permission list, because
            // find on it yields null.
            return (!TextUtils.isEmpty(code)&& list?.find { it?.permissionCode==code }!=null)
    }

    /**
     *
     * 是否拥有权限
     * @param code 权限编码
     */
    @JvmStatic
    fun isPermissionExit(code:String?):Boolean{
        // Only top-level entries are searched; codes nested in childrenList are not found here.
        val list = LocalRepositoryHelper.getInstance().getRolePermiss()?.permissionList
        return (!TextUtils.isEmpty(code)&& list?.find { it?.permissionCode==code }!=null)
    }


    /**
     *
     * tab
     * @param code 权限编码
     */
    @JvmStatic
    fun isTabCodeExit(code:String?):Boolean{
         val list = getTabsList()
            return (!TextUtils.isEmpty(code)&& list?.find { it?.permissionCode==code }!=null)
    }

    @JvmStatic
    fun getChangeStatusPermission():Boolean{
        // True only if a top-level entry has the ROOMSTATUS code and its childrenList contains the
        // CHANGE code.
        return  LocalRepositoryHelper.getInstance().getRolePermiss()?.permissionList?.find { it?.permissionCode== RoomStatusEnum.ROOMSTATUS.code&&it?.childrenList?.find { it?.permissionCode==RoomStatusEnum.CHANGE.code }!=null} !=null
    }

    @JvmStatic
    fun startPlayAudio(v: View,path: String?){
        // Each tap flips the selection. The selected state starts playback, and the callback
        // passed to MediaManager clears it again; the unselected state stops playback.
        v.setSelected(!v.isSelected)
        if(v.isSelected){
            MediaManager.startPlay(path) { v.setSelected(false) }
        }else{
            MediaManager.stopPlay()
        }
    }
    /**
     * The result keeps the order of the stored list, not the order of the codes written below; the
     * same holds for the filter lists that follow.
     */
    @JvmStatic
    fun getMainTabList(): List<RolePermission>? {

        return LocalRepositoryHelper.getInstance().getRolePermiss()?.permissionList
            ?.filter { it?.permissionCode in listOf("P10000","P20000","P30000","P40000","P50000") }
    }
    @JvmStatic
    fun getOrderFilterTabList(): List<RolePermission>? {
        return LocalRepositoryHelper.getInstance().getRolePermiss()?.permissionList
            ?.filter { it?.permissionCode in listOf("P10100","P90100","P90110") }
    }
    @JvmStatic
    fun getRepairFilterTabList(): List<RolePermission>? {
        return LocalRepositoryHelper.getInstance().getRolePermiss()?.permissionList
            ?.filter { it?.permissionCode in listOf("P92010","P92020","P92030") }
    }
    @JvmStatic
    fun getCleanFilterTabList(): List<RolePermission>? {
        return LocalRepositoryHelper.getInstance().getRolePermiss()?.permissionList
            ?.filter { it?.permissionCode in listOf("P91010","P91020","P91030") }
    }

    /**
     * 获取building楼栋列表
     */
    @JvmStatic
    fun getBuildingList(): List<String> {
        val mBuildList=LocalRepositoryHelper.getInstance().getBuildingList()
        // The cached list must be non-null or !! throws. Sorting is by string, so "10" comes
        // before "2".
        return  mBuildList!!.mapNotNull { it?.building }.distinct().sorted()
    }

    /**
     * 获取building floor列表
     */
    @JvmStatic
    fun getFloorList(): List<String> {
        val mBuildList =LocalRepositoryHelper.getInstance().getBuildingList()
        return  mBuildList!!.mapNotNull { it?.floor }.distinct().sorted()
    }

    /**
     * 根据楼栋获取楼层列表
     */
    @JvmStatic
    fun getFloorListByBuild(buildNo: String): List<String> {
        val mBuildList =LocalRepositoryHelper.getInstance().getBuildingList()
        // Matches the building exactly and case-sensitively; an unknown building gives an empty
        // list.
        return  mBuildList!!.filterNotNull().filter{ it.building == buildNo }.map { it.floor }.distinct().sorted()
    }

    fun isHasMoreService():Boolean {
        return isDiamondExit("P10190") ||isDiamondExit("P10180") || isDiamondExit("P40060") || isDiamondExit("P40070") || isDiamondExit("P40080")||isDiamondExit("P52090") || isDiamondExit("P52100") || isDiamondExit("R52240") || isDiamondExit("R52250") || isDiamondExit("R52260")
    }
}
