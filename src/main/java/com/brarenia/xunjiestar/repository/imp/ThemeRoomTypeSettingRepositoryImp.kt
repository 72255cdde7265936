/*
 * Turns each of eight POST endpoints under RequestUtils.getBaseUrl() into an RxJava Observable,
 * exposed through one shared instance of the repository interface. Each method follows the same
 * path: on subscription it builds the request body, posts it through HttpRequestManager, and
 * forwards the callback's result to the subscriber. Two methods send a HashMap of selected fields,
 * and the other six send the whole request model serialised by GsonUtils.toJson. The class keeps
 * no fields of its own, so calls share no state beyond the singleton and the HTTP manager.
 */
package com.brarenia.xunjiestar.repository.imp

import com.brarenia.commonlibrary.net.HttpRequestManager
import com.brarenia.commonlibrary.net.callback.ResultCallback
import com.brarenia.commonlibrary.utils.GsonUtils
import com.brarenia.xunjiestar.module.roomtypeset.model.AddThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.CancelThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.EditSuiteReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.EditThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.HandleSuiteReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeLogReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeLogResp
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.SuiteTypeInfo
import com.brarenia.xunjiestar.module.roomtypeset.model.ThemeRoomTypeInfo
import com.brarenia.xunjiestar.repository.http.RequestUtils
import com.brarenia.xunjiestar.repository.inter.IThemeRoomTypeSettingRepository
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import io.reactivex.Observable
import retrofit2.Call

/**
 * @Description: 主题房型设置 网络请求类
 **/
class ThemeRoomTypeSettingRepositoryImp : IThemeRoomTypeSettingRepository {

    /**
     * Holds the only public access point, so callers reach the repository through its interface
     * rather than by constructing the class.
     */
    companion object {

        @JvmStatic
        fun getInstance(): IThemeRoomTypeSettingRepository {
            // Holder is a Kotlin object, so the JVM creates it on first access and class
            // initialisation makes that creation happen once, even with concurrent callers.
            return Holder.INSTANCE
        }
    }

    object Holder {
        /**
         * Every getInstance() call returns this same object, and the class keeps no per-call
         * state.
         */
        internal val INSTANCE = ThemeRoomTypeSettingRepositoryImp()
    }

    //获取房型列表
    override fun getRoomTypeList(req: RoomTypeReqModel?): Observable<BaseResponse<MutableList<SuiteTypeInfo>>> {
        // Observable.create is lazy: nothing is sent until subscription, and each new subscriber
        // triggers its own separate POST.
        return Observable.create { emitter ->
            val params = HashMap<String, Any?>()
            // With a null req, the safe calls put null into all four keys instead of throwing, so
            // a request is still sent.
            params["callPmsHotelId"] = req?.callPmsHotelId
            params["callPmsHotelCode"] = req?.callPmsHotelCode
            params["pmsVersionId"] = req?.pmsVersionId
            params["hotelNo"] = req?.hotelNo
            // The path has no leading slash, so this relies on RequestUtils.getBaseUrl() ending with
            // "/".
            val url = RequestUtils.getBaseUrl() + "pmsHandle/roomFxList"
            // The HashMap and the JSON strings used by the other methods are both passed to
            // postRequest, so the manager accepts either parameter form.
            HttpRequestManager.getInstance().postRequest(
                    url,
                    params,
                    object : ResultCallback<BaseResponse<MutableList<SuiteTypeInfo>>>() {
                        override fun onError(request: Call<BaseResponse<MutableList<SuiteTypeInfo>>>?, e: Throwable?) {
                            // The error reaches the subscriber only when the callback actually
                            // supplies a throwable; with a null one, nothing is emitted on this
                            // path.
                            if (e != null) {
                                emitter.onError(e)
                            }
                        }

                        override fun onResponse(response: BaseResponse<MutableList<SuiteTypeInfo>>) {
                            // The whole BaseResponse is forwarded as is, so checking its status or
                            // payload is left to the subscriber.
                            emitter.onNext(response)
                        }
                    })
        }
    }

    //房型设置
    override fun handleSuiteRoom(req: HandleSuiteReqModel): Observable<BaseResponse<Int>> {
        return Observable.create { emitter ->
            val params = GsonUtils.toJson(req)
            // Unlike getRoomTypeList, the entire HandleSuiteReqModel is serialised, so every field
            // Gson writes from it goes into the body.
            val url = RequestUtils.getBaseUrl() + "pmsFlatlet/setFlatlet"
            // A success is typed as BaseResponse<Int>, while cancelSuiteRoom decodes its reply as
            // BaseResponse<BaseData>; changing either type changes how the reply body is parsed.
            HttpRequestManager.getInstance().postRequest(
                    url,
                    params,
                    object : ResultCallback<BaseResponse<Int>>() {
                        override fun onError(request: Call<BaseResponse<Int>>?, e: Throwable?) {
                            if (e != null) {
                                emitter.onError(e)
                            }
                        }

                        override fun onResponse(response: BaseResponse<Int>) {
                            emitter.onNext(response)
                        }
                    })
        }
    }

    //房型设置取消
    override fun cancelSuiteRoom(req: EditSuiteReqModel): Observable<BaseResponse<BaseData>> {
        // Shares the pmsFlatlet path prefix with handleSuiteRoom and getRoomTypeLogList but posts
        // to the cancel endpoint, taking an EditSuiteReqModel as its body.
        return Observable.create { emitter ->
            val params = GsonUtils.toJson(req)
            // Relies on the same trailing-slash base URL as the other methods.
            val url = RequestUtils.getBaseUrl() + "pmsFlatlet/cancelFlatlet"
            HttpRequestManager.getInstance().postRequest(
                    url,
                    params,
                    object : ResultCallback<BaseResponse<BaseData>>() {
                        override fun onError(request: Call<BaseResponse<BaseData>>?, e: Throwable?) {
                            if (e != null) {
                                emitter.onError(e)
                            }
                        }

                        override fun onResponse(response: BaseResponse<BaseData>) {
                            emitter.onNext(response)
                        }
                    })
        }
    }

    //获取主题房房型列表
    override fun getThemeRoomTypeList(hotelNo: String?, roomNoKey: String?): Observable<BaseResponse<MutableList<ThemeRoomTypeInfo>>> {
        // Takes its two values as plain arguments rather than a model, so no request object needs
        // to be built for this call.
        return Observable.create { emitter ->
            val params = HashMap<String, Any?>()
            // Either argument may be null, and its key is then sent with a null value rather than
            // left out of the map.
            params["hotelNo"] = hotelNo
            params["roomNoKey"] = roomNoKey
            // Uses the pmsTheme prefix shared with addThemeRoom, editThemeRoom and
            // cancelThemeRoom.
            val url = RequestUtils.getBaseUrl() + "pmsTheme/themeList"
            HttpRequestManager.getInstance().postRequest(
                    url,
                    params,
                    object : ResultCallback<BaseResponse<MutableList<ThemeRoomTypeInfo>>>() {
                        override fun onError(request: Call<BaseResponse<MutableList<ThemeRoomTypeInfo>>>?, e: Throwable?) {
                            if (e != null) {
                                emitter.onError(e)
                            }
                        }

                        override fun onResponse(response: BaseResponse<MutableList<ThemeRoomTypeInfo>>) {
                            emitter.onNext(response)
                        }
                    })
        }
    }

    //添加主题房房型关联
    override fun addThemeRoom(req: AddThemeRoomReqModel?): Observable<BaseResponse<Int>> {
        // req is nullable here, and it is passed straight to GsonUtils.toJson, so how a null body
        // is written depends on that utility.
        return Observable.create { emitter ->
            val params = GsonUtils.toJson(req)
            // Its reply is decoded as BaseResponse<Int>, the same shape handleSuiteRoom uses.
            val url = RequestUtils.getBaseUrl() + "pmsTheme/setTheme"
            HttpRequestManager.getInstance().postRequest(
                    url,
                    params,
                    object : ResultCallback<BaseResponse<Int>>() {
                        override fun onError(request: Call<BaseResponse<Int>>?, e: Throwable?) {
                            if (e != null) {
                                emitter.onError(e)
                            }
                        }

                        override fun onResponse(response: BaseResponse<Int>) {
                            emitter.onNext(response)
                        }
                    })
        }
    }

    //编辑主题房房型关联
    override fun editThemeRoom(req: EditThemeRoomReqModel?): Observable<BaseResponse<BaseData>> {
        // The whole EditThemeRoomReqModel is serialised, so the fields Gson writes from it decide
        // the body.
        return Observable.create { emitter ->
            val params = GsonUtils.toJson(req)
            // The reply is decoded as BaseResponse<BaseData>, matching cancelThemeRoom and
            // cancelSuiteRoom.
            val url = RequestUtils.getBaseUrl() + "pmsTheme/editTheme"
            HttpRequestManager.getInstance().postRequest(
                    url,
                    params,
                    object : ResultCallback<BaseResponse<BaseData>>() {
                        override fun onError(request: Call<BaseResponse<BaseData>>?, e: Throwable?) {
                            if (e != null) {
                                emitter.onError(e)
                            }
                        }

                        override fun onResponse(response: BaseResponse<BaseData>) {
                            emitter.onNext(response)
                        }
                    })
        }
    }

    //取消主题房房型关联
    override fun cancelThemeRoom(req: CancelThemeRoomReqModel?): Observable<BaseResponse<BaseData>> {
        // This builds the same create, serialise and post sequence as the methods above, with
        // CancelThemeRoomReqModel as the body.
        return Observable.create { emitter ->
            val params = GsonUtils.toJson(req)
            // Posts to the cancel endpoint under the pmsTheme prefix.
            val url = RequestUtils.getBaseUrl() + "pmsTheme/cancelTheme"
            HttpRequestManager.getInstance().postRequest(
                    url,
                    params,
                    object : ResultCallback<BaseResponse<BaseData>>() {
                        override fun onError(request: Call<BaseResponse<BaseData>>?, e: Throwable?) {
                            if (e != null) {
                                emitter.onError(e)
                            }
                        }

                        override fun onResponse(response: BaseResponse<BaseData>) {
                            emitter.onNext(response)
                        }
                    })
        }
    }

    //房型设置日志列表
    override fun getRoomTypeLogList(req: RoomTypeLogReqModel?): Observable<BaseResponse<RoomTypeLogResp>> {
        // The request model is sent whole as JSON, so any paging or filter fields it carries reach
        // the server unchanged.
        return Observable.create { emitter ->
            val params = GsonUtils.toJson(req)
            // Shares the pmsFlatlet prefix with the room-type setting and cancel calls.
            val url = RequestUtils.getBaseUrl() + "pmsFlatlet/flatletDetailList"
            HttpRequestManager.getInstance().postRequest(
                    url,
                    params,
                    object : ResultCallback<BaseResponse<RoomTypeLogResp>>() {
                        // Failures surface as onError on the returned Observable, so subscribers
                        // need an error handler.
                        override fun onError(request: Call<BaseResponse<RoomTypeLogResp>>?, e: Throwable?) {
                            if (e != null) {
                                emitter.onError(e)
                            }
                        }

                        // The reply is decoded as a single RoomTypeLogResp object inside
                        // BaseResponse, not as a list like the two list queries.
                        override fun onResponse(response: BaseResponse<RoomTypeLogResp>) {
                            emitter.onNext(response)
                        }
                    })
        }
    }
}
