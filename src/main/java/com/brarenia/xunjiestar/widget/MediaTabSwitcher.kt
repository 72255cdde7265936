/*
 * A LinearLayout that inflates a tab strip over a FrameLayout holding three stacked panels: voice
 * recordings, an image grid and note text. The data setters only store their values, so
 * updateTabData must be called afterwards. It rebuilds the tab titles from the non-empty data,
 * pushes data into the recording list and image grid, and selects tab 0. A selected tab is mapped
 * back to its panel by comparing tab titles, and each show method makes one panel visible and
 * hides the other two. Audio plays through one AudioPlayerUtil owned by this view, which
 * releaseResources frees.
 */
package com.brarenia.xunjiestar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.brarenia.commonlibrary.utils.AudioPlayerUtil
import com.brarenia.ui.audio.AudioRecordItem
import com.brarenia.ui.audio.RecordingListView
import com.brarenia.ui.cus.CustomTextView
import com.brarenia.ui.cus.gridimg.GridViewConfig
import com.brarenia.ui.cus.gridimg.MediaImageGridView
import com.brarenia.ui.tablayout.CustomTabView
import com.brarenia.xunjiestar.R

class MediaTabSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tabView: CustomTabView
    private lateinit var container: FrameLayout
    private lateinit var audioPlayerUtil: AudioPlayerUtil

    /**
     * These values are held until updateTabData runs; setting them does not refresh the panels or
     * the tabs.
     */
    private var voiceData: List<AudioRecordItem> = emptyList()
    private var imageData: List<String> = emptyList()
    private var noteData: String = ""

    fun interface OnVoiceRightClickListener {
        fun onRightClick(position: Int, filePath: String)
    }

    fun interface OnImageClickListener {
        fun onImageClick(position: Int, imageUrl: String)
    }

    // 点击监听器
    private var onVoiceRightClickListener: OnVoiceRightClickListener? = null
    private var onImageClickListener: OnImageClickListener? = null

    /**
     * Tab titles in display order: image, voice, note, each added only when its data is non-empty,
     * and the index matches the tab position. For example, with no images but voice and a note,
     * position 0 is voice and position 1 is note.
     */
    val featureMenuItems:ArrayList<String> = arrayListOf()

    /**
     * Assigned in setupViews from the voice panel layout; the nullable type makes every use a safe
     * call.
     */
    internal var recordingListView: RecordingListView? = null

    /**
     * Order matters: tabView and container must be found before setupViews adds the panels into
     * container. setupViews must also run before setupTabListener, because updateTabData reads the
     * lateinit imgGrid.
     */
    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_media_content_tab, this, true)
        tabView = findViewById(R.id.tabView)
        container = findViewById(R.id.container)
        audioPlayerUtil = AudioPlayerUtil()

        setupViews()

        // All data is still empty here, so this first updateTabData produces no tabs.
        setupTabListener()
    }
    private lateinit var voiceView: View
    private lateinit var imageView: View
    private lateinit var noteView: View
    private lateinit var imgGrid: MediaImageGridView
    private lateinit var tvRemark: CustomTextView
    private fun  setupViews(){
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching so the container's layout params apply, then added by hand
        // and kept hidden until its tab is selected.
        voiceView = inflater.inflate(R.layout.view_voice_feedback, container, false)
        recordingListView = voiceView.findViewById(R.id.recordingListView)
        container.addView(voiceView)
        voiceView.visibility = View.GONE

        val inflaterImage = LayoutInflater.from(context)
        imageView = inflaterImage.inflate(R.layout.view_image_feedback, container, false)
        imgGrid = imageView.findViewById(R.id.img_grid)
        container.addView(imageView)
        imageView.visibility = View.GONE

        val inflaterNote = LayoutInflater.from(context)
        noteView = inflaterNote.inflate(R.layout.view_note_feedback, container, false)
        tvRemark = noteView.findViewById(R.id.tv_remark)
        // During construction noteData is still empty, so this sets blank text; showNoteView later
        // writes the real note.
        tvRemark.text = noteData
        container.addView(noteView)
        noteView.visibility = View.GONE

        setupListener()
    }

    private fun setupListener(){

    }

    /**
     * Call this after the setters. The order of the three checks fixes the tab order that the
     * selection listener relies on.
     */
    fun updateTabData(){
        featureMenuItems.clear()
        if(imageData.isNotEmpty()){
            featureMenuItems.add(resources.getString(R.string.image))
        }
        if(voiceData.isNotEmpty()){
            featureMenuItems.add(resources.getString(R.string.voice))
        }
        if(noteData.isNotEmpty()){
            featureMenuItems.add(resources.getString(R.string.note))
        }
        tabView.setTabs(featureMenuItems)
        recordingListView?.setData(voiceData)
        // This reapplies the grid config and click listener every time and hands over the current
        // image list.
        setupImageList(imgGrid,imageData)
        tabView.selectTab(0)
    }


    private fun setupTabListener() {
        updateTabData()

        // The position indexes featureMenuItems, so the list and the tabs must stay in step. A
        // position past the end of the list throws IndexOutOfBoundsException.
        tabView.setOnTabSelectedListener { position ->
            when (featureMenuItems[position]) {
                resources.getString(R.string.voice) -> showVoiceView()
                resources.getString(R.string.image) -> showImageView()
                resources.getString(R.string.note) -> showNoteView()
            }
        }
    }

    private fun showVoiceView() {
        voiceView.visibility = View.VISIBLE
        imageView.visibility = View.GONE
        noteView.visibility = View.GONE
        // These listeners are registered each time the voice tab is shown. When isPlaying is true
        // the file plays, and the item is marked not playing once playback completes. Otherwise
        // playback stops and the item is reset at once.
        recordingListView?.setOnAudioPlayClickListener { position, filePath, isPlaying ->
            if(isPlaying){
                /*直接播放*/
                audioPlayerUtil.playAudio(filePath,object : AudioPlayerUtil.OnPlaybackCompleteListener{
                    override fun onPlaybackComplete(){
                        recordingListView?.updateItemPlayState(position, false) // 更新UI
                    }
                },object : AudioPlayerUtil.OnPreparedListener{
                    override fun onPrepared(){

                    }
                })
            }else{
                audioPlayerUtil.stopAudio()
                recordingListView?.updateItemPlayState(position, false)
            }
        }

        // The event is forwarded to the outer listener and dropped if none has been set.
        recordingListView?.setRightClickListener { position, filePath ->
            onVoiceRightClickListener?.onRightClick(position,filePath)
        }
    }

    private fun showImageView() {
        voiceView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        noteView.visibility = View.GONE
    }

    private fun showNoteView() {
        voiceView.visibility = View.GONE
        imageView.visibility = View.GONE
        noteView.visibility = View.VISIBLE
        // An empty note leaves the earlier text in place.
        if (noteData.isNotEmpty()) {
            tvRemark.text = noteData
        }
    }

    /**
     * 设置图片网格列表数据
     */
    private fun setupImageList(
        imgGrid : MediaImageGridView,
        imageUrls: List<String>
    ) {
        imgGrid.setConfig(
            GridViewConfig(
                3,
                3,
                3,
                cornerRadius = 100,
            )
        )

        imgGrid.setImageUrls(imageUrls)

        // Clicks are passed on with position and URL and ignored when no listener has been set.
        imgGrid.setOnItemClickListener { position, imageUrl ->
            onImageClickListener?.onImageClick(position,imageUrl)
        }
    }

    fun updateVoiceContent(data:String,position: Int){
        // Text updates arrive only while the voice panel is visible; at any other time the new
        // text is discarded.
        if(voiceView.visibility == View.VISIBLE){
            recordingListView?.updateItemText(position,data)
        }
    }

    // 提供设置数据的方法
    fun setVoiceData(data: List<AudioRecordItem>){
        voiceData = data
    }

    fun setImageData(data: List<String>){
        imageData = data
    }

    fun setNoteData(data: String){
        noteData = data
    }

    /**
     * Frees the shared player; call this when the host is finished with this view.
     */
    fun releaseResources(){
        audioPlayerUtil.release()
    }

    // 提供设置监听器的方法
    fun setOnVoiceRightClickListener(listener: OnVoiceRightClickListener) {
        this.onVoiceRightClickListener = listener
    }

    fun setOnImageClickListener(listener: OnImageClickListener) {
        this.onImageClickListener = listener
    }
}
