/*
 * Builds the function-center menu and fetches app URLs for the view layer through LiveData.
 * initFunctionList reads the stored diamond list and the pms value, and checks codes through
 * BusniessUtil. It turns them into one flat list of section headers (type 1001) and entries (type
 * 1002), which it posts to functionList. getAppUrl sends a request built from locally stored hotel
 * values and posts the answer, tagged with the caller's title, to appUrlLiveData. Both methods set
 * and clear the shared isLoading flag.
 */
package com.brarenia.xunjiestar.module.home.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.adater.FunctionCenterAdapter.FunctionItem
import com.brarenia.xunjiestar.constant.DailyFunctionEnum
import com.brarenia.xunjiestar.constant.DiamondEnum
import com.brarenia.xunjiestar.constant.DiamondEnumShow
import com.brarenia.xunjiestar.constant.DiamondMoreServiceEnum
import com.brarenia.xunjiestar.constant.DiamondStatisEnum
import com.brarenia.xunjiestar.constant.PMSEnum
import com.brarenia.xunjiestar.module.home.model.AppUrlModelReq
import com.brarenia.xunjiestar.module.home.model.AppUrlModelResp
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.BusniessUtil

class FunctionCenterVM : NewBaseViewModel() {
    /**
     * Holds the last menu posted by initFunctionList. It keeps its old value when the diamond list
     * is null or empty.
     */
    var functionList = MutableLiveData<MutableList<FunctionItem>>()
    /**
     * Gets one value for each successful getAppUrl call; a failed call posts nothing here.
     */
    var appUrlLiveData = MutableLiveData<AppUrlModelResp>()


    /**
     * These more-service codes are shown only when pms is PMSEnum.WX and the code is in the
     * diamond list. Other more-service codes need only the diamond-list match.
     */
    val excludeSpecialCodeList = listOf(
        DiamondMoreServiceEnum.MODIFYROOM.code, //前厅修房
        DiamondMoreServiceEnum.PERSONAL_INFO.code, //主人个人信息
        DiamondMoreServiceEnum.HRM.code,           //主人员工账号
        DiamondMoreServiceEnum.HOUSE_STATUS.code,  //房态设置
        DiamondMoreServiceEnum.RPC.code,           //中央预约
        DiamondMoreServiceEnum.STORE_OPERATIONS.code //门店运营
    )

    /**
     * Requests URLs for one permission code. The title is not sent; it is copied into the posted
     * response so the observer can tell which entry made the request.
     */
    fun getAppUrl(title: String, permissionCode: String) {
        // The request is filled from stored values before the coroutine starts, so it uses the
        // hotel and version stored at call time.
        var appUrlReq = AppUrlModelReq()
        appUrlReq.mdmCode = LocalRepositoryHelper.getInstance().getMdmCode()
        appUrlReq.callPmsHotelId = LocalRepositoryHelper.getInstance().getCallPmsHotelId()
        appUrlReq.permissionCode = permissionCode
        appUrlReq.pmsVersionId = LocalRepositoryHelper.getInstance().getPmsVersionId()
        appUrlReq.hotelCode = LocalRepositoryHelper.getInstance().getHotelNo()
        launchOnIO {
            // postValue is used because this block runs in the IO coroutine rather than on the
            // main thread.
            isLoading.postValue(true)
            ApiRepository.getInstance()
                .getAppUrl(appUrlReq, object : ApiCallback<AppUrlModelResp> {
                    override fun onSuccess(data: AppUrlModelResp) {
                        isLoading.postValue(false)
                        // A new object is posted instead of data so that the title can be set.
                        // Only the URL and pms fields copied below carry over; any other field of
                        // data stays at its default.
                        var appUrlModelResp = AppUrlModelResp()
                        appUrlModelResp.title = title
                        appUrlModelResp.bjxUrl = data.bjxUrl
                        appUrlModelResp.klxqUrl = data.klxqUrl
                        appUrlModelResp.pmsReportsUrl = data.pmsReportsUrl
                        appUrlModelResp.pmsModifyRoomUrl = data.pmsModifyRoomUrl
                        appUrlModelResp.pmsBasicUrl = data.pmsBasicUrl
                        appUrlModelResp.yunJiUrl = data.yunJiUrl
                        appUrlModelResp.afH5Url = data.afH5Url
                        appUrlModelResp.tlxH5Url = data.tlxH5Url
                        appUrlModelResp.pmsUserInfo = data.pmsUserInfo
                        appUrlModelResp.pmsUserControl = data.pmsUserControl
                        appUrlModelResp.pmsSameCity = data.pmsSameCity
                        appUrlModelResp.pmsLvReportSet = data.pmsLvReportSet
                        appUrlModelResp.pmsEngineering = data.pmsEngineering
                        appUrlLiveData.postValue(appUrlModelResp)
                    }

                    // On failure only the loading flag is cleared; appUrlLiveData keeps its
                    // previous value, and the code and error are not used here.
                    override fun onFailure(code: String, error: String) {
                        isLoading.postValue(false)
                    }
                })
        }
    }


    /**
     * Rebuilds the whole menu on each call. Sections always come out in this order: daily
     * functions, statistics, more services.
     */
    fun initFunctionList() {

        // This is posted on the calling thread, not in a coroutine; the list is built
        // synchronously below.
        isLoading.postValue(true)
        val diamondList = BusniessUtil.getDiamondList()
        val rptList: MutableList<FunctionItem> = mutableListOf()
        val pms = LocalRepositoryHelper.getInstance().getPms()
        // With a null or empty diamond list, nothing is posted to functionList and only the
        // loading flag is cleared.
        if (!diamondList.isNullOrEmpty()) {
            // 1001: 分组标题, 1002: 功能项
            rptList.add(FunctionItem(1001, "日常功能", 0, false, 1001))
            // Employee scheduling wins over plain scheduling: when both codes exist, only the
            // employee-scheduling entry is added.
            if (BusniessUtil.isDiamondExit(DiamondEnum.EMPLOYEE_SCHEDULING.code)) {
                rptList.add(
                    FunctionItem(
                        1002,
                        DiamondEnumShow.EMPLOYEE_SCHEDULING.displayName,
                        DiamondEnumShow.EMPLOYEE_SCHEDULING.img,
                        false,
                        1002
                    )
                )

                // 检查是否拥有以下功能的权限
                if (BusniessUtil.isPermissionExit(DailyFunctionEnum.PLANNING_CLEAN.code)) {
                    // Planning-clean and clean-setting are checked only inside the
                    // employee-scheduling branch, so they never appear alongside plain scheduling.
                    rptList.add(
                        FunctionItem(
                            1002,
                            DailyFunctionEnum.PLANNING_CLEAN.displayName,
                            DailyFunctionEnum.PLANNING_CLEAN.img,
                            false,
                            1002
                        )
                    )
                }
                if (BusniessUtil.isPermissionExit(DailyFunctionEnum.CLEAN_SETTING.code)) {
                    rptList.add(
                        FunctionItem(
                            1002,
                            DailyFunctionEnum.CLEAN_SETTING.displayName,
                            DailyFunctionEnum.CLEAN_SETTING.img,
                            false,
                            1002
                        )
                    )
                }

            } else if (BusniessUtil.isDiamondExit(DiamondEnum.SCHEDULING.code)) {
                rptList.add(
                    FunctionItem(
                        1002,
                        DiamondEnumShow.SCHEDULING.displayName, DiamondEnumShow.SCHEDULING.img,
                        false,
                        1002
                    )
                )
            }

            // Unlike the permission checks around it, this entry is gated by isDiamondExit.
            if (BusniessUtil.isDiamondExit(DailyFunctionEnum.BUILDING_ALLOCATE.code)) {
                rptList.add(
                    FunctionItem(
                        1002,
                        DailyFunctionEnum.BUILDING_ALLOCATE.displayName,
                        DailyFunctionEnum.BUILDING_ALLOCATE.img,
                        false,
                        1002
                    )
                )
            }


            // Either code adds one entry with the allocation label; with both codes present it is
            // still added only once.
            if (BusniessUtil.isDiamondExit(DiamondEnum.ALLOCATION.code) || BusniessUtil.isDiamondExit(
                    DiamondEnum.AJUST.code
                )
            ) {
                rptList.add(
                    FunctionItem(
                        1002,
                        DiamondEnumShow.ALLOCATION.displayName, DiamondEnumShow.ALLOCATION.img,
                        false,
                        1002
                    )
                )
            }
            if (BusniessUtil.isPermissionExit(DiamondEnum.GUESTRELICMANAGEMENT.code)) {
                rptList.add(
                    FunctionItem(
                        1002,
                        DiamondEnumShow.GUESTRELICMANAGEMENT.displayName,
                        DiamondEnumShow.GUESTRELICMANAGEMENT.img,
                        false,
                        1002
                    )
                )
            }
            if (BusniessUtil.isPermissionExit(DailyFunctionEnum.CONSUMABLE_SETTING.code)) {
                rptList.add(
                    FunctionItem(
                        1002,
                        DailyFunctionEnum.CONSUMABLE_SETTING.displayName,
                        DailyFunctionEnum.CONSUMABLE_SETTING.img,
                        false,
                        1002
                    )
                )
            }

            if (BusniessUtil.isPermissionExit(DailyFunctionEnum.ROOM_TYPE_SETTING.code)) {
                rptList.add(
                    FunctionItem(
                        1002,
                        DailyFunctionEnum.ROOM_TYPE_SETTING.displayName,
                        DailyFunctionEnum.ROOM_TYPE_SETTING.img,
                        false,
                        1002
                    )
                )
            }


            //统计查询
            for (enum in DiamondStatisEnum.values()) {
                // The loop only looks for the first statistics code that exists. The break after
                // that hit keeps the header from being added twice, while the entries themselves
                // come from the filter below.
                if (BusniessUtil.isDiamondExit(enum.code)) {
                    rptList.add(FunctionItem(1001, "统计查询", 0, false, 1001))
                    // Permission codes of the diamond list collected into a set; duplicates
                    // collapse into one element.
                    val uniqueCode: Set<String?> = diamondList.map { it?.permissionCode }.toSet()

                    // Entries follow DiamondStatisEnum declaration order, not diamond-list order.
                    // PMS and DISTANTROOMSTATUS also need pms == WX. For example, with codes {PMS,
                    // X} and a non-WX pms, only X is listed.
                    val matchedEnums =
                        DiamondStatisEnum.values().filter {
                            if (it.code == DiamondStatisEnum.PMS.code || it.code == DiamondStatisEnum.DISTANTROOMSTATUS.code) {
                                pms == PMSEnum.WX && uniqueCode.contains(it.code)
                            } else uniqueCode.contains(it.code)
                        }
                    matchedEnums.forEach {
                        rptList.add(
                            FunctionItem(
                                1002,
                                it.displayName,
                                it.img,
                                false,
                                1002
                            )
                        )
                    }
                    break
                }
            }
            // 更多服务

            if (BusniessUtil.isHasMoreService()) {
                // This header depends only on isHasMoreService, not on the filter below, so it can
                // appear with no entries under it.
                rptList.add(FunctionItem(1001, "更多服务", 0, false, 1001))
                // The same code set as in the statistics section, built again from diamondList.
                val uniqueCode: Set<String?> = diamondList.map { it?.permissionCode }.toSet()

                val matchedEnums =
                    DiamondMoreServiceEnum.values().filter {
                        // Example: with codes {HRM, Y} and a non-WX pms, HRM is dropped and only Y
                        // is listed, in DiamondMoreServiceEnum declaration order.
                        if (excludeSpecialCodeList.contains(it.code)) {
                            //特殊的code仅在 pms 为 WX 且有权限时显示
                            pms == PMSEnum.WX && uniqueCode.contains(it.code)
                        } else uniqueCode.contains(it.code)
                    }
                matchedEnums.forEach {
                    rptList.add(
                        FunctionItem(
                            1002,
                            it.displayName,
                            it.img,
                            false,
                            1002
                        )
                    )
                }
            }

            isLoading.postValue(false)
            // The list is posted in full only after every section has been added, so observers
            // never see a partly built menu.
            functionList.postValue(rptList)
        } else {
            isLoading.postValue(false)
        }


    }
}
