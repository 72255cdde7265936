/*
 * Lets the user search stores by keyword and pick one to switch the role in use. Typing is
 * debounced: every text callback reschedules one runnable on the main handler, which after 2 s
 * either asks SwitchHotelsVM for page 1 of results or restores the saved history. Results and the
 * last-page flag arrive through the view model's LiveData, and load-more asks for later pages. A
 * pick arrives as a list index over LiveEventBus. It triggers a permission request, stores the
 * role and permissions locally, then closes the screen, going to the main screen when it was
 * opened from login.
 */
package com.brarenia.xunjiestar.activity

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.SearchHotelsAdapter
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.constant.PermissionResp
import com.brarenia.xunjiestar.constant.PermissionUpdater
import com.brarenia.xunjiestar.databinding.LayoutActivitySearchHotelsBinding
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.repository.request.PermissionRoleReqModel
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.HotelInfo
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp
import com.brarenia.xunjiestar.repository.response.PermissRoletResp
import com.brarenia.xunjiestar.utils.HistoryRecordHelper
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.viewmodel.SwitchHotelsVM
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers

class SearchHotelsActivity : NewBaseActivity<SwitchHotelsVM, LayoutActivitySearchHotelsBinding>(
    SwitchHotelsVM::class.java
) {
    companion object {
        private const val TAG = "SearchHotelsActivity"
    }

    private lateinit var adapter: SearchHotelsAdapter
    /**
     * Backing list shared with the adapter. It holds either the saved history or the current
     * search results, and the index posted on SWITCH_SEARCH_ROLE is looked up in it.
     */
    private var hotelList: MutableList<HotelInfo> = ArrayList()
    /**
     * Last text seen by afterTextChanged; while it is still null the delayed search does nothing.
     */
    private var searchKeyword: String? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Page of the current search; each debounced search resets it to 1 and each load-more raises
     * it by one.
     */
    var currentPage = 1
    /**
     * Read once in initialize from the stored sign-in response and passed to every search request.
     */
    private var orgCode: String = ""
    private var roleList: MutableList<PermissRoleListResp> = ArrayList()
    /**
     * Filled from intent extras by the generated injector; empNo and roleCode go into both the
     * permission request and the stored role.
     */
    @JvmField
    @Autowired
    var empNo: String? = null

    @JvmField
    @Autowired
    var roleCode: String? = null

    @JvmField
    @Autowired
    var postName: String = ""

    /**
     * Route of the calling screen; the value "/login/LoginActivity" switches which back control is
     * shown and where the screen goes on exit.
     */
    @JvmField
    @Autowired
    var source: String? = null
    override fun initialize() {
        orgCode =
            LocalRepositoryHelper.getInstance().getSignInResponse()?.employeeInfo?.orgCode!!
        // When opened from login only a Cancel text is shown, which returns to the login route;
        // otherwise only a back arrow that just finishes.
        if (source != "/login/LoginActivity") {
            binding.ivBack.visibility = View.VISIBLE
            binding.tvHotelCancel.visibility = View.INVISIBLE
        } else {
            binding.ivBack.visibility = View.GONE
            binding.tvHotelCancel.visibility = View.VISIBLE
        }
        // Saved history is shown first, and its header is hidden when there is none.
        hotelList.addAll(HistoryRecordHelper.getHotelHistory(this))
        if (hotelList.isEmpty()) {
            binding.llRecord.visibility = View.GONE
        }

        adapter = SearchHotelsAdapter(this, postName)
        binding.rvRoomManager.layoutManager = LinearLayoutManager(this)
        binding.rvRoomManager.addItemDecoration(SpacesItemDecoration(Utils.dp2px(15)))
        binding.rvRoomManager.adapter = adapter
        adapter.refreshDataList(hotelList)


        binding.tvHotelCancel.setOnClickListener {
            if (source == "/login/LoginActivity") {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                finish()
            } else {
                finish()
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Clears both stored and shown history; the adapter shares hotelList, so it is refreshed
        // after clearing.
        binding.tvClear.setOnClickListener {
            HistoryRecordHelper.clearHotelHistory(this)
            hotelList.clear()
            adapter.refreshDataList(hotelList)
        }


    }


    override fun initObservers() {
        // The posted Int is a position in hotelList, that is, in whatever the adapter currently
        // shows.
        LiveEventBus.get().with("SWITCH_SEARCH_ROLE", Int::class.java).observe(this) {
            getRoleInfo(it)
        }
        // New results replace the shown list and hide the history header, then end any refresh or
        // load-more spinner.
        viewModel.hotelList.observe(this) {
            binding.llRecord.visibility = View.GONE
            hotelList.clear()
            hotelList.addAll(it)
            adapter.refreshDataList(hotelList)
            stopRefreshing()
        }
        // Drives the footer state; true marks the list as having no more pages to load.
        viewModel.lastPage.observe(this) {
            if (it) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.setNoMoreData(false)
            }

        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_activity_search_hotels
    }

    override fun initEvents() {
        // 禁止输入空格和换行
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            val filteredSource = source.toString()
            if (filteredSource.contains(" ") || filteredSource.contains("\n")) {
                filteredSource.replace(" ", "").replace("\n", "")
            } else null
        }
        binding.edtHotelKeyword.setFilters(arrayOf(filter))

        // 监听文本改变
        binding.edtHotelKeyword.setTextChangeListener(object : ClearableEditText.TextChangeListener {
            // All three callbacks reschedule the search, so it runs 2 s after the last change.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 移除旧的延时任务
                resetDelayedLoadRunnable()

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 移除旧的延时任务
                resetDelayedLoadRunnable()
            }

            override fun afterTextChanged(s: Editable?) {
                // Only this callback stores the text the delayed search uses.
                searchKeyword = s?.toString()
                // 移除旧的延时任务
                resetDelayedLoadRunnable()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener {
            // Asks for the next page only while the view model reports more pages; the page is
            // raised before the call, so after page 1 the request uses 2.
            if (viewModel.lastPage.value == false) {
                currentPage++
                searchKeyword?.let { it1 -> viewModel.searchHotel(currentPage, it1, true, orgCode) }
            }
        }
    }


    /**
     * A new keyword clears the last-page flag and restarts at page 1. An empty keyword instead
     * reloads the stored history and shows its header only if history exists.
     */
    private var delayedLoadRunnable = Runnable {
        viewModel.lastPage.value = false
        currentPage = 1
        searchKeyword?.let {
            if (!TextUtils.isEmpty(it)) {
                viewModel.searchHotel(currentPage, it, false, orgCode)
            } else {
                hotelList.clear()
                hotelList.addAll(HistoryRecordHelper.getHotelHistory(this))
                if (hotelList.isNotEmpty()) {
                    binding.llRecord.visibility = View.VISIBLE
                }
                adapter.refreshDataList(hotelList)
            }
        }
    }

    /**
     * Removing before posting keeps at most one pending search on the handler.
     */
    private fun resetDelayedLoadRunnable() {// 移除旧的延时任务
        handler.removeCallbacks(delayedLoadRunnable)
        // 发送新的延时任务
        handler.postDelayed(delayedLoadRunnable, 2000)
    }


    private fun stopRefreshing() {
        // Ends both the refresh and the load-more state 500 ms after results are shown.
        binding.refreshLayout.postDelayed({
            // 刷新完成时调用此方法
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }, 500)
    }

    private fun getRoleInfo(index: Int?) {
        val hotelInfo = hotelList[index!!]
        // A store without a name is rejected with a toast before any history is saved or any
        // request is made.
        if (TextUtils.isEmpty(hotelInfo.hotelName)) {
            JToast("", "无门店权限").show()
            return
        }
        // The store is saved to history before the request, so it stays there even if the
        // permission request fails.
        HistoryRecordHelper.saveHotelHistory(this, hotelInfo)
        val empNo1 = empNo
        val posiNm = postName
        val roleCode1 = roleCode
        //获取当前岗位所有信息
        var roleInfo = PermissRoleListResp();
        roleInfo.address = hotelInfo.hotelName
        roleInfo.callPmsHotelCode = hotelInfo.callPmsHotelCode
        roleInfo.empNo = empNo1
        roleInfo.hotelName = hotelInfo.hotelName
        roleInfo.hotelNo = hotelInfo.hotelNo
        roleInfo.pmsCategory = hotelInfo.pmsCategory
        roleInfo.pmsVersionDesc = hotelInfo.pmsVersionDesc
        roleInfo.pmsVersionId = hotelInfo.pmsVersionId
        roleInfo.roleCode = roleCode1
        roleInfo.brandId = hotelInfo.brandId
        roleInfo.postName = posiNm
        roleInfo.roleName = posiNm
        roleInfo.callPmsHotelId = hotelInfo.callPmsHotelId
        roleInfo.pmsCode = hotelInfo.pmsCode
        // Loading is hidden again in both the success and the failure callback.
        showLoading();
        var permissionRoleReqModel = PermissionRoleReqModel()
        permissionRoleReqModel.empNo = empNo
        permissionRoleReqModel.hotelNo = hotelInfo.hotelNo
        permissionRoleReqModel.roleCodes = roleCode
        permissionRoleReqModel.permissionType = "0"
        UserRepositoryImp.getInstance().getPermissionRoleInfo(permissionRoleReqModel)?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe(object : BaseObserver<BaseResponse<PermissRoletResp>>() {
            override fun onSuccess(t: BaseResponse<PermissRoletResp>?) {
                Log.i(TAG, "onSuccess: ");
                hideLoading();
                // A missing body or missing data ends silently once loading is hidden.
                if (t == null) {
                    return
                }
                if (t?.data == null) {
                    return
                }
                // Only an empty list shows the toast; a null list maps to an empty permission set
                // below and still goes on.
                if (t.data?.permissionList != null && t.data?.permissionList?.isEmpty() == true) {
                    JToast("", "未获取到相关权限").show()
                    return;
                }
                val list: List<PermissionResp> =
                        t.data?.permissionList?.map {
                            PermissionResp(it?.permissionCode.toString(), it?.permissionName.toString())
                        } ?: emptyList()
                // Permissions are updated and the role stored before the screen closes and the
                // success event is posted.
                PermissionUpdater.updateAll(list)
                saveRoleData(index, roleInfo, t.data!!)

                if (source == "/login/LoginActivity") {
                    ARouter.getInstance().build("/main/MainnActivity").navigation()
                    finish()
                } else {
                    finish()
                }
                LiveEventBus.get().with("SWICTCH_ROLE_SUCCESS").postValue(null)
            }

            override fun onFail(errors: BaseResponse<PermissRoletResp>?) {
                Log.i(TAG, "fail: ");
                hideLoading();
                // Failures are reported to the server only when an error body exists; the user
                // sees nothing.
                errors?.let {
                    uploadErrorInfo(errors.code, errors.msg)
                }

            }

        })
    }

    private fun saveRoleData(
            index: Int?,
            roleInfo: PermissRoleListResp,
            permissRoletResp: PermissRoletResp
    ) {
        // Stores the role first, then the full permission response, in the local repository.
        LocalRepositoryHelper.getInstance().setRole(roleInfo);
        LocalRepositoryHelper.getInstance().setRolePermiss(permissRoletResp);
    }

    /**
     * Builds an error report from the locally stored session values plus the failing code and
     * message; the upload result is only logged.
     */
    private fun uploadErrorInfo(code: String, msg: String) {
        val errorInfoReq = ErrorInfoReq()
        errorInfoReq.let {
            it.appMk = "获取权限-搜索门店"
            it.phone = LocalRepositoryHelper.getInstance().phone
            it.createUser = LocalRepositoryHelper.getInstance().employeeNum
            it.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            it.hotelName = LocalRepositoryHelper.getInstance().hotelName
            it.interfaceName = "role/permission/list"
            it.errorType = code
            it.errorDetail = msg
        }
        UserRepositoryImp.getInstance().errorInfoUpload(errorInfoReq)?.observeOn(
            AndroidSchedulers.mainThread()
        )
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
                override fun onFail(e: BaseResponse<BaseData>) {
                    LogUtil.e("上传错误信息：onFail");
                }

                override fun onSuccess(t: BaseResponse<BaseData>) {
                    LogUtil.e("上传错误信息：onSuccess");
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounced search so it cannot run after the activity is destroyed.
        handler.removeCallbacks(delayedLoadRunnable)
    }
}
