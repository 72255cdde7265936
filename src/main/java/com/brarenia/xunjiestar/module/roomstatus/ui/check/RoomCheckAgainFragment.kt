/*
 * Fragment form of the room second-check header. newInstance stores a RoomInfoResp in the
 * arguments under "roomInfo". onViewCreated first reads it back in initData, then initView fills
 * in the room number and status and wires up the button. The button opens
 * "/roomstatus/RoomCheckAgainActivity" with roomInfo only, and this screen stays open.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.check

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.BaseFragment
import com.brarenia.xunjiestar.databinding.FragmentRoomCheckAgainBinding
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.RoomStatusUtils

class RoomCheckAgainFragment: BaseFragment() {


    private lateinit var binding: FragmentRoomCheckAgainBinding
    private var roomInfo: RoomInfoResp? = null


    companion object {
        @JvmStatic
        fun newInstance(data: RoomInfoResp?): RoomCheckAgainFragment {
            val args = Bundle()
            val fragment = RoomCheckAgainFragment()
            args.putParcelable("roomInfo", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomCheckAgainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initView, because initView reads roomInfo.
        initData()
        initView()
    }

    private fun initView() {


        binding.includeRoomCheckAgainInfo.tvRoomNum.text = roomInfo?.roomInfo?.rmno
        binding.includeRoomCheckAgainInfo.tvRoomStatus.text =
            RoomStatusUtils.getRoomStatusStr(roomInfo?.roomInfo?.sta)

        // Unlike CheckAgainActivity, this passes no checkAgainModel and does not finish the host
        // afterwards.
        binding.btnStartClean.setOnClickListener {
            ARouter.getInstance().build("/roomstatus/RoomCheckAgainActivity")
                .withParcelable("roomInfo", roomInfo)
                .navigation()
        }

    }

    private fun initData() {
        // The safe cast returns null when the argument is missing or of another type. The views
        // then show empty text.
        roomInfo = arguments?.getParcelable<Parcelable>("roomInfo") as? RoomInfoResp
    }


}
