/*
 * Loads the role list and revokes a single role entry through ApiRepository, and exposes the
 * outcomes as LiveData. Each call runs in an IO coroutine, fills its request from values held in
 * LocalRepositoryHelper, and sets isLoading to true. Both callback branches set isLoading back to
 * false. Values are posted rather than set because the work runs off the main thread.
 */
package com.brarenia.xunjiestar.module.authorize.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.authorize.model.RoleListReq
import com.brarenia.xunjiestar.module.authorize.model.RoleListResp
import com.brarenia.xunjiestar.module.authorize.model.RoleRevokeReq
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper

class AuthorizeViewModel : NewBaseViewModel() {

    private val repository = ApiRepository()
    /**
     * Updated only on success; a failed load leaves the previous list in place and signals
     * nothing.
     */
    val roleListltLiveData = MutableLiveData<List<RoleListResp>>()
    /**
     * Posts true after a successful revoke and false after a failure.
     */
    val roleRevokeltLiveData = MutableLiveData<Boolean>()

    fun getRoleList() {

        launchOnIO {
            isLoading.postValue(true)
            val req = RoleListReq()
            req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            req.empNo = LocalRepositoryHelper.getInstance().employeeNum
            req.roleCode = LocalRepositoryHelper.getInstance().roleCode

            val callback = object : ApiCallback<List<RoleListResp>> {
                override fun onSuccess(data: List<RoleListResp>) {
                    isLoading.postValue(false)
                    roleListltLiveData.postValue(data)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading.postValue(false)
                }
            }
            repository.getRoleList(req, callback)
        }
    }

    fun getRoleRevoket(o: RoleListResp?) {
        launchOnIO {
            isLoading.postValue(true)
            val req = RoleRevokeReq()
            // A null argument leaves tmpGrantRoleId null, but the request is still sent.
            req.tmpGrantRoleId = o?.tmpGrantRoleId
            req.createUser = LocalRepositoryHelper.getInstance().employeeNum

            val callback = object : ApiCallback<Any> {
                override fun onSuccess(data: Any) {
                    isLoading.postValue(false)
                    roleRevokeltLiveData.postValue(true)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading.postValue(false)
                    roleRevokeltLiveData.postValue(false)
                }
            }
            repository.getRoleRovoke(req, callback)
        }
    }
}
