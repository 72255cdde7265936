/*
 * Wraps a set of backend requests shared by screens and publishes their results through LiveData
 * fields that views observe. Each public request method builds a JSON body from its arguments and
 * the values stored in LocalRepositoryHelper, runs inside launchOnIO, and hands a callback to a
 * repository. The callbacks post the result to the matching LiveData and clear the isLoading or
 * isLoadingLayout flag inherited from NewBaseViewModel. Failures mostly show the server's error
 * text as a toast. Two helpers turn an on-duty personnel list into Department groups and filter it
 * back by group name.
 */
package com.brarenia.xunjiestar.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.check.model.SwitchCleanTypeReq
import com.brarenia.xunjiestar.module.repair.model.PublicAreaCatalogItem
import com.brarenia.xunjiestar.module.repair.model.RepairStatisticsItem
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.AudioToText
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiPusRepository
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.JToast

open class AppBaseViewModel : NewBaseViewModel() {

    /**
     * One repository instance per view model serves every request here except
     * unableToProcessCount, which goes through the ApiRepository singleton.
     */
    private val apiPusRepository = ApiPusRepository()

    //已报修数量
    var repairCountLiveData = MutableLiveData<Int>(0)

    //语音文本
    var audioToTextLiveData = MutableLiveData<String>()

    //当值人员
    val personnelList = MutableLiveData<ArrayList<Personnel>>()

    var publicAreaCatalogLiveData =
        MutableLiveData<ArrayList<PublicAreaCatalogItem>>()

    var repairTypeCountLiveData = MutableLiveData<List<RepairStatisticsItem>>()

    var unableToProcessCountLiveData = MutableLiveData<String>()

    /**
     * Receives true when the switch request succeeds and false when it fails, so observers can
     * react to both outcomes.
     */
    var switchCleanTypeLiveData = MutableLiveData<Boolean>()

    /**
     * 语音转文本
     */
    fun autoText(urlPath: String,fileType: String) {
        // An empty path returns before any request, so neither the loading flag nor
        // audioToTextLiveData changes.
        if (urlPath.isEmpty()) {
            return
        }
        launchOnIO {
            val json = buildRequestParams(urlPath,fileType)
            apiPusRepository.audioToText(JsonUtils.mapToJson(json), object :
                ApiCallback<AudioToText> {
                override fun onSuccess(data: AudioToText) {
                    // postValue is used throughout because the work runs off the main thread, and
                    // postValue is safe from any thread.
                    isLoading.postValue(false)
                    audioToTextLiveData.postValue(data.text)
                }

                override fun onFailure(code: String, error: String) {
                    ToastUtil.show(error)
                    isLoading.postValue(false)
                }
            })

        }
    }


    /**
     * 查询当值人员
     */
    fun getPersonnelSelectionData(params: Map<String, Any>) {
        launchOnIO {
            try {
                val requestJson = JsonUtils.mapToJson(params)
                apiPusRepository.getService0nDutyList(requestJson, object :
                    ApiCallback<ArrayList<Personnel>> {
                    override fun onSuccess(data: ArrayList<Personnel>) {
                        isLoadingLayout.postValue(false)
                        if (data.isEmpty()) {
                            // JToast is built and shown on the main looper because this callback
                            // may run on a background thread. The empty list is still posted
                            // afterwards so observers clear any earlier entries.
                            Handler(Looper.getMainLooper()).post {
                                JToast(Utils.getContext().getString(R.string.no_shift_personnel_toast)).show()
                            }
                        }
                        personnelList.postValue(data)
                    }

                    override fun onFailure(code: String, error: String) {
                        isLoadingLayout.postValue(false)
                        // On failure an empty list is posted, so observers drop stale personnel
                        // just as they would for an empty result.
                        personnelList.postValue(ArrayList())
                    }
                })
            } catch (e: Exception) {
                isLoadingLayout.postValue(false)
            }
        }
    }

    fun reportedRepairCount(roomNo: String) {
        launchOnIO {
            isLoading.postValue(true)
            val json = JsonObject().apply {
                // The hotel number comes from local storage, so it reflects whatever hotel is
                // stored when the call starts.
                addProperty("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                addProperty("roomNo", roomNo)
            }
            apiPusRepository.reportedRepairCount(json, object :
                ApiCallback<Int> {
                override fun onSuccess(data: Int) {
                    repairCountLiveData.postValue(data)
                    isLoading.postValue(false)
                }

                override fun onFailure(code: String, error: String) {
                    ToastUtil.show(error)
                    isLoading.postValue(false)
                }
            })

        }
    }

    fun repairTypeCount(isAddEmployee: Boolean = false) {
        launchOnIO {
            isLoading.postValue(true)
            // The body depends on isAddEmployee and on the current role; see buildRequestJson.
            val json = buildRequestJson(isAddEmployee)
            apiPusRepository.repairTypeCount(json, object :
                ApiCallback<ArrayList<RepairStatisticsItem>> {
                override fun onSuccess(data: ArrayList<RepairStatisticsItem>) {
                    repairTypeCountLiveData.postValue(data)
                    isLoading.postValue(false)
                }

                override fun onFailure(code: String, error: String) {
                    ToastUtil.show(error)
                    isLoading.postValue(false)
                }
            })

        }
    }

    fun getPublicAreaItemList() {
        launchOnIO {
            val obj = buildPublicAreaRequestJson()
            apiPusRepository.getPublicAreaItemList(obj, object :
                ApiCallback<ArrayList<PublicAreaCatalogItem>> {
                override fun onSuccess(data: ArrayList<PublicAreaCatalogItem>) {
                    // Neither outcome touches a loading flag, so this request runs without a
                    // visible spinner.
                    publicAreaCatalogLiveData.postValue(data)
                }

                override fun onFailure(code: String, error: String) {
                    ToastUtil.show(error)
                }
            })
        }
    }

    fun switchCleanType(req: SwitchCleanTypeReq) {
        launchOnIO {
            isLoading.postValue(true)
            apiPusRepository.switchCleanType(req, object :
                AnyApiCallback {
                override fun onSuccess(data: Any) {
                    isLoading.postValue(false)
                    switchCleanTypeLiveData.postValue(true)
                }

                override fun onFailure(code: String, error: String) {
                    ToastUtil.show(error)
                    isLoading.postValue(false)
                    switchCleanTypeLiveData.postValue(false)
                }
            })
        }
    }

    /**
     * 添加员工时也传 assignorUser
     */
    private fun buildRequestJson(isAddEmployee: Boolean = false): JsonObject {
        val localRepositoryHelper = LocalRepositoryHelper.getInstance()
        return JsonObject().apply {

            // assignorUser is sent when adding an employee or when the user is below manager
            // level. For a manager calling with isAddEmployee false, only hotelNo is sent.
            if(isAddEmployee){
                addProperty("assignorUser", localRepositoryHelper.employeeNum)
            }else if(!RolePermissionChecker.isManagerOrAbove()){
                addProperty("assignorUser", localRepositoryHelper.employeeNum)
            }
            addProperty("hotelNo", localRepositoryHelper.hotelNo)

        }
    }

    private fun buildPublicAreaRequestJson(): JsonObject {
        return JsonObject().apply {
            // The key is a fixed value that does not depend on the user or on any argument.
            addProperty("key", "000002")
        }
    }


    /**
     * 构建请求参数
     */
    fun buildPersonnelRequestParams(roleType: String? = "0"): Map<String, Any> {
        // A LinkedHashMap keeps insertion order, so the JSON fields appear in the order they are
        // added. Putting hotelNo again replaces the value but keeps its first position.
        val params = LinkedHashMap<String, Any>()
        val employeeName = LocalRepositoryHelper.getInstance().employeeName
        val employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        val orgCode = LocalRepositoryHelper.getInstance().orgCode
        val roleCodes = LocalRepositoryHelper.getInstance().roleCode
        val schedulingDate = DateUtils.getTodayDate2()
        // Null local values are left out instead of being sent as nulls; for example, with no
        // stored orgCode the map simply has no orgCode key.
        if (employeeName != null) params["employeeName"] = employeeName
        if (employeeNum != null) params["employeeNum"] = employeeNum
        if (hotelNo != null) params["hotelNo"] = hotelNo
        if (orgCode != null) params["orgCode"] = orgCode
        if (roleCodes != null) params["roleCodes"] = roleCodes
        params["schedulingDate"] = schedulingDate
        // roleType defaults to "0"; passing null explicitly leaves the key out.
        if (roleType != null) params["roleType"] = roleType
        params["isCheckBc"] = "1"
        if (hotelNo != null) params["hotelNo"] = hotelNo
        params["appVersion"] = "1.24.1"
        return params
    }

    /**
     * 无法处理数量
     */
    fun unableToProcessCount(repairStatus: String) {
        launchOnIO {
            try {
                val json = buildUnableToProcessCountJson(repairStatus)
                isLoading.postValue(true)
                ApiRepository.getInstance()
                    .unableToProcessCount(json, object : ApiCallback<String> {
                        override fun onSuccess(data: String) {
                            unableToProcessCountLiveData.postValue(data)
                            isLoading.postValue(false)
                        }

                        // Unlike the other requests, a failure here shows no toast and leaves
                        // unableToProcessCountLiveData unchanged.
                        override fun onFailure(code: String, error: String) {
                            isLoading.postValue(false)
                        }
                    })
            } catch (e: Exception) {
                LogUtil.d("异常:" + e.message)
                isLoading.postValue(false)
            }
        }
    }

    private fun buildUnableToProcessCountJson(
        repairStatus: String,
        serviceRegion: String = "0"
    ): JsonObject {
        return JsonObject().apply {
            addProperty("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
            addProperty("repairStatus", repairStatus)
            // serviceRegion is always "0" here because unableToProcessCount never passes a value
            // for it.
            addProperty("serviceRegion", serviceRegion)
        }
    }

    fun groupPersonnelByRole(personnelList: ArrayList<Personnel>): ArrayList<Department> {
        // Groups keep the order in which each groupName first appears, because the map is a
        // LinkedHashMap. For example, people in groups F1, F2, F1 give the buckets F1 (two people)
        // and F2 (one person).
        val map = LinkedHashMap<String?, ArrayList<Personnel>>()
        for (person in personnelList) {
            val key = person.groupName
            val personList = map.getOrPut(key) { arrayListOf() }
            personList.add(person)
        }
        val list = arrayListOf<Department>()
        map.forEach {
            // Role and name are taken from the first person in each bucket. Buckets are never
            // empty, so firstOrNull yields that person.
            val assignorUserRole = it.value.firstOrNull()?.assignorUserRole
            val s = it.value.firstOrNull()?.groupName
            // In a bucket with a non-null key, the first person's groupName equals that key, so
            // the fallback to assignorUserPosition only applies to the null-key bucket.
            val groupName = if (it.value.firstOrNull()?.groupName == null || s == null) {
                it.value.firstOrNull()?.assignorUserPosition
            } else {
                s
            }
            // People with a null groupName end up in the null-key bucket, which this check skips,
            // so they never appear as a Department.
            if (it.key != null && groupName != null) {
                // When the first person has no assignorUserRole, the group name is used for both
                // of the first two values. Every group starts with false.
                list.add(Department(assignorUserRole ?: groupName, groupName, false))
            }
        }
        return list
    }


    /**
     * 获取指定部门的人员列表
     */
    fun getPersonnelListByDepartmentId(
        allList: ArrayList<Personnel>?,
        selectDepartment: Department
    ): ArrayList<Personnel> {
        val list = ArrayList<Personnel>()
        // Matches on groupName against the department's name, which groupPersonnelByRole fills
        // from the group name. A null allList or a name with no matches gives an empty list, not
        // null.
        allList?.filter { it.groupName.equals(selectDepartment.name) }?.let { list.addAll(it)
        }
        return list
    }
}
