/*
 * Shows the message center list. When the view is created it requests the message groups for the
 * stored employee and hotel, puts the unread count in the title and hands the groups to
 * MsgCenterFirstAdapter. Marking messages read goes through getChangeUnreadReq, either for all
 * groups via the all-read button or for one group on item click, and a successful change reloads
 * the list. Both requests observe on the main thread, so their callbacks can touch the binding and
 * adapter directly. Each request shows the loading indicator and hides it in both outcome
 * branches.
 */
package com.brarenia.xunjiestar.module.messageCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.BaseFragment
import com.brarenia.xunjiestar.databinding.FragmentMineMessageCenterBinding
import com.brarenia.xunjiestar.module.messageCenter.adapter.MsgCenterFirstAdapter
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgChangeUnreadReq
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgGroup
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgListReq
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgListResp
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.MessageCenterRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.BaseResponse
import io.reactivex.android.schedulers.AndroidSchedulers

class MessageCenterFragment : BaseFragment() {

    /**
     * Set in onCreateView and used by every later method; reading it before then throws.
     */
    private lateinit var binding: FragmentMineMessageCenterBinding
    private lateinit var firstAdapter: MsgCenterFirstAdapter

    companion object {
        @JvmStatic
        fun newInstance(tag:String?): MessageCenterFragment {
            val args = Bundle()
            val fragment = MessageCenterFragment()
            // The tag is stored under the key "fromWhere", which is where MessageCenterActivity's
            // roomCheckStatus ends up.
            args.putString("fromWhere",tag)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineMessageCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDate()
        // initView must run before getMsgListReq because the list callback writes into
        // firstAdapter, which initView creates.
        initView()
        getMsgListReq()
    }

    private fun getMsgListReq() {
        showLoading()
        val req = ThirdMsgListReq()
        req.empNo = LocalRepositoryHelper.getInstance().employeeNum
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        MessageCenterRepositoryImp.getInstance().getThirdMesList(req)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<ThirdMsgListResp>>() {
                override fun onSuccess(response: BaseResponse<ThirdMsgListResp>?) {
                    hideLoading()
                    response?.let {
                        val data = response.data
                        data?.let {
                            // For example, an unreadCount of 3 gives the title 消息（3）. When
                            // response or data is null, the title and list keep their previous
                            // content.
                            binding.tvTitle.text = "消息（${data.unreadCount}）"
                            firstAdapter.refreshDataList(it.groulist)
                        }
                    }
                }

                override fun onFail(response: BaseResponse<ThirdMsgListResp>?) {
                    // On failure only the loading indicator is hidden, and the list shown so far
                    // is left unchanged.
                    hideLoading()
                }

            })
    }

    private fun initView() {
        binding.tvAllread.setOnClickListener {
            // Both arguments are empty here, unlike the item click, which passes the group's
            // outerSysCode.
            getChangeUnreadReq("","")
        }
        firstAdapter = MsgCenterFirstAdapter(requireContext())
        binding.rv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rv.adapter = firstAdapter
        firstAdapter.setItemClickListener { _, _, _, item ->
            val msg = item as? ThirdMsgGroup
            msg?.let {
                // The unread change is started and navigation follows at once, without waiting for
                // its result. The group is passed under the key "msg", which
                // MsgCenterSecondActivity's injector reads back.
                getChangeUnreadReq("","${it.outerSysCode}")
                ARouter.getInstance().
                build("/mine/MsgCenterSecondActivity")
                    .withParcelable("msg",msg)
                    .navigation()
            }
        }
    }

    /**
     * On success, the list is fetched again so the counts and groups reflect
     * the change.
     */
    private fun getChangeUnreadReq(msgIds:String,outerSysCode:String) {
        showLoading()
        val req = ThirdMsgChangeUnreadReq()
        req.empNo = LocalRepositoryHelper.getInstance().employeeNum
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.msgIds = msgIds
        req.outerSysCode = outerSysCode
        MessageCenterRepositoryImp.getInstance().changeUnreadThirdMesList(req)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<Int>>() {
                override fun onSuccess(response: BaseResponse<Int>?) {
                    hideLoading()
                    getMsgListReq()
                }

                override fun onFail(response: BaseResponse<Int>?) {
                    // A failed change does not reload, so counts and groups stay as last fetched.
                    hideLoading()

                }

            })
    }

    private fun initDate() {

    }
}
