/*
 * Lets staff change one room's status. newInstance packs a RoomInfoResp into the arguments, and
 * initDate reads it back before initView fills in the room number and current status and trims the
 * list of status options. A bottom-sheet picker stores the chosen option in currentRoomSta. For
 * some options a second sheet, filled from a reason list fetched on each tap, stores the chosen
 * reason in currentRoomReason. The finish button turns the room data, the values from
 * LocalRepositoryHelper, the chosen status and the reason into an UpdateRoomStaReq, and posts
 * ROOM_STATUS_CHANGE on LiveEventBus when the server answers with code "00000".
 */
package com.brarenia.xunjiestar.fragment.roomstatus

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.fragment.BaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.RoomChangeReasonAdapter
import com.brarenia.xunjiestar.constant.PMSEnum
import com.brarenia.xunjiestar.constant.RoomStaEnum
import com.brarenia.xunjiestar.databinding.DialogRoomReasonChangeBinding
import com.brarenia.xunjiestar.databinding.DialogRoomStatusChangeBinding
import com.brarenia.xunjiestar.databinding.FragmentRoomChangeBinding
import com.brarenia.xunjiestar.model.RoomTagModel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListReq
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListResp
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaReq
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaResp
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RoomStatusChangeFragment : BaseFragment() {
    private lateinit var binding: FragmentRoomChangeBinding
    private var roomInfo: RoomInfoResp? = null
    /**
     * Options shown in the status picker. initView removes entries from this list, so picker
     * positions index into the trimmed list.
     */
    private val roomStatus = RoomStatusUtils.getRoomStatusForChange()
    /**
     * Set in initView when the room is in OS or OO. It then requires typed reason text before
     * submitting.
     */
    private var isFixRoom = false
    private var currentRoomSta: RoomTagModel? = null
    /**
     * Read once when the fragment is created. It picks which status codes getUpdateReq sends and
     * whether OS/OO options are offered.
     */
    private val pms: PMSEnum? = LocalRepositoryHelper.getInstance().pms
    /**
     * Cleared and refilled on every successful reason fetch, then handed to the reason dialog.
     */
    private var reasonList: ArrayList<RoomStaReasonListResp> = ArrayList()
    /**
     * Cleared whenever a new status is confirmed, so a reason chosen for an earlier status is
     * never sent with a later one.
     */
    private var currentRoomReason: RoomStaReasonListResp? = null
    companion object {
        @JvmStatic
        fun newInstance(data: RoomInfoResp?) =
            RoomStatusChangeFragment().apply {
                arguments = Bundle().apply {
                    // initDate reads this "roomInfo" key back. Passing null data leaves roomInfo
                    // null, and the labels and request fields that come from it stay null.
                    putParcelable("roomInfo", data)
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRoomChangeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initDate must run first because initView reads roomInfo to set the labels and filter
        // options.
        initDate()
        initView()
    }

    private fun initView() {
        binding.tvRoomNum.text = roomInfo?.roomInfo?.rmno
        binding.tvRoomStatus.text = roomInfo?.roomInfo?.staEnum?.desc
        val status = roomInfo?.roomInfo?.staEnum?.status
        isFixRoom =
            (status == RoomStaEnum.OS.status || status == RoomStaEnum.OO.status)
        // In OS/OO mode the whole status picker area is hidden, and the button and label texts are
        // switched.
        if (isFixRoom) {
            binding.clRoomStatusAll.visibility = View.GONE
            binding.tvCheckFinish.text = "解锁房间"
            binding.tvReason.text = "修改原因"
        } else {
            // Drop the option matching the room's current clean/dirty state
            when (status) {
                "VC", "OC" -> {
                    roomStatus.removeIf { roomTag: RoomTagModel ->
                        roomTag.name == "干净房"
                    }
                }
                "VD", "OD" -> {
                    roomStatus.removeIf { roomTag: RoomTagModel ->
                        roomTag.name == "脏房"
                    }
                }
            }
            // RZT drops both the OS and OO options, leaving the options not removed above.
            if (pms == PMSEnum.RZT) {
                roomStatus.removeIf { roomTag: RoomTagModel ->
                    roomTag.name == RoomStaEnum.OS.desc || roomTag.name == RoomStaEnum.OO.desc
                }
            }
        }
        binding.clRoomStatus.setOnClickListener {
            showRoomStatusDialog()
        }
        binding.clRoomReason.setOnClickListener {
            getReason()
        }
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Shows the typed length against 50, e.g. twelve characters gives "12 / 50".
                binding.tvNum.text = "${editable.length} / 50"
            }
        })
        binding.tvCheckFinish.setOnClickListener {
            // Only OS/OO rooms need a typed reason. Other rooms submit even with the field empty.
            if (isFixRoom) {
                if (TextUtils.isEmpty(binding.etReason.text.toString())) {
                    JToast("请输入修改原因").show()
                    return@setOnClickListener
                }
            }
            getUpdateReq()
        }
    }

    private fun getUpdateReq() {
        showLoading()
        val req = UpdateRoomStaReq()
        roomInfo?.let { it ->
            req.roomNo = it.roomInfo?.rmno
            req.buildingNo = it.roomInfo?.building
            req.floorNo = it.roomInfo?.floor
            // roomSta carries the room's current raw status, while newRoomSta below carries the
            // requested one.
            req.roomSta = it.roomInfo?.sta
        }
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        req.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        req.employeeName = LocalRepositoryHelper.getInstance().employeeName
        req.employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        req.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        req.roleCode = LocalRepositoryHelper.getInstance().roleCode
        // Maps the chosen option name to a status code. If nothing was picked, or the name matches
        // no branch, newRoomSta is not assigned here.
        when (currentRoomSta?.name) {
            "干净房" -> {
                when (pms) {
                    // Keeps the occupancy letter and swaps the clean/dirty letter, ignoring case.
                    // For example "VD" becomes "VC" and "OD" becomes "OC", while "VC" stays "VC".
                    PMSEnum.WX, PMSEnum.JX, PMSEnum.XR -> req.newRoomSta =
                        roomInfo?.roomInfo?.staEnum?.status?.replace("D", "C", true)
                    // RZT takes numeric codes instead: "2" for clean here and "1" for dirty below.
                    PMSEnum.RZT -> req.newRoomSta = "2"
                    else -> {}
                }
            }
            "脏房" -> {
                when (pms) {
                    // Mirror of the clean case. "VC" becomes "VD" and "OC" becomes "OD".
                    PMSEnum.WX, PMSEnum.JX, PMSEnum.XR -> req.newRoomSta =
                        roomInfo?.roomInfo?.staEnum?.status?.replace("C", "D", true)
                    PMSEnum.RZT -> req.newRoomSta = "1"
                    else -> {}
                }
            }
            RoomStaEnum.OO.desc -> {
                req.newRoomSta = RoomStaEnum.OO.status
            }
            RoomStaEnum.OS.desc -> {
                req.newRoomSta = RoomStaEnum.OS.status
            }
        }
        // A reason picked from the list wins over typed text. reasonCode is set only from a picked
        // reason and is null otherwise.
        if (currentRoomReason != null)
            req.reasonName = currentRoomReason!!.reasonName
        else
            req.reasonName = binding.etReason.text.toString()
        req.reasonCode = currentRoomReason?.reasonCode
        UserRepositoryImp.getInstance().updateRoomInfo(req)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())?.subscribe(object :
            BaseObserver<BaseResponse<UpdateRoomStaResp>>() {
            override fun onSuccess(response: BaseResponse<UpdateRoomStaResp>?) {
                hideLoading()
                // Only code "00000" counts as success. Any other code shows the failure toast and
                // posts no event.
                if (response?.code == "00000") {
                    JToast("", "修改成功").show()
                    // Listeners on ROOM_STATUS_CHANGE are told a status changed. The value carries
                    // no data.
                    LiveEventBus.get().with("ROOM_STATUS_CHANGE").postValue(null)
                } else {
                    JToast("", "修改失败").show()
                }
            }

            override fun onFail(response: BaseResponse<UpdateRoomStaResp>?) {
                hideLoading()
                JToast("", "修改失败").show()
            }
        })
    }

    private fun showRoomStatusReasonDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
        val binding = DialogRoomReasonChangeBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.root);
        // Clears the sheet container's background, so only the inflated layout's own background is
        // drawn.
        dialog.window?.findViewById<View>(com.brarenia.proxima.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT);
        val adapter = RoomChangeReasonAdapter(context)
        val layoutManager = LinearLayoutManager(context);
        layoutManager.orientation = LinearLayoutManager.VERTICAL;
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter
        // The adapter is filled from reasonList, the same list the confirm handler searches for
        // the selected item.
        adapter.refreshDataList(reasonList)
        dialog.show()
        binding.tvSure.setOnClickListener {
            // Takes the first item in reasonList marked selected; currentRoomReason becomes null
            // when none is.
            currentRoomReason = reasonList.firstOrNull { it.selected }
            // Refers to the fragment's binding explicitly, because the local binding here is the
            // dialog's.
            this@RoomStatusChangeFragment.binding.tvRoomReason.text = currentRoomReason?.reasonName
            dialog.dismiss()
        }
    }

    private fun showRoomStatusDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
        val binding = DialogRoomStatusChangeBinding.inflate(LayoutInflater.from(context));
        val data = roomStatus.map { it.name }
        // The wheel starts in the middle. Five options start at index 2, four at index 2, one at
        // index 0.
        var selectPosition = data.size / 2
        binding.wlStatus.data = data;
        binding.wlStatus.visibleItemCount = 4
        binding.wlStatus.setSameWidth(true)
        binding.wlStatus.setIndicator(true)
        binding.wlStatus.setSelectedItemPosition(selectPosition, false)
        // Only the stored position matters. The option itself is looked up in roomStatus when OK
        // is pressed.
        binding.wlStatus.setOnItemSelectedListener { picker, data, position ->
            selectPosition = position
        }
        binding.tvCancle.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvOk.setOnClickListener {
            currentRoomSta = roomStatus[selectPosition]
            this@RoomStatusChangeFragment.binding.tvRoomStatusNew.text = currentRoomSta?.name
            // These two names switch the form from typed text to a reason picked from the server
            // list.
            val isRepair = currentRoomSta?.name == "维修" || currentRoomSta?.name == "检查"
            // INVISIBLE rather than GONE keeps each hidden view's space, so the layout does not
            // shift when the mode toggles.
            this@RoomStatusChangeFragment.binding.clRoomReason.visibility = if (isRepair) View.VISIBLE else View.INVISIBLE
            this@RoomStatusChangeFragment.binding.etReason.visibility = if (isRepair) View.INVISIBLE else View.VISIBLE
            this@RoomStatusChangeFragment.binding.tvNum.visibility = if (isRepair) View.INVISIBLE else View.VISIBLE
            // Confirming a status drops any previously picked reason and clears its label.
            currentRoomReason = null
            this@RoomStatusChangeFragment.binding.tvRoomReason.text = currentRoomReason?.reasonName
            dialog.dismiss()
        }
        dialog.setContentView(binding.root);
        dialog.window?.findViewById<View>(com.brarenia.proxima.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT);
        dialog.show();
    }


    private fun initDate() {
        // Uses a safe cast, so a missing argument or an argument of another type leaves roomInfo
        // null.
        roomInfo = arguments?.getParcelable<Parcelable>("roomInfo") as? RoomInfoResp
    }

    private fun getReason() {
        showLoading()
        val req = RoomStaReasonListReq()
        req.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        // Each tap on the reason row fetches again. The dialog opens only after a successful
        // response with non-null data.
        UserRepositoryImp.getInstance().getRoomReasonList(req)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                BaseObserver<BaseResponse<List<RoomStaReasonListResp>>>() {
                override fun onSuccess(response: BaseResponse<List<RoomStaReasonListResp>>?) {
                    // With null data the old reasonList is kept and no dialog opens, but loading
                    // is still hidden below.
                    if (response?.data != null) {
                        reasonList.clear()
                        reasonList.addAll(response.data!!)
                        showRoomStatusReasonDialog()
                    }
                    hideLoading()
                }

                override fun onFail(response: BaseResponse<List<RoomStaReasonListResp>>?) {
                    hideLoading()
                }
            })
    }
}
