/*
 * Declares the calls for hotel consumables: listing and editing the maintained items, listing
 * goods by hotel type and value, submitting a consumable work order, changing its start time,
 * loading the newer settings list, and reading usage statistics. Each call takes one request
 * object and returns an RxJava Observable of BaseResponse.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSaveReq
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSettingReq
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSettingResp
import com.brarenia.xunjiestar.module.consumable.model.ConsumableStaticsReq
import com.brarenia.xunjiestar.module.consumable.model.ConsumableStaticsResp
import com.brarenia.xunjiestar.module.consumable.model.HotelConsumableEdiReq
import com.brarenia.xunjiestar.module.consumable.model.HotelConsumableListReq
import com.brarenia.xunjiestar.module.consumable.model.HotelGoodListReq
import com.brarenia.xunjiestar.module.consumable.model.UpdateCheckTimeReq
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse

import io.reactivex.Observable

/**
 * getHotelConsumablesList and getHotelGoodList both emit List<ConsumableListResp>, so one list
 * adapter can show either result. saveConsumable alone answers with an Int. The edit and
 * start-time calls return BaseData.
 */
interface IConsumableRepository {

    /**
     * 获取耗品维护列表
     */
    fun getHotelConsumablesList(req: HotelConsumableListReq): Observable<BaseResponse<List<ConsumableListResp>>>

    /**
     * 获取耗品管理
     */
    fun getHotelConsumablesEdit(req: HotelConsumableEdiReq): Observable<BaseResponse<BaseData>>


    /**
     * 获取酒店类型、value及其对应value的商品
     */
    fun getHotelGoodList(req: HotelGoodListReq): Observable<BaseResponse<List<ConsumableListResp>>>


    /**
     * 添加工单（提交）
     */
    fun saveConsumable(req: ConsumableSaveReq): Observable<BaseResponse<Int>>


    /**
     * 修改开始时间
     */
    fun updateCheckTime(req: UpdateCheckTimeReq): Observable<BaseResponse<BaseData>>

    /**
     * 获取新版耗品列表
     */
    fun getNewHotelConsumablesList(req: ConsumableSettingReq): Observable<BaseResponse<ConsumableSettingResp>>

    /**
     * 查询耗品统计
     */
    fun getConsumablesStaticList(req: ConsumableStaticsReq): Observable<BaseResponse<List<ConsumableStaticsResp>>>

}
