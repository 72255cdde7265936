/*
 * Backs adding a supplementary cleaning record: it loads the selectable staff and a department's
 * shift list, then submits the new record. The staff and record calls serialize a parameter map to
 * JSON and run on an IO coroutine through callback repositories. The shift list instead uses an
 * RxJava stream observed on the main thread. Results reach observers only through personnelList,
 * departmentShiftListLiveData and isAddResult. buildPersonnelRequestParams supplies the map that
 * getPersonnelSelectionData sends.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiPusRepository
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JobSupplementVM : NewBaseViewModel() {


    private val repository: ApiRepository = ApiRepository()

    private val apiPusRepository: ApiPusRepository = ApiPusRepository()

    //可选人员列表数据
    val personnelList = MutableLiveData<ArrayList<Personnel>>()

    //新增补录结果
    val isAddResult = MutableLiveData<Boolean>()

    /**
     * Declared as var, so reassigning it would leave observers registered on the old instance
     * without further updates.
     */
    var departmentShiftListLiveData: MutableLiveData<List<ShiftInfo>> =
        MutableLiveData<List<ShiftInfo>>()

    /**
     * 园区-服务员工列表（补录--服务员）
     */
    fun getPersonnelSelectionData(params: Map<String, Any?>) {
        // Data is posted only on success. A failure or thrown exception only clears the loading
        // layout, so personnelList keeps its last value.
        launchOnIO {
            try {
                val jsonObject = JsonUtils.mapToJson(params)
                val callback = object : ApiCallback<ArrayList<Personnel>> {
                    override fun onSuccess(data: ArrayList<Personnel>) {
                        isLoadingLayout().postValue(false)
                        personnelList.postValue(data)
                    }

                    override fun onFailure(code: String, error: String) {
                        isLoadingLayout().postValue(false)
                    }

                }
                apiPusRepository.getService0nDutyListSup(jsonObject, callback)
            } catch (e: Exception) {
                isLoadingLayout().postValue(false)
            }
        }
    }

    fun addCleanRecord(params: Map<String, Any?>) {
        launchOnIO {
            try {
                // isAddResult becomes true on success. On a reported failure it becomes false,
                // after the server's error text is shown as a toast. A thrown exception only
                // clears the loading flag and posts no result.
                isLoading().postValue(true)
                val jsonObject = JsonUtils.mapToJson(params)
                val callback = object : AnyApiCallback {
                    override fun onSuccess(data: Any) {
                        isLoading().postValue(false)
                        isAddResult.postValue(true)
                    }

                    override fun onFailure(code: String, error: String) {
                        JToast(error).show()
                        isAddResult.postValue(false)
                        isLoading().postValue(false)
                    }

                }
                repository.addCleaningRecord(jsonObject, callback)
            } catch (e: Exception) {
                isLoading().postValue(false)
            }
        }
    }


    /**
     * 构建可选人员列表请求参数
     *
     * @return 包含请求参数的Map，其中key为参数名称，value为参数值
     */
    fun buildPersonnelRequestParams(roleType: String? = "1"): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        val employeeName = LocalRepositoryHelper.getInstance().getEmployeeName()
        //员工号
        val employeeNum = LocalRepositoryHelper.getInstance().getEmployeeNum()

        val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        //orgCode
        val orgCode = LocalRepositoryHelper.getInstance().getOrgCode()
        //角色编码
        val roleCodes = LocalRepositoryHelper.getInstance().getRoleCode()
        //排班日期
        val schedulingDate = DateUtils.getTodayDate2()

        // Each locally stored value is added only when non-null, so missing login data drops the
        // key instead of sending null.
        employeeName?.apply { params["employeeName"] = this }
        employeeNum?.apply { params["employeeNum"] = this }
        hotelNo?.apply { params["hotelNo"] = this }
        orgCode?.apply { params["orgCode"] = this }
        roleCodes?.apply { params["roleCodes"] = this }

        // schedulingDate is today's date from DateUtils, so the staff list follows today's
        // schedule.
        params["schedulingDate"] = schedulingDate


        // Passing roleType = null omits the key, while the default sends "1".
        roleType?.let { params["roleType"] = it }
        params["isCheckBc"] = "1"
        //酒店号
        params["hotelNo"] = hotelNo
        //版本号
        params["appVersion"] = "1.24.1"

        return params
    }


    fun getDepartmentShiftList(deptCode: String) {
        isLoading().postValue(true)
        //酒店号
        val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        // The repository may return null, in which case the safe calls skip subscribing and no
        // request is made.
        CleaningDistributionRepositoryImp.getInstance().getDeptShiftList(hotelNo, deptCode)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<*>>() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    isLoading().postValue(false)
                    if (response != null) {
                        // The payload is cast to List<ShiftInfo>? without checking its element
                        // type. A null data field posts nothing and keeps the previous shift list.
                        val data = response.data as List<ShiftInfo>?
                        if (data != null) {
                            departmentShiftListLiveData.postValue(data)
                        }
                    }
                }

                // On failure only the loading flag is cleared, and departmentShiftListLiveData is
                // not updated.
                override fun onFail(response: BaseResponse<*>?) {
                    isLoading().postValue(false)
                    if (response != null) {
                        val data = response.data as List<ShiftInfo>?
                    }
                }

            })
    }
}
