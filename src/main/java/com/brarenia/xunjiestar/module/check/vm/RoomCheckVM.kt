/*
 * View model for a room check screen that compresses images, uploads a photo, submits a check
 * pass, loads a hotel's consumables and records when a check starts. Each network method builds a
 * request, calls a repository singleton, observes on the Android main thread and handles the reply
 * in a BaseObserver. Results reach the screen only through the MutableLiveData fields.
 * checkPassOne and getConListReq set isLoading() to true before the call and back to false in both
 * callbacks.
 */
package com.brarenia.xunjiestar.module.check.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity
import com.brarenia.xunjiestar.module.consumable.model.HotelConsumableListReq
import com.brarenia.xunjiestar.module.consumable.model.UpdateCheckTimeReq
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.imp.ConsumableRepositoryImp
import com.brarenia.xunjiestar.repository.imp.RoomCheckDetailsRepositoryImp
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.newhttp.ApiPusRepository
import com.brarenia.xunjiestar.repository.request.CheckPassOneReqModel
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp
import com.brarenia.xunjiestar.utils.ImageUtils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class RoomCheckVM : AppBaseViewModel() {

    private val repository: ApiRepository = ApiRepository()
    private val apiPusRepository: ApiPusRepository = ApiPusRepository()

    /**
     * Carries the submitted request together with the server reply after a successful
     * checkPassOne.
     */
    var checkPassOneLiveData: MutableLiveData<CheckPassOneModel> = MutableLiveData<CheckPassOneModel>()

    /**
     * Flat list for a grouped view: a header entry (flag true) for each consumable group, followed
     * by that group's items (flag false).
     */
    var conListLiveData = MutableLiveData<ArrayList<ConsumableListRespEntity>>()

    /**
     * Total of itemNum across every group, posted by getConSum.
     */
    var conSumLiveData = MutableLiveData<Int>()

    var getSwicthCleanTypeLiveData = MutableLiveData<Boolean>()
    /**
     * Runs synchronously on the calling thread with a 500 KB target for each file. ImageUtils must
     * return a file for every input, because a null result throws at the !! and stops the whole
     * loop.
     */
    fun compressImage(fileList: List<File>): List<File> {
        val compressedFiles = ArrayList<File>()
        for (file in fileList) {
            val compressedFile = ImageUtils.compressImage(file, 500)!!
            compressedFiles.add(compressedFile)
        }
        return compressedFiles
    }

    /**
     * concatMap compresses one file at a time in input order, using the Observable overload below.
     * toList emits a single list once every file is done. A null result from ImageUtils becomes a
     * stream error, since RxJava 2 does not allow null items.
     */
    fun getCompressImage(fileList: List<File>?): Single<List<File>> {
        return Observable.fromIterable(fileList)
            .concatMap { file -> compressImage(file, 500) }
            .toList()
    }

    fun uploadImage(file: File) {
        uploadImageFinally(file)
    }

    /**
     * Both callbacks are empty, so the caller gets no success or failure signal from the upload.
     */
    private fun uploadImageFinally(file: File) {
        UserRepositoryImp.getInstance().upload(file)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<MutableList<PhotoRespModel>?>?>() {
                override fun onSuccess(t: BaseResponse<MutableList<PhotoRespModel>?>?) {
                }

                override fun onFail(t: BaseResponse<MutableList<PhotoRespModel>?>?) {
                }
            })
    }

    /**
     * fromCallable delays compression until subscription. subscribeOn moves that work to the io
     * scheduler, and observeOn delivers the result on the main thread.
     */
    fun compressImage(originalFile: File?, maxFileSizeKB: Int): Observable<File> {
        return Observable.fromCallable {
            ImageUtils.compressImage(originalFile, maxFileSizeKB)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The request runs on the io scheduler and the callbacks run on the main thread. subscribeOn
     * takes effect whatever its position in the chain.
     */
    fun checkPassOne(checkPassOneReqModel: CheckPassOneReqModel?) {
        isLoading().postValue(true)
        RoomCheckDetailsRepositoryImp.getInstance().checkPassOne(checkPassOneReqModel)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<String?>?>() {
                override fun onSuccess(t: BaseResponse<String?>?) {
                    isLoading().postValue(false)
                    // Keeps the original request next to the reply, so the observer knows which
                    // check the response belongs to.
                    var entity = CheckPassOneModel()
                    entity.model = checkPassOneReqModel
                    entity.resp = t
                    checkPassOneLiveData.postValue(entity)
                }

                override fun onFail(t: BaseResponse<String?>?) {
                    isLoading().postValue(false)
                }
            })
    }

    /**
     * If the detail is null, hotelNo and flowTaskId are sent as null.
     */
    fun getConListReq(mCheckTodoDetailResp: CheckTodoDetailResp?) {
        isLoading().postValue(true)
        val request = HotelConsumableListReq()
        request.hotelNo = mCheckTodoDetailResp?.hotelNo
        request.flowTaskId = mCheckTodoDetailResp?.flowTaskId
        ConsumableRepositoryImp.getInstance()
            .getHotelConsumablesList(request)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<ConsumableListResp>?>?>() {
                override fun onSuccess(t: BaseResponse<List<ConsumableListResp>?>?) {
                    isLoading().postValue(false)
                    if (t?.data != null) {
                        var list = t.data
                        // First pass sets each group's totalNum to the sum of its items. For
                        // example, items with 2, 0 and 3 give a total of 5.
                        list!!.forEach {
                            var stotal = 0
                            it.itemList.forEach {
                                stotal += it.itemNum
                            }
                            it.totalNum = stotal;
                        }

                        // Second pass flattens the groups into the list. For the example above it
                        // adds the header, then the items with 2 and 3; the item with 0 is left
                        // out. A header is added even when all of its items are 0.
                        var arrayList = ArrayList<ConsumableListRespEntity>()
                        list!!.forEach {
                            arrayList.add(ConsumableListRespEntity(true, it))

                            it.itemList.forEach { m ->
                                if (m.itemNum > 0) {
                                    arrayList.add(ConsumableListRespEntity(false, m))
                                }
                            }
                        }
                        // A reply with null data posts nothing and leaves the previous list in
                        // place.
                        conListLiveData.postValue(arrayList)
                    }


                }

                override fun onFail(t: BaseResponse<List<ConsumableListResp>?>?) {
                    isLoading().postValue(false)
                }
            })
    }

    /**
     * Sends the same request as getConListReq but shows no loading state. It sums itemNum over all
     * groups into one number: groups [2,3] and [4] give 9, and an empty list gives 0.
     */
    fun getConSum(model: CheckTodoDetailResp?) {
        val request = HotelConsumableListReq()
        request.hotelNo = model?.hotelNo
        request.flowTaskId = model?.flowTaskId
        ConsumableRepositoryImp.getInstance()
            .getHotelConsumablesList(request)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<ConsumableListResp>?>?>() {
                override fun onSuccess(t: BaseResponse<List<ConsumableListResp>?>?) {
                    if (t?.data != null) {
                        var list = t.data
                        var total = 0;
                        list!!.forEach {
                            it.itemList.forEach {
                                total += it.itemNum
                            }
                        }
                        conSumLiveData.postValue(total)
                    }
                }

                // On failure conSumLiveData keeps its last value.
                override fun onFail(t: BaseResponse<List<ConsumableListResp>?>?) {
                }
            })
    }

    /**
     * Sends the task and hotel identifiers to update the check time, and ignores the reply either
     * way.
     */
    fun startCheck(model: CheckTodoDetailResp) {
        //修改日期
        val request = UpdateCheckTimeReq()
        request.flowTaskId = model?.flowTaskId
        request.hotelNo = model?.hotelNo
        ConsumableRepositoryImp.getInstance().updateCheckTime(request)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<BaseResponse<BaseData?>?>() {
                override fun onSuccess(t: BaseResponse<BaseData?>?) {
                }

                override fun onFail(t: BaseResponse<BaseData?>?) {
                }
            })
    }
}
