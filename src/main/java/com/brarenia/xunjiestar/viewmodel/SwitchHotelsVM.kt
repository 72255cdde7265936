/*
 * Pages through a hotel search and keeps the collected rows, plus a flag for an empty page, in
 * LiveData for the screen to observe. searchHotel builds a request for ten rows and runs it inside
 * launchOnIO. On success it passes the page to updateHotelList, which replaces the list or appends
 * to it depending on isLoadMore. The base-class loading flag is set before a search or logout
 * request and cleared in both of their callbacks. logoutReq clears local user state whether the
 * server call succeeds or fails; updateRoleStatus sends a role update and ignores its outcome.
 */
package com.brarenia.xunjiestar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.SearchHotelReq
import com.brarenia.xunjiestar.repository.request.UpdateRoleStatusReq
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.HotelInfo
import com.brarenia.xunjiestar.repository.response.SearchHotelsListResp
import com.brarenia.xunjiestar.repository.user.UserDomainImp

import io.reactivex.android.schedulers.AndroidSchedulers

class SwitchHotelsVM : NewBaseViewModel() {


    /**
     * Starts false; becomes true only after a successful response whose page is missing or empty,
     * so the caller can stop asking for more pages.
     */
    val lastPage = MutableLiveData(false)

    private val _hotelList: MutableLiveData<List<HotelInfo>> = MutableLiveData()
    val hotelList: LiveData<List<HotelInfo>>
        get() = _hotelList


    //获取酒店列表
    fun searchHotel(pageNum: Int, hotelName: String, isLoadMore: Boolean, orgCode: String) {
        isLoading().postValue(true)
        val req = SearchHotelReq()
        req.orgCode = orgCode
        req.hotelName = hotelName
        // Page size is fixed here; pageNum is passed through unchanged, so the caller is
        // responsible for counting pages.
        req.pageSize = 10
        req.pageNum = pageNum

        launchOnIO {
            UserRepositoryImp.getInstance().getSearchHotelsList(req)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : BaseObserver<BaseResponse<SearchHotelsListResp?>>() {
                    override fun onSuccess(response: BaseResponse<SearchHotelsListResp?>?) {
                        isLoading().postValue(false)
                        // A null response or null data changes neither lastPage nor the list.
                        response?.data?.let {
                            val data = it.list ?: emptyList()
                            if(data.isNullOrEmpty()){
                                lastPage.postValue(true)
                            }else{
                                lastPage.postValue(false)
                            }
                            // An empty page appends nothing on load-more, but on a fresh search it
                            // clears the list.
                            updateHotelList(data, isLoadMore)
                        }
                    }

                    override fun onFail(response: BaseResponse<SearchHotelsListResp?>?) {
                        isLoading().postValue(false)
                    }

                })
        }

    }

    private fun updateHotelList(newData: List<HotelInfo>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            _hotelList.postValue(newData)
        } else {
            // Example: 10 hotels already shown plus a page of 10 posts a list of 20; with no
            // current value, only the new page is posted.
            val currentList = _hotelList.value ?: emptyList()
            val updatedList = currentList + newData
            _hotelList.postValue(updatedList)
        }
    }

    /**
     * Unlike searchHotel, this subscribes directly on the calling thread, without launchOnIO.
     */
    fun logoutReq() {

        isLoading().postValue(true)
        UserRepositoryImp.getInstance().logout()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData?>?>() {
                override fun onSuccess(response: BaseResponse<BaseData?>?) {
                    isLoading().postValue(false)
                    //退出登录
                    UserDomainImp.getInstance().logout()


                }

                override fun onFail(response: BaseResponse<BaseData?>?) {

                    isLoading().postValue(false)
                    //退出登录
                    UserDomainImp.getInstance().logout()
                }

            })
    }

    /**
     *@param gId 角色id
     *@param rType 角色标识
     *修改角色门店状态
     */
    fun updateRoleStatus(gId: String, rType: String) {
        val req = UpdateRoleStatusReq()
        // The employee number is read from local storage at call time; usedFlag is always "1".
        req.empNo = LocalRepositoryHelper.getInstance().getEmployeeNum()
        req.usedFlag = "1"
        req.roleType = rType
        req.grantRoleId = gId


        // Both callbacks are empty and no loading state is set, so callers get no signal about the
        // result.
        UserRepositoryImp.getInstance().roleUpdate(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<Int?>?>() {
                override fun onSuccess(response: BaseResponse<Int?>?) {

                }

                override fun onFail(response: BaseResponse<Int?>?) {

                }
            })
    }
}
