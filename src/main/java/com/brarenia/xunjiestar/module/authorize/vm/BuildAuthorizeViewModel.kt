/*
 * Backs an authorization screen with three network operations: loading role setup data, saving a
 * role grant for a set of employees, and loading the hotel's full employee list. Each method runs
 * inside launchOnIO, sets isLoading to true, builds its request from the session values in
 * LocalRepositoryHelper, and hands an ApiCallback to ApiRepository. The callback sets isLoading
 * back to false and publishes the outcome through one of the LiveData fields, which the screen
 * observes.
 */
package com.brarenia.xunjiestar.module.authorize.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.module.authorize.model.AllEmployeeReq
import com.brarenia.xunjiestar.module.authorize.model.AllEmployeeResp
import com.brarenia.xunjiestar.module.authorize.model.Emp
import com.brarenia.xunjiestar.module.authorize.model.EmployeeInfoDto
import com.brarenia.xunjiestar.module.authorize.model.PostRoleDto
import com.brarenia.xunjiestar.module.authorize.model.RoleInitReq
import com.brarenia.xunjiestar.module.authorize.model.RoleInitResp
import com.brarenia.xunjiestar.module.authorize.model.RoleSaveReq
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.widget.JToast

class BuildAuthorizeViewModel: NewBaseViewModel() {
    private val repository = ApiRepository()
    /**
     * Gets the role setup response only on success; a failure shows a toast and leaves the
     * previous value in place.
     */
    val roleInitltLiveData = MutableLiveData<RoleInitResp>()
    /**
     * Receives true when a save succeeds and false when it fails, so observers learn both
     * outcomes.
     */
    val roleSaveltLiveData = MutableLiveData<Boolean>()
    val allEmployeeLiveData = MutableLiveData<AllEmployeeResp>()
    fun getRoleInit() {
        launchOnIO {
            // Set to true before each request and back to false in both callback branches, so the
            // loading state ends whichever way the reply goes.
            isLoading.postValue(true)
            val req = RoleInitReq()
            // The role setup request is keyed by the logged-in hotel, employee and role as stored
            // locally.
            req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            req.empNo = LocalRepositoryHelper.getInstance().employeeNum
            req.roleCode = LocalRepositoryHelper.getInstance().roleCode

            val callBack = object :
                ApiCallback<RoleInitResp> {
                override fun onSuccess(data: RoleInitResp) {
                    isLoading.postValue(false)
                    // postValue may be called from a background thread, where setValue would
                    // throw.
                    roleInitltLiveData.postValue(data)
                }


                override fun onFailure(code: String, error: String) {
                    ToastUtil.show(error)
                    isLoading.postValue(false)
                }
            }

            repository.getRoleInit(req,callBack)

        }
    }

    /**
     * Builds one Emp per selected employee, all carrying the same role and post from postRoleDto.
     * If postRoleDto is null those role fields go out as null, and an empty selection still sends
     * a request with an empty list.
     */
    fun getSaveRole(postRoleDto:PostRoleDto?, startDate:String?, endDate:String?, selectEmpList:ArrayList<EmployeeInfoDto>) {
        launchOnIO {
            isLoading.postValue(true)

            val req = RoleSaveReq()
            // The request's own post, number and name fields describe the logged-in employee
            // making the grant, while each Emp describes a grantee.
            req.postCode = LocalRepositoryHelper.getInstance().postCode
            // Dates are widened to whole days: a startDate D and endDate E become "D 00:00:00" and
            // "E 23:59:59", so the grant covers the entire end day.
            req.endTime = "$endDate 23:59:59"
            req.hotelNo= LocalRepositoryHelper.getInstance().hotelNo
            req.empNo=LocalRepositoryHelper.getInstance().employeeNum
            req.startTime = "$startDate 00:00:00"
            req.empName = LocalRepositoryHelper.getInstance().employeeName
            req.postName = LocalRepositoryHelper.getInstance().postName
            val empList = ArrayList<Emp>()
                    for (i in selectEmpList) {
                        val  bean= Emp()
                        bean.roleName=postRoleDto?.roleName
                        bean.postCode=postRoleDto?.postCode
                        bean.employeeName=i.employeeName
                        bean.roleCode=postRoleDto?.roleCode
                        bean.employeeNum = i.employeeNum
                        empList.add(bean)
                    }

            req.empList = empList

            val callBack = object:
                ApiCallback<Any> {
                override fun onSuccess(data: Any) {
                    isLoading.postValue(false)
                    roleSaveltLiveData.postValue(true)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading.postValue(false)
                    // Unlike the other two failure paths, no toast is shown here; the false value
                    // is the only signal.
                    roleSaveltLiveData.postValue(false)

                }
            }

            repository.getSaveRole(req,callBack)

        }
    }
    fun getAllEmployeeList() {
        launchOnIO {
            isLoading.postValue(true)
            val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            val req = AllEmployeeReq()
            // The hotel number is the only filter on the employee list.
            req.hotelNo = hotelNo

            val callBack = object:
                ApiCallback<AllEmployeeResp> {
                override fun onSuccess(data: AllEmployeeResp) {
                    isLoading.postValue(false)
                    allEmployeeLiveData.postValue(data)

                }

                override fun onFailure(code: String, error: String) {
                    // Failure shows JToast rather than ToastUtil, and allEmployeeLiveData keeps
                    // its prior value.
                    JToast.show(error)
                    isLoading.postValue(false)

                }
            }
            repository.getAllEmployee(req,callBack)
        }
    }
}
