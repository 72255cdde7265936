/*
 * Shows a paged list of third-party messages for the group held by the hosting
 * MsgCenterSecondActivity, read once in onCreate. After the view is bound, initView wires the
 * refresh layout and RecyclerView, and initData starts an automatic refresh that runs onRefresh
 * for page 1. onRefresh replaces the contents of dataList, and onLoadMore appends the next page to
 * it. Both share pageNum and the single dataList instance that the adapter displays. A page with
 * fewer than 10 items tells the layout that there is no more data.
 */
package com.brarenia.xunjiestar.module.messageCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.fragment.BaseFragment
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.databinding.FragmentMsgCenterSecondBinding
import com.brarenia.xunjiestar.module.messageCenter.adapter.MsgCenterSecondAdapter
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgGroup
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgSecondListReq
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgSecondListResp
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgSecondModel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.MessageCenterRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.utils.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 消息中心 三方信息界面2级界面
 */
class MsgCenterSecondFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {
    private lateinit var binding: FragmentMsgCenterSecondBinding

    /**
     * Stays null when the host activity is not MsgCenterSecondActivity, and then every request is
     * sent with a null outerSysCode.
     */
    private var msg: ThirdMsgGroup? = null
    /**
     * The adapter is given this same instance, so the list must be changed in place with clear and
     * addAll, never reassigned, or the adapter would keep showing the old list.
     */
    private val dataList: MutableList<ThirdMsgSecondModel> = mutableListOf()
    private lateinit var adapter: MsgCenterSecondAdapter
    /**
     * One-based page index that both loaders share: refresh resets it to 1, and load-more
     * increments it before each request.
     */
    private var pageNum = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        msg = (activity as? MsgCenterSecondActivity)?.msg
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMsgCenterSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        // The adapter is created over dataList, so later notifyDataSetChanged calls show whatever
        // the list then holds.
        adapter = MsgCenterSecondAdapter(dataList, requireActivity())
        with(binding.rv) {
            layoutManager =
                LinearLayoutManager(
                    requireContext()
                )
            addItemDecoration(SpacesItemDecoration(Utils.dp2px(15)))
            // Qualified because inside with(binding.rv) a bare adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@MsgCenterSecondFragment.adapter
        }
    }

    private fun initData() {
        // Loads the first page through the same onRefresh path that a user pull triggers.
        binding.refreshLayout.autoRefresh()
    }

    companion object {
        /**
         * Creates a new instance of this fragment with empty arguments.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MsgCenterSecondFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        val req = ThirdMsgSecondListReq()
        req.empNo = LocalRepositoryHelper.getInstance().employeeNum
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.outerSysCode = msg?.outerSysCode
        req.pageNum = pageNum
        // Results are observed on the main thread because the callbacks change dataList, the
        // adapter and the refresh layout.
        MessageCenterRepositoryImp.getInstance().getThirdMesSecList(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<ThirdMsgSecondListResp?>?>() {
                override fun onSuccess(response: BaseResponse<ThirdMsgSecondListResp?>?) {
                    // When data is null the current list is kept and control falls through to a
                    // plain finishRefresh.
                    response?.data?.let { it ->
                        dataList.clear()
                        it.list?.let { it1 -> dataList.addAll(it1) }
                        adapter.notifyDataSetChanged()

                        // Here dataList holds only the first page, so its size is that page's
                        // size. With 7 items the footer is disabled, and with 10 or more,
                        // load-more stays possible. The return skips finishRefresh, since the
                        // no-more-data call already ends the refresh.
                        if (dataList.size < 10) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                            return
                        }
                    }

                    binding.refreshLayout.finishRefresh()
                }

                // On failure the list and pageNum are left unchanged, and only the header
                // animation is stopped.
                override fun onFail(response: BaseResponse<ThirdMsgSecondListResp?>?) {
                    binding.refreshLayout.finishRefresh()
                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Just after a refresh, which sets pageNum to 1, the first load-more requests page 2.
        pageNum++
        val req = ThirdMsgSecondListReq()
        req.empNo = LocalRepositoryHelper.getInstance().employeeNum
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.outerSysCode = msg?.outerSysCode
        req.pageNum = pageNum
        MessageCenterRepositoryImp.getInstance().getThirdMesSecList(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<ThirdMsgSecondListResp?>?>() {
                override fun onSuccess(response: BaseResponse<ThirdMsgSecondListResp?>?) {
                    response?.data?.let {
                        it.list?.let { it1 ->
                            dataList.addAll(it1)
                            adapter.notifyDataSetChanged()

                            // This tests the size of the newly fetched page, not the whole list.
                            // For example, a third page of 4 items ends paging even though
                            // dataList then holds 24.
                            if (it1.size < 10) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                return
                            }
                        }

                    }

                    // This is reached when the page is full or the list or data is null.
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onFail(response: BaseResponse<ThirdMsgSecondListResp?>?) {
                    // Undoes the increment so that a retry asks for the same page. For example, if
                    // page 3 fails, pageNum returns to 2 and the next load-more requests 3 again.
                    pageNum--
                    binding.refreshLayout.finishLoadMore()
                }
            })
    }
}
