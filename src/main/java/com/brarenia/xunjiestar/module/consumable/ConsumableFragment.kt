/*
 * Lets staff choose consumable quantities for one hotel room and submit them. The room comes from
 * the hosting ConsumableActivity: a room-status record when fromWhere is "celan", or a check to-do
 * detail when it is "check". initData fetches the categories, flattens their items into
 * allGoodsList and records each category's start offset. The left list shows categories and the
 * right list shows items; a left click scrolls the right list, and scrolling the right list
 * reselects the left, with isManualClick keeping the two apart. Count changes arrive through the
 * UPDATE_CONSUMABLE_SELECT_NUM event, and submitReq sends every item whose count is above zero.
 */
package com.brarenia.xunjiestar.module.consumable

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.fragment.BaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.CleaningType
import com.brarenia.xunjiestar.constant.RoomStaEnum
import com.brarenia.xunjiestar.databinding.DialogConsumableDetailBinding
import com.brarenia.xunjiestar.databinding.FragmentConsumableBinding
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity
import com.brarenia.xunjiestar.module.consumable.model.HotelConsumableEdiReq
import com.brarenia.xunjiestar.module.consumable.model.HotelConsumableListReq
import com.brarenia.xunjiestar.module.consumable.model.ItemParaDto
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableDetailAdapter
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableFirstAdapter
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableSecondAdapter
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.ConsumableRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A simple [Fragment] subclass.
 * Use the [ConsumableFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ConsumableFragment : BaseFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentConsumableBinding

    /**
     * Both adapters are built by initRecyclerView from initView, which onViewCreated runs before
     * initData and initLiveData, so the network callbacks and the event observer always find them
     * set.
     */
    private lateinit var firstAdapter: ConsumableFirstAdapter
    private lateinit var secondAdapter: ConsumableSecondAdapter
    /**
     * Categories as returned by the list request; each holds its own itemList, a cached totalNum
     * and the selected flag that drives the left list.
     */
    var data: MutableList<ConsumableListResp> = mutableListOf()

    /**
     * Every category's items laid end to end in category order; it holds the same item objects as
     * data, so a count changed in one is seen in the other.
     */
    private val allGoodsList = mutableListOf<ConsumableItemModel>()

    /**
     * 记录「大类索引 -> 该大类商品在 allGoodsList 中的起始下标」
     * 例：大类0位置0，大类1起始下标5，大类2起始下标12
     */
    private val categoryStartIndexMap = HashMap<Int, Int>()

    /**
     * Index into data of the category highlighted on the left; it also picks the item range that
     * filterCon searches.
     */
    var currentIndex = 0
    /**
     * Set by a left-list click so the scroll it triggers does not move the highlight back; cleared
     * when that scroll settles or the user starts dragging.
     */
    private var isManualClick = false

    /**
     * Stays false until the list request finishes, whether it succeeds or fails; until then
     * updateTotalNum keeps the bottom bar disabled even when counts are above zero.
     */
    private var isDataLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentConsumableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first: it creates the adapters that initData's callbacks and the
        // event observer use.
        initView()
        initData()
        initLiveData()
    }

    @SuppressLint("SetTextI18n")
    private fun initLiveData() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and cannot touch a
        // destroyed binding; the payload string is ignored and every event triggers a full
        // recount.
        LiveEventBus.get().with("UPDATE_CONSUMABLE_SELECT_NUM", String::class.java)
            .observe(viewLifecycleOwner) {
                updateTotalNum()
            }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotalNum() {
        // With no categories nothing changes, so the bottom bar keeps whatever state it had, such
        // as the disabled state set in initData.
        if (data.isEmpty()) return
        // 计算总的已选择数量
        var totalCount = 0
        // Recomputes each category's total from its items' itemNum and redraws only the rows whose
        // total changed. Example: items with counts 2 and 1 in category 0 and none in category 1
        // give totals 3 and 0, and the badge shows 3.
        data.forEachIndexed { index, item ->
            var count = 0
            item.itemList.forEach { model ->
                count += model.itemNum
            }
            totalCount += count
            if (item.totalNum != count) {
                item.totalNum = count
                firstAdapter.notifyItemChanged(index)
            }
        }
        // Before loading ends the bar stays covered and both buttons stay disabled; after loading
        // they are enabled exactly when at least one item has a count.
        if(!isDataLoaded){
            binding.layoutBottom.vCover.visibility = View.VISIBLE
            binding.layoutBottom.tvSubmit.isEnabled = false
            binding.layoutBottom.ivTotal.isEnabled = false
        }else{
            binding.layoutBottom.vCover.visibility = if(totalCount>0) View.INVISIBLE else View.VISIBLE
            binding.layoutBottom.tvSubmit.isEnabled = totalCount>0
            binding.layoutBottom.ivTotal.isEnabled = totalCount>0

        }


        // The badge always shows the new total, even while the buttons are disabled.
        binding.layoutBottom.tvRedTop.text = "$totalCount"
    }

    private fun initView() {
        initRecyclerView()
        (activity as? ConsumableActivity)?.apply {
            if(fromWhere=="celan"){
                //注释1:从清洁
                roomResp?.apply {
                    // In both branches the header shows room number with room type name, the room
                    // status text and the cleaning type; the cleaning text is null when
                    // CleaningType.fromCode finds no match.
                    binding.tvRoomNum.text = "$rmno(${rmtypeName})"
                    binding.tvRoomSta.text = "房态：" + RoomStatusUtils.getRoomStatusStr(sta)
                    val cleaningType = CleaningType.fromCode(roomPmsFpType)
                    binding.tvRoomClean.text = cleaningType?.description
                }
            }else if(fromWhere=="check"){
                checkTodoDetail?.apply {
                    binding.tvRoomNum.text = "$roomNo($roomTypeName)"
                    RoomStaEnum.getLvYunBasedOnCode(roomSta)
                    binding.tvRoomSta.text = "房态：" + RoomStatusUtils.getRoomStatusStr(roomSta)
                    val cleaningType = CleaningType.fromCode(roomPmsFpType)
                    binding.tvRoomClean.text = cleaningType?.description
                }
            }

        }


        binding.searchIcon.setOnClickListener {
            // Runs the same filter as typing, for the case where the user taps the icon instead.
            val searchText = binding.etSearch.text.toString().trim()
            filterCon(searchText)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Every edit re-filters, so the list follows the box as the user types.
                val searchText = s.toString().trim { it <= ' ' }
                filterCon(searchText)
                // When the box is cleared, filterCon has put the full list back, so the right list
                // jumps back to the start of the selected category instead of keeping its old
                // position.
                if(searchText.isEmpty()){
                    val startIndex = categoryStartIndexMap[currentIndex] ?: 0
                    val layoutManager = binding.rvSecond.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(startIndex, 0)
                }
            }
        })

        binding.layoutBottom.ivTotal.setOnClickListener {
            showDetailDialog()
        }
        binding.layoutBottom.tvSubmit.setOnClickListener {
            // Passing null means there is no dialog to close on success.
            submitReq(null)
        }
    }

    private fun filterCon(content:String){
        // Searches only inside the selected category. The range runs from its start offset to the
        // smallest start offset of any later category, or to the list end. Example: starts {0:0,
        // 1:5, 2:12} and 20 items with currentIndex 1 search positions 5 to 11. A category with no
        // map entry, which means it has no items, starts at the list end and so matches nothing.
        val startIndex = categoryStartIndexMap[currentIndex] ?: allGoodsList.size
        val endIndex = categoryStartIndexMap.filterKeys { it > currentIndex }.values.minOrNull() ?: allGoodsList.size
        val filteredGoodsList = if (content.isNotEmpty()) {
            allGoodsList.filterIndexed { index, goods ->
                index in startIndex until endIndex && goods.itemName.contains(content, ignoreCase = true)
            }
        } else {
            // An empty query shows every category again, not just the selected one.
            allGoodsList // 搜索内容为空时，保留原列表
        }
        secondAdapter.refreshDataList(filteredGoodsList)
    }

    private fun submitReq(dialog:BottomSheetDialog?){
        // 显示加载状态
        showLoading()
        val hotelConsumableEdiReq = HotelConsumableEdiReq()
        // The literal "1" is sent unchanged for every submission, whichever screen opened the
        // fragment.
        hotelConsumableEdiReq.cleanType = "1"
        (activity as? ConsumableActivity)?.apply {
            if(fromWhere=="celan"){
                //注释1:从清洁
                var roomInfoDto: RoomStatusResp? = roomResp
                if (roomInfoDto != null) {
                    // Room fields come from the room-status record in the "celan" case; when that
                    // record is null they are left at their defaults.
                    hotelConsumableEdiReq.buildingNo = roomInfoDto.building
                    hotelConsumableEdiReq.floorNo = roomInfoDto.floor
                    hotelConsumableEdiReq.roomNo = roomInfoDto.rmno
                    hotelConsumableEdiReq.roomType = roomInfoDto.rmtype
                    hotelConsumableEdiReq.roomTypeName = roomInfoDto.rmtypeName
                    hotelConsumableEdiReq.hotelNo = roomInfoDto.hotelNo
                    hotelConsumableEdiReq.flowTaskId = roomInfoDto.flowTaskId
                    hotelConsumableEdiReq.createUser = roomInfoDto.createUser
                    hotelConsumableEdiReq.roomTypeName = roomInfoDto.rmtypeName
                }
            }else if(fromWhere=="check"){
                //注释2:从房控
                var checkTodoDetailResp: CheckTodoDetailResp? = checkTodoDetail
                if (checkTodoDetailResp != null) {
                    // The same request fields, filled from the check to-do detail in the "check"
                    // case.
                    hotelConsumableEdiReq.buildingNo = checkTodoDetailResp.buildingNo
                    hotelConsumableEdiReq.floorNo = checkTodoDetailResp.floorNo
                    hotelConsumableEdiReq.roomNo = checkTodoDetailResp.roomNo
                    hotelConsumableEdiReq.roomType = checkTodoDetailResp.roomType
                    hotelConsumableEdiReq.roomTypeName = checkTodoDetailResp.roomTypeName
                    hotelConsumableEdiReq.hotelNo = checkTodoDetailResp.hotelNo
                    hotelConsumableEdiReq.flowTaskId = checkTodoDetailResp.flowTaskId
                    hotelConsumableEdiReq.createUser = checkTodoDetailResp.createUser
                    hotelConsumableEdiReq.roomTypeName = checkTodoDetailResp.roomTypeName
                }
            }

        }




        // Only items with a count above zero are sent; typeId comes from the owning category and
        // itemTypeId from the item itself, and the count is sent as a string.
        val itemParaDtoList = mutableListOf<ItemParaDto>()
        data.forEach { group ->
            group.itemList.forEach { item ->
                if(item.itemNum>0){
                    val itemParaDto = ItemParaDto()
                    itemParaDto.itemName = item.itemName
                    itemParaDto.typeName = item.typeName
                    itemParaDto.itemNum = "${item.itemNum}"
                    itemParaDto.itemTypeId = item.itemType
                    itemParaDto.typeId = group.itemType
                    itemParaDto.unit = item.unit
                    itemParaDtoList.add(itemParaDto)
                }
            }
        }
        hotelConsumableEdiReq.itemParaDtoList = itemParaDtoList
        ConsumableRepositoryImp.getInstance().getHotelConsumablesEdit(hotelConsumableEdiReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                BaseObserver<BaseResponse<BaseData?>>() {
                // The response body is not used; success alone closes the dialog, finishes the
                // activity and broadcasts UPDATE_CONSUMABLE_SUBMIT_SUCCESS.
                override fun onSuccess(resp: BaseResponse<BaseData?>?) {
                    resp?.let { response ->
                        val data: BaseData? = response.data

                    }
                    LogUtil.e("onSuccess")
                    hideLoading()
                    // 关闭弹窗
                    dialog?.dismiss()
                    // 关闭activity
                    activity?.finish()
                    LiveEventBus.get().with("UPDATE_CONSUMABLE_SUBMIT_SUCCESS").postValue("")
                    (activity as? ConsumableActivity)?.apply {
                        if(fromWhere=="celan"){
                            // In the "celan" case the room number joined with the flow task id is
                            // added to the shared consumableAreadyList, with empty strings
                            // standing in for null values.
                            LocalRepositoryHelper.getInstance()
                                .consumableAreadyList.add("${roomResp?.rmno?:""}${roomResp?.flowTaskId?:""}")
                        }else if(fromWhere=="check"){

                        }

                    }

                }

                // On failure only the loading state is cleared; the dialog, if any, stays open
                // with the user's counts intact.
                override fun onFail(resp: BaseResponse<BaseData?>?) {
                    LogUtil.e("onFail")
                    hideLoading()

                }
            })

    }

    @SuppressLint("SetTextI18n")
    private fun showDetailDialog() {
        // Builds a fresh bottom sheet on each tap, listing the chosen items grouped by category;
        // its submit button runs the same request as the main bar, passing the sheet so it can be
        // dismissed on success.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        val sheetBinding = DialogConsumableDetailBinding.inflate(LayoutInflater.from(context))
        sheetBinding.layoutBottom.tvSubmit.setOnClickListener {
            submitReq(bottomSheetDialog)
        }
        // 再统计一次红点数据
        var totalCount = 0
        // Sums the cached category totals, which updateTotalNum keeps current, rather than walking
        // every item.
        data.forEach {
            totalCount += it.totalNum
        }
        sheetBinding.layoutBottom.tvRedTop.text = "$totalCount"
        val list = mutableListOf<ConsumableListRespEntity>()
        // Flattens the selection into a header entry (true) for each category with a positive
        // total, followed by entries (false) for its items with a positive count; categories with
        // no chosen items are left out entirely.
        data.forEach {
            if(it.totalNum>0){
                list.add(ConsumableListRespEntity(true,it))
                it.itemList.forEach { item ->
                    if(item.itemNum>0) list.add(ConsumableListRespEntity(false,item))
                }
            }

        }
        val consumableDetailAdapter = ConsumableDetailAdapter(
            R.layout.item_consumable_header,
            R.layout.item_consumable_detail,
            list
        )
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        sheetBinding.rvContent.layoutManager = linearLayoutManager
        sheetBinding.rvContent.adapter = consumableDetailAdapter
        // A count changed in the sheet first updates the main screen's totals and bar through
        // updateTotalNum, then refreshes the sheet's own badge from the new totals.
        consumableDetailAdapter.setClickListener {
            updateTotalNum()
            var totalCount2 = 0
            data.forEach {
                totalCount2 += it.totalNum
            }
            sheetBinding.layoutBottom.tvRedTop.text = "$totalCount2"
        }

        bottomSheetDialog.setContentView(sheetBinding.root)
        // 设置背景透明
        val window = bottomSheetDialog.window
        window?.apply {
            // The sheet's container view is found by its id and made transparent, so only the
            // inflated layout's own background is drawn.
            val bottomSheetView =
                findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            bottomSheetView?.setBackgroundColor(Color.TRANSPARENT)
        }
        bottomSheetDialog.show()
    }

    private fun initRecyclerView() {
        initRv1()
        initRv2()
    }

    private fun initRv1() {
        firstAdapter = ConsumableFirstAdapter(context)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvFirst.layoutManager = linearLayoutManager
        binding.rvFirst.adapter = firstAdapter

        // A category click highlights it, sets the manual flag and jumps the right list to the
        // category's first item, or position 0 if it has no entry.
        firstAdapter.setItemClickListener { parent, view, position, itemData ->
            currentIndex = position
            // 标记手动点击，禁用滚动联动
            isManualClick = true
            updateLeftCategoryCheckedStatus()
            // 点击直接滚动到该分类对应的商品位置
            val targetGoodsPos = categoryStartIndexMap[position] ?: 0
            // 滚动到目标位置，并对齐顶部
            val layoutManager = binding.rvSecond.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(targetGoodsPos, 0)
            // Clearing the search box fires the text watcher when the box held text, which
            // restores the full list and scrolls to the category start again; the jump above alone
            // would land inside a filtered list.
            binding.etSearch.setText("")

        }


    }

    private fun initRv2() {
        secondAdapter = ConsumableSecondAdapter(context)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvSecond.layoutManager = linearLayoutManager
        binding.rvSecond.adapter = secondAdapter

        // 滚动监听：右侧滚动停止时联动左侧分类
        binding.rvSecond.addOnScrollListener(object : RecyclerView.OnScrollListener() {


            // Keeps the left highlight in step with what the user scrolls to on the right.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The manual-click flag is cleared when the user starts dragging or when the scroll
                // comes to rest. Until then, scroll events are ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A new drag is the user's own scroll, so it ends the suppression left by a
                    // click even if the click's scroll never reported idle.
                    isManualClick = false
                }
                // While a click-driven scroll is running, every state change is ignored; reaching
                // idle ends the suppression.
                if (isManualClick) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isManualClick = false
                    }
                    return
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A filtered list holds only the current category's items, so the category stays.
                    if (binding.etSearch.text.toString().trim().isNotEmpty()) return
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // 获取第一个可见的商品位置
                    val firstVisibleGoodsPos = layoutManager.findFirstVisibleItemPosition()
                    // Also rejects positions past the flattened list, for example while a filtered
                    // list is shown.
                    if (firstVisibleGoodsPos == RecyclerView.NO_POSITION || firstVisibleGoodsPos >= allGoodsList.size) return
                    // 根据商品位置获取对应分类索引
                    val newCategoryIndex = getCategoryIndexByGoodsPos(firstVisibleGoodsPos)
                    // 只有分类变化时，才更新左侧和选中状态
                    if (newCategoryIndex != -1 && newCategoryIndex != currentIndex) {
                        // The left list is only rescrolled when the category really changes, so
                        // small scrolls within one category do not redraw it.
                        currentIndex = newCategoryIndex
                        // 更新左侧选中状态
                        updateLeftCategoryCheckedStatus()
                        // 左右联动同步：右侧滑动时，左侧分类选中+滚动到可见区
                        binding.rvFirst.scrollToPosition(currentIndex)
                    }
                }

            }

        })
    }

    /**
     * 合并所有大类商品，创建「大类索引->起始下标」映射
     * 注意：需在data网络请求成功后调用
     */
    private fun mergeAllGoodsAndCreateIndexMap() {
        // Both structures are rebuilt from scratch, so calling this again after a reload does not
        // duplicate items or leave stale offsets.
        allGoodsList.clear() // 清空原有数据，避免重复插入
        categoryStartIndexMap.clear()
        var accumulateCount = 0

        // 遍历所有大类，保存起始下标
        data.forEachIndexed { categoryIndex, category ->
            val goodsList = category.itemList ?: emptyList()
            // Empty categories get no map entry, so keys can skip. Example: item counts 5, 0 and 7
            // give {0:0, 2:5} and 12 items.
            if (goodsList.isEmpty()) return@forEachIndexed
            // 记录当前大类的起始下标
            categoryStartIndexMap[categoryIndex] = accumulateCount
            allGoodsList.addAll(goodsList)
            accumulateCount += goodsList.size
        }
    }

    /**
     * 根据商品位置，获取对应大类索引
     * 逻辑：找到「商品位置」在哪个大类的起始下标和下一个大类的起始下标之间
     */
    private fun getCategoryIndexByGoodsPos(goodsPos: Int): Int {
        var targetIndex = -1
        // Each entry's range ends where the category numbered one higher starts, or at the list
        // end if that number has no entry. Example: {0:0, 1:5, 2:12} with 20 items maps position 7
        // to category 1 and position 15 to category 2.
        categoryStartIndexMap.forEach { (categoryIndex, startIndex) ->
            val nextStartIndex = categoryStartIndexMap[categoryIndex + 1] ?: allGoodsList.size
            // 商品位置在「当前大类起始下标」到「下一个大类起始下标」之间，就是对应大类
            if (goodsPos >= startIndex && goodsPos < nextStartIndex) {
                targetIndex = categoryIndex
            }
        }
        return targetIndex
    }

    private fun updateLeftCategoryCheckedStatus() {
        // Ignores an index that does not point into data, so a stale currentIndex cannot throw.
        if (data.isEmpty() || currentIndex < 0 || currentIndex >= data.size) return
        data.forEach { it.selected = false }
        data[currentIndex].selected = true

        // Hands the same mutable data list to the left adapter, so the selected flags it shows are
        // the ones set here.
        firstAdapter.refreshDataList(data)

    }


    private fun initData() {
        // Resets the bar to its disabled, covered state before each load; updateTotalNum only
        // relaxes it once a response arrives.
        isDataLoaded = false
        binding.layoutBottom.vCover.visibility = View.VISIBLE
        binding.layoutBottom.tvSubmit.isEnabled = false
        binding.layoutBottom.ivTotal.isEnabled = false
        // 显示加载状态
        showLoading()
        val hotelConsumableListReq = HotelConsumableListReq()
        // Every request carries the stored hotel number; the "celan" case also sends room type
        // name, PMS category and room status, while the "check" case sends only the flow task id.
        hotelConsumableListReq.hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        (activity as? ConsumableActivity)?.apply {
            if(fromWhere=="celan"){
                //注释1:从清洁
                var roomInfoDto: RoomStatusResp? = roomResp
                if (roomInfoDto != null) {
                    hotelConsumableListReq.flowTaskId = roomInfoDto.flowTaskId
                    hotelConsumableListReq.roomTypeName = roomInfoDto.rmtypeName
                    hotelConsumableListReq.pmsCategory= LocalRepositoryHelper.getInstance().pmsCategory
                    hotelConsumableListReq.roomStatus = roomInfoDto.sta
                }
            }else if(fromWhere=="check"){
                //注释2:从房控
                var checkTodoDetailResp: CheckTodoDetailResp? = checkTodoDetail
                if (checkTodoDetailResp != null) {
                    hotelConsumableListReq.flowTaskId = checkTodoDetailResp.flowTaskId
                }
            }

        }
        ConsumableRepositoryImp.getInstance().getHotelConsumablesList(hotelConsumableListReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                BaseObserver<BaseResponse<List<ConsumableListResp>?>?>() {
                override fun onSuccess(e: BaseResponse<List<ConsumableListResp>?>?) {
                    // 隐藏加载状态
                    hideLoading()
                    // Set before the data is stored so the updateTotalNum call below applies the
                    // real enable rule.
                    isDataLoaded = true
                    // 处理成功数据
                    e?.let { response ->
                        val consumableList = response.data
                        // 接口请求成功后，更新全局data
                        if (consumableList != null) {
                            // A non-null list replaces the categories even when it is empty; the
                            // rebuild, highlight and recount below only run when it has entries.
                            this@ConsumableFragment.data.clear()
                            this@ConsumableFragment.data.addAll(consumableList)
                            if(consumableList.isNotEmpty()){
                                // 重置状态
                                // 初始化选中第一项
                                currentIndex = 0
                                // Order matters: the flattened list and offsets must exist before
                                // the right adapter shows them, and updateTotalNum then fills in
                                // every category total and the badge.
                                mergeAllGoodsAndCreateIndexMap()
                                secondAdapter.refreshDataList(allGoodsList)
                                updateLeftCategoryCheckedStatus()
                                updateTotalNum()
                            }
                        }

                    }
                }

                override fun onFail(resp: BaseResponse<List<ConsumableListResp>?>?) {
                    // 隐藏加载状态
                    hideLoading()
                    // Marking the load finished on failure lets updateTotalNum enable the bar for
                    // any categories already held; with none held it returns early and the bar
                    // stays disabled.
                    isDataLoaded = true
                    // 请求失败后同样刷新底部按钮状态
                    updateTotalNum()
                    // 处理错误
                    val toast = JToast(resp?.msg)
                    // The toast shows the server message from the response, which may be null when
                    // no response body came back.
                    toast.show()
                }
            })

    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ConsumableFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ConsumableFragment().apply {
                // The fragment gets an empty arguments bundle; the room it shows and submits comes
                // from the hosting ConsumableActivity.
                arguments = Bundle().apply {

                }
            }
    }
}
