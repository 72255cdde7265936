/*
 * Turns one POST to the room status log endpoint into an RxJava Observable, so callers subscribe
 * instead of handling callbacks. Both overloads build the same parameter map and URL, and the
 * second adds only queryMonth. The callback's error is passed to the emitter's onError and its
 * response to onNext. The repository is one shared instance, reached through Holder and the
 * companion getInstance.
 */
package com.brarenia.xunjiestar.repository.imp

import com.brarenia.commonlibrary.net.HttpRequestManager
import com.brarenia.commonlibrary.net.callback.ResultCallback
import com.brarenia.xunjiestar.repository.http.RequestUtils
import com.brarenia.xunjiestar.repository.inter.IRoomStatusRepository
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusLogResp
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.JvmStatic
import retrofit2.Call

class RoomStatusRepositoryImp : IRoomStatusRepository {

    override fun getRoomStatusLog(hotelNo: String?, roomNo: String?, date: String?, pmsCategory: String?, pmsCode: String?, callPmsHotelCode: String?, pmsVersionId: String?): Observable<BaseResponse<List<RoomStatusLogResp>>> {
        // Observable.create defers the work, so no request is sent until subscription, and each
        // new subscriber triggers its own POST.
        return Observable.create(ObservableOnSubscribe<BaseResponse<List<RoomStatusLogResp>>> { emitter ->
            val map = HashMap<String, Any?>()
            map["hotelNo"] = hotelNo
            map["roomNo"] = roomNo
            map["date"] = date
            map["pmsCategory"] = pmsCategory
            map["pmsCode"] = pmsCode
            map["callPmsHotelCode"] = callPmsHotelCode
            map["pmsVersionId"] = pmsVersionId
            // A fixed version string is added to the parameters of every request.
            map["appVersion"] = "1.24.1"
            // The path is appended straight to the base URL, so getBaseUrl must supply any
            // trailing separator.
            val url: String = RequestUtils.getBaseUrl()+"room/sta/log/list"
            HttpRequestManager.getInstance().postRequest(url, map, object : ResultCallback<BaseResponse<List<RoomStatusLogResp>>>() {
                override fun onError(request: Call<BaseResponse<List<RoomStatusLogResp>>>?, e: Throwable?) {
                    if (e != null) {
                        emitter.onError(e)
                    }
                }

                override fun onResponse(response: BaseResponse<List<RoomStatusLogResp>>) {
                    // The whole response wrapper is forwarded unchanged, and unpacking the list is
                    // left to the subscriber.
                    emitter.onNext(response)
                }
            })

        })
    }

    override fun getRoomStatusLog(hotelNo: String?, roomNo: String?, date: String?, pmsCategory: String?, pmsCode: String?, callPmsHotelCode: String?, pmsVersionId: String?, queryMonth: String?): Observable<BaseResponse<List<RoomStatusLogResp>>> {
        return Observable.create(ObservableOnSubscribe<BaseResponse<List<RoomStatusLogResp>>> { emitter ->
            val map = HashMap<String, Any?>()
            map["hotelNo"] = hotelNo
            map["roomNo"] = roomNo
            map["date"] = date
            map["pmsCategory"] = pmsCategory
            map["pmsCode"] = pmsCode
            map["callPmsHotelCode"] = callPmsHotelCode
            map["pmsVersionId"] = pmsVersionId
            map["appVersion"] = "1.24.1"
            // queryMonth is the only parameter this overload adds to the first one's map.
            map["queryMonth"] = queryMonth
            val url: String = RequestUtils.getBaseUrl()+"room/sta/log/list"
            HttpRequestManager.getInstance().postRequest(url, map, object : ResultCallback<BaseResponse<List<RoomStatusLogResp>>>() {
                override fun onError(request: Call<BaseResponse<List<RoomStatusLogResp>>>?, e: Throwable?) {
                    if (e != null) {
                        emitter.onError(e)
                    }
                }

                override fun onResponse(response: BaseResponse<List<RoomStatusLogResp>>) {
                    emitter.onNext(response)
                }
            })

        })
    }

    // Holds the single shared repository instance
    object Holder {
        /**
         * A Kotlin object is initialised on first access, so the instance is created only when
         * getInstance is first called.
         */
        internal val INSTANCE = RoomStatusRepositoryImp()
    }

    companion object {

        @JvmStatic
        fun getInstance(): IRoomStatusRepository {
            return Holder.INSTANCE
        }
    }
}
