/*
 * Shows the logged-in employee's ticket-center messages for their hotel, optionally filtered by a
 * read status passed in as a fragment argument. On view creation it reads that argument, requests
 * the list from the view model, and builds the RecyclerView and adapter. It then observes the
 * loading flag, the list response, and a REFRESH_MESSAGE_LIST event that requests the list again.
 * Tapping a message asks the view model to mark it read.
 */
package com.brarenia.xunjiestar.module.order.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment
import com.brarenia.commonlibrary.base.ibase.IPresenter
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.adater.workorder.TicketCenterListAdapter
import com.brarenia.xunjiestar.databinding.FragmentTicketCenterListBinding
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ticketcenter.TicketCenterListReqModel
import com.brarenia.xunjiestar.repository.response.ticketcenter.ListElement
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.viewmodel.TicketCenterVM

class TicketCenterListFragment : BaseNormalFragment<IPresenter<*>>() {
    private lateinit var binding: FragmentTicketCenterListBinding

    var datas: ArrayList<String> = ArrayList()
    private lateinit var ticketCenterListAdapter: TicketCenterListAdapter
    /**
     * The read-status filter taken from the arguments; it stays null when none was given.
     */
    private var mReadStatus: String? = null

    /**
     * Created directly as a field rather than through a ViewModelProvider, so it lives only as
     * long as this fragment instance.
     */
    private val vm: TicketCenterVM = TicketCenterVM()

    override fun getRootViewResId(): Int {
        return R.layout.fragment_ticket_center_list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // checkNotNull throws at once if the base class returns no view, because the binding needs
        // one.
        val view = checkNotNull(super.onCreateView(inflater, container, savedInstanceState))
        binding = FragmentTicketCenterListBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initLiveData, because the list observer writes into the
        // lateinit adapter.
        initDate()
        initView()
        initLiveData()
    }

    override fun onBindPresenter(): IPresenter<*>? {
        return null
    }

    private fun initLiveData() {
        vm.showLoading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading();
            } else {
                hideLoading()
            }
        }

        // Any post on this key, whatever its value, fetches the list again with the same filter.
        LiveEventBus.get().with("REFRESH_MESSAGE_LIST")
            .observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    requestMessageList()
                }
            })

        // Each response replaces the adapter's whole list.
        vm.messageListResponseLiveData.observe(viewLifecycleOwner) {
            ticketCenterListAdapter.refreshDataList(it.list)
        }
    }

    private fun initView() {
        binding.rvWorkOrderList.layoutManager = LinearLayoutManager(activity)
        ticketCenterListAdapter = TicketCenterListAdapter(activity)
        binding.rvWorkOrderList.addItemDecoration(
            SpacesItemDecoration(Utils.dp2px(2))
        )
        ticketCenterListAdapter.setItemClickListener { holder, view, position, item ->
            val empNo = LocalRepositoryHelper.getInstance().employeeNum
            // Only message items are marked as read
            (item as? ListElement)?.let {
                // Only the read-status update is requested here; the shown list changes only when
                // a new list response arrives.
                vm.updateReadStatusMessage(empNo, it.id.toString())
            }
        }
        binding.rvWorkOrderList.adapter = ticketCenterListAdapter
    }

    private fun initDate() {
        // Without arguments, mReadStatus stays null and the request is sent with a null read
        // status.
        if (arguments != null) {
            mReadStatus = requireArguments().getString(READ_STATUS)
        }
        requestMessageList()
    }

    fun requestMessageList() {
        val empNo = LocalRepositoryHelper.getInstance().employeeNum
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        val reqMsgModel = TicketCenterListReqModel()
        reqMsgModel.empNo = empNo
        reqMsgModel.hotelNo = hotelNo
        reqMsgModel.readStatus = mReadStatus
        // Page 1 with size 999 asks for the whole list in one request; later pages are never
        // requested.
        reqMsgModel.pageNum = 1
        reqMsgModel.pageSize = 999
        vm.getMessageList(reqMsgModel)

    }

    companion object {
        private const val READ_STATUS = "readStatus"
        /**
         * Stores readStatus under READ_STATUS so that initDate can read it back.
         */
        fun newInstance(tag: String?, readStatus: String?): TicketCenterListFragment {
            val args = Bundle()
            val fragment = TicketCenterListFragment()
            args.putString(READ_STATUS, readStatus)
            fragment.setArguments(args)
            return fragment
        }
    }
}
