/*
 * Shows one lost-and-found record and lets staff record how it was handled. initialize hides the
 * content and flags loading, initData asks the view model to load the record by id, and the
 * detailResp observer fills in the location and the common fields. Depending on statusType, that
 * observer then builds either a read-only claimed section or an editable handling form. The submit
 * click sends the selected handling ids and the remark, and a successful processingResults closes
 * the screen with id and handleType as its result. Voice items can be transcribed, and
 * clickAudioPos links each transcript back to the voice row that asked for it.
 */
package com.brarenia.xunjiestar.module.lost.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.AudioPlayerUtil
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityLostFoundDetailsBinding
import com.brarenia.xunjiestar.module.lost.model.LostFoundDetail
import com.brarenia.xunjiestar.module.lost.viewmodel.LostAndFoundDetailsVM
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.AreaTextUtil
import com.brarenia.xunjiestar.utils.LostTypeConverter
import com.brarenia.xunjiestar.utils.MediaTabSwitcherHelper
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.MediaTabSwitcher
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil

class LostAndFoundDetailsActivity : NewBaseActivity<LostAndFoundDetailsVM, ActivityLostFoundDetailsBinding>(LostAndFoundDetailsVM::class.java){


    /**
     * Record id, filled from the launching intent before initData uses it to load, and returned in
     * the result intent on success.
     */
    @JvmField
    var id: String = ""

    /**
     * Only the value "claimed" switches to the read-only view; any other value shows the editable
     * handling form.
     */
    @JvmField
    var statusType: String = ""

    /**
     * Handling code shown as text in the claimed view: "0", "1" and "2" map to labels, and any
     * other value shows nothing.
     */
    @JvmField
    var handType: String = ""

    /**
     * Comma-joined ids of the chosen handling options, set on each submit click and sent back in
     * the result intent.
     */
    private var handleType: String = ""

    private lateinit var audioPlayerUtil: AudioPlayerUtil
    private lateinit var mediaTabSwitcherHelper: MediaTabSwitcherHelper

    override fun getLayoutId(): Int {
        return R.layout.activity_lost_found_details
    }

    override fun initialize() {
        setHeaderTitle(getString(R.string.lost_details_manage_title))
        audioPlayerUtil = AudioPlayerUtil()
        mediaTabSwitcherHelper = MediaTabSwitcherHelper()

        // Kept invisible but still laid out until the detail observer runs, which makes it visible
        // even when the response is null.
        binding.llContentRoot.visibility = View.INVISIBLE
        viewModel.isLoading().value = true
    }

    private fun initPendingView(detailResp: LostFoundDetail){
        binding.tvCreateTime.text = detailResp.createTime?.let { TimeUtil.formatDateTimeV2(it) }?:""
        binding.tvDiscoveredName.text = detailResp.createUserName?:""
        binding.tvType.text = detailResp.remainType?.let { LostTypeConverter.convertRemainTypeToString(it) }?:""
    }


    /**
     * Read-only mode shows the handler name, time and state, and hides the option card and the
     * remark editor. The stored remark row is shown only for a non-empty remark; a null remark
     * leaves the row's visibility as the layout set it.
     */
    private fun initClaimedView(detailResp: LostFoundDetail) {
        binding.incPending.root.visibility = View.VISIBLE
        binding.incPending.tvClaimedName.text = detailResp.updateUserName?:""
        binding.incPending.tvProcessingTime.text = detailResp.updateTime?.let { TimeUtil.formatDateTimeV2(it) } ?:""

        binding.incPending.tvState.text = getHandTypeString(handType)
        binding.materialCardView.visibility = View.GONE
        binding.llRemarkEdit.visibility = View.GONE
        val storageLocationRemark = detailResp.storageLocationRemark
        if (storageLocationRemark != null) {
            if (storageLocationRemark.isNotEmpty()){
                binding.llRemarkShow.visibility = View.VISIBLE
                binding.locationText.text = detailResp.storageLocationRemark
            }else {
                binding.llRemarkShow.visibility = View.GONE
            }
        }
    }

    private fun initSelectItemView(remark: String?) {
        binding.tvProcessing.visibility = View.VISIBLE
        binding.selectableItemView.visibility = View.VISIBLE
        // The tag records whether the submit button has been switched to its active fill; it
        // starts false here and this class only ever sets it to true.
        binding.tvSub.tag = false
        val items = listOf(
            SelectableItem("客人自取", id = "0"),
            SelectableItem("邮寄客人", id = "1"),
            SelectableItem("其他", id = "2")
        )
        // With single selection, the first pick activates the button; later picks skip the restyle
        // because the tag is already true.
        binding.selectableItemView.setItems(
            items = items, multiSelect = false,
            onItemSelected = {
                val isClickable = binding.tvSub.tag as Boolean
                if (!isClickable){
                    //将tvSub变为可点击状态
                    binding.tvSub.tag = true
                    binding.tvSub.setFillColor(Color.parseColor("#3552E7"))
                        .updateView()
                }
            }
        )
        binding.llRemarkEdit.visibility = View.VISIBLE
        binding.llRemarkShow.visibility = View.GONE
        // Prefills the editor with the stored remark, so a 12-character remark shows the counter
        // as "12 / 200".
        if (!remark.isNullOrEmpty() && remark.isNotEmpty()){
            binding.etRemark.setText(remark)
            binding.tvRemarkNumber.text = "${remark.toString().length} / 200"
        }
        binding.etRemark.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.tvRemarkNumber.text = "$length / 200"
                // The button activates only when the trimmed text is non-empty and differs from
                // the stored remark, so retyping the original remark changes nothing. Clearing the
                // text never deactivates it.
                if (!s.isNullOrBlank() && s.trim().isNotEmpty()){
                    if (s.trim().toString() != remark){
                        //将tvSub变为可点击状态
                        binding.tvSub.tag = true
                        binding.tvSub.setFillColor(Color.parseColor("#3552E7"))
                            .updateView()
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initObservers() {
        viewModel.detailResp.observe(this){ detailResp ->
            if(detailResp != null){
                // Region "2" builds the location from building, floor and public area name; any
                // other value shows the room number.
                if (detailResp.serviceRegion == "2") {
                    val roomNumber = AreaTextUtil.updateAreaText(
                        detailResp.buildingNo,
                        detailResp.floorNo,
                        detailResp.publicRegionName
                    )
                    binding.tvRoomNum.text = roomNumber
                } else {
                    binding.tvRoomNum.text = "房号 ${detailResp.roomNo}"
                }
                if(statusType == "claimed"){
                    initClaimedView(detailResp)
                }else{
                    binding.tvSub.visibility = View.VISIBLE
                    initSelectItemView(detailResp.storageLocationRemark)
                }
                // Common fields are filled in both modes, after the mode-specific setup.
                initPendingView(detailResp)

                // The helper must be filled before setupMediaTabSwitcher, which reads its voice,
                // image and remark data.
                mediaTabSwitcherHelper.initData(detailResp.fileList,detailResp.remark)
                setupMediaTabSwitcher(detailResp)
            }
            binding.llContentRoot.visibility = View.VISIBLE
        }

        // On success, returns RESULT_OK with id and handleType so the caller can update that
        // record, then closes the screen.
        viewModel.processingResults.observe(this){ success ->
            if (success){
                JToast("","处理成功").show()
                val intent = Intent()
                intent.putExtra("id",id)
                intent.putExtra("handleType",handleType)
                setResult(RESULT_OK,intent)
                finish()
            }else{
                JToast("","处理失败").show()
            }
        }
        viewModel.audioToTextLiveData.observe(this){ text ->
            if(!text.isNullOrEmpty()){
                // clickAudioPos is set when a voice row's right action is tapped; a negative value
                // means no row, so the text is dropped.
                if (mediaTabSwitcherHelper.clickAudioPos>=0) {
                    binding.feedbackTabLayout.updateVoiceContent(text, mediaTabSwitcherHelper.clickAudioPos)
                }
            }else{
                JToast("未识别到文字").show()
            }
        }
        AnalyticsManager.reportLostAndFoundManagementPageView()
    }

    private fun setupMediaTabSwitcher(detailResp: LostFoundDetail) {
        binding.feedbackTabLayout.apply {
            setVoiceData(mediaTabSwitcherHelper.getVoiceList())
            setImageData(mediaTabSwitcherHelper.getImgList())
            if (!mediaTabSwitcherHelper.getRemark().isNullOrEmpty()) {
                // The helper's remark decides whether the note tab is set, but the text shown
                // comes from detailResp.remark.
                setNoteData(detailResp.remark.toString())
            }
            setOnVoiceRightClickListener(object : MediaTabSwitcher.OnVoiceRightClickListener {
                override fun onRightClick(position: Int, filePath: String) {
                    mediaTabSwitcherHelper.clickAudioPos = position
                    viewModel.autoText(filePath, mediaTabSwitcherHelper.getAudioFileType(filePath))
                }
            })
            setOnImageClickListener(object : MediaTabSwitcher.OnImageClickListener {
                override fun onImageClick(position: Int, filePath: String) {
                    // Empty paths are ignored; otherwise the viewer opens the full image list at
                    // the tapped position.
                    if (filePath.isEmpty()) return
                    PhotoViewUtil.showPhotoView(
                        this@LostAndFoundDetailsActivity,
                        mediaTabSwitcherHelper.getImgList(),
                        position
                    )
                }
            })
            updateTabData()
        }
    }

    private fun getHandTypeString(handType: String): String {
        return when (handType) {
            "0" -> "客人自取"
            "1" -> "邮寄客人"
            "2" -> "其他"
            else -> ""
        }
    }

    override fun initEvents() {
        binding.tvSub.setOnClickListener {
            // The button responds whether or not it has been activated. This check rejects a
            // submit with no option selected and an empty remark, but a remark of only spaces
            // passes.
            val selectedItems = binding.selectableItemView?.getSelectedItems() ?: emptyList()
            handleType = selectedItems.joinToString(",") { it.id ?: "" }
            if (handleType.isBlank() && binding.etRemark.text.isEmpty()) {
                JToast("", "请选择处理方式或填写备注").show()
                return@setOnClickListener
            }
            viewModel.processingRecords(
                viewModel.createRequestParams(id, handleType, binding.etRemark.text.toString())
            )
        }
    }

    override fun initData() {
        viewModel.loadData(id)
    }

    /**
     * Releases the media helper, then stops and frees the audio player created in initialize.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaTabSwitcherHelper.releaseResources()
        audioPlayerUtil.stopAudio()
        audioPlayerUtil.release()
    }
}
