/*
 * Shows message entries fetched for one read status and reports taps back to the view model.
 * newInstance stores the status in the arguments, and onViewCreated reads it back before sending
 * the first request. Responses arrive through the view model's LiveData and replace the adapter's
 * list. A REFRESH_MESSAGE_LIST bus event triggers the same request again. Tapping an item asks the
 * view model to update that message's read status.
 */
package com.brarenia.xunjiestar.fragment.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.brarenia.commonlibrary.IPresenter
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.TypedValueUtils
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.adater.workorder.TicketCenterListAdapter
import com.brarenia.xunjiestar.databinding.FragmentTicketCenterListBinding
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ticketcenter.TicketCenterListReqModel
import com.brarenia.xunjiestar.repository.response.ticketcenter.ListElement
import com.brarenia.xunjiestar.viewmodel.TicketCenterVM

class TicketCenterListFragment : BaseNormalFragment<IPresenter<*>>() {

    private lateinit var binding: FragmentTicketCenterListBinding
    private var mReadStatus: String? = null
    private lateinit var ticketCenterListAdapter: TicketCenterListAdapter
    /**
     * Constructed directly as a field, so each fragment instance owns its own view model object.
     */
    private val vm: TicketCenterVM = TicketCenterVM()
    var datas = arrayListOf<String>()

    companion object {
        fun newInstance(tag: String?, readStatus: String?) =
            TicketCenterListFragment().apply {
                // The status is stored under the "readStatus" key, which initDate reads back.
                arguments = Bundle().apply {
                    putString(
                        "readStatus",
                        readStatus
                    )

                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // checkNotNull throws IllegalStateException if the base class returns no view, so binding
        // is set before any other step uses it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTicketCenterListBinding.bind(
            checkNotNull(view)
        )
        return view
    }

    override fun getRootViewResId(): Int {
        return R.layout.fragment_ticket_center_list
    }

    override fun onBindPresenter(): IPresenter<*> {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered last. LiveData hands an observer its latest value when it
        // becomes active, so a response posted before registration still reaches the adapter
        // created in initView.
        initDate()
        initView()
        initLiveData()
    }

    private fun initLiveData() {
        // Shows or hides the loading indicator to match the view model's boolean flag.
        vm.showLoading.observe(viewLifecycleOwner, Observer {
            if (it) showLoading() else hideLoading()
        })
        // Uses the fragment, not viewLifecycleOwner, as owner, so this subscription follows the
        // fragment's lifecycle rather than the view's.
        LiveEventBus.get()
            .with("REFRESH_MESSAGE_LIST")
            .observe(this, Observer {
                requestMessageList()
            })
        vm.messageListResponseLiveData.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the whole adapter list with the response's list.
            ticketCenterListAdapter.refreshDataList(it.list)

        })
    }


    private fun initView() {
        binding.rvWorkOrderList.layoutManager = LinearLayoutManager(activity)
        ticketCenterListAdapter = TicketCenterListAdapter(activity)
        binding.rvWorkOrderList.addItemDecoration(
            SpacesItemDecoration(
                TypedValueUtils.dp2px(
                    2,
                    activity
                )
            )
        )
        // Only ListElement items send their id, together with the stored employee number; other
        // item types are ignored. The list is not reloaded here.
        ticketCenterListAdapter.itemClickListener =
            { holder, view, position, item ->
                val employeeNum = LocalRepositoryHelper.getInstance().employeeNum
                (item as? ListElement)?.let {
                    vm.updateReadStatusMessage(
                        employeeNum,
                        it.id.toString()
                    )
                }
            }
        binding.rvWorkOrderList.adapter = ticketCenterListAdapter
    }

    private fun initDate() {
        // When arguments are absent, mReadStatus stays null and the request is sent with a null
        // read status.
        arguments?.let {
            mReadStatus =
                requireArguments().getString("readStatus")
        }
        requestMessageList()
    }

    /**
     * Builds each request from the locally stored employee and hotel numbers plus this fragment's
     * read status.
     */
    fun requestMessageList() {
        val ticketCenterListReqModel = TicketCenterListReqModel()
        ticketCenterListReqModel.empNo = LocalRepositoryHelper.getInstance().employeeNum
        ticketCenterListReqModel.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        ticketCenterListReqModel.readStatus = mReadStatus
        // Asks for page 1 with up to 999 entries, so the list is loaded by one request with no
        // paging.
        ticketCenterListReqModel.pageNum = 1
        ticketCenterListReqModel.pageSize = 999
        vm.getMessageList(ticketCenterListReqModel)

    }

}
