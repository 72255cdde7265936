/*
 * Shows one room's details as a four-column grid of feature tiles above a fragment container. The
 * tiles are filtered by the role's permissions, and the first remaining tile starts selected. Each
 * tile maps by its enum code to a fragment in fragmentMap, and a tile with no entry shows nothing.
 * The LOG tile also opens the room log screen with the room info. initialize must build the grid
 * before initFragment, because initFragment reads mGoldList to choose the default fragment.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration
import com.brarenia.xunjiestar.constant.ARouterPath
import com.brarenia.xunjiestar.constant.RoomStatusEnum
import com.brarenia.xunjiestar.databinding.ActivityRoomStatusDetailBinding
import com.brarenia.xunjiestar.module.lost.ui.fragment.RegistrationRelicsFragment
import com.brarenia.xunjiestar.module.roomstatus.model.RoomGoldModel
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.RoomGoldAdapter
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.RoomStatusDetailViewModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker

@SuppressLint("SetTextI18n")
@Route(path = ARouterPath.RoomStatusDetailActivityPath)
class RoomStatusDetailActivity: NewBaseActivity<RoomStatusDetailViewModel, ActivityRoomStatusDetailBinding>(
  RoomStatusDetailViewModel::class.java
) {

  private var hasLostAndFoundItemsPermission = false

  /**
   * Room passed in by the caller under the key "data". When it is null, the fragment factory falls
   * back to empty strings.
   */
  @Autowired(name = "data")
  @JvmField
  var data: RoomInfoResp? = null

  private lateinit var goldAreaAdapter: RoomGoldAdapter
  /**
   * Maps a tile's enum code to its fragment. Tapping a tile with no entry leaves the shown
   * fragment unchanged.
   */
  var fragmentMap = hashMapOf<String, Fragment>()

  /**
   * Fragment visible in flContainer. It is hidden when another fragment is shown.
   */
  private var currentFragment: Fragment? = null
  /**
   * Tile list shared with the adapter and changed in place to move the select flag.
   */
  private var mGoldList = mutableListOf<RoomGoldModel>()

  override fun getLayoutId(): Int {
    return R.layout.activity_room_status_detail
  }

  override fun initialize() {
    binding.titleContent.tvHeaderTitle.text = "房间详情"
    initRvGold()
    initFragment()
  }

  private fun initRvGold() {
    goldAreaAdapter = RoomGoldAdapter()
    binding.rvGold.layoutManager = GridLayoutManager(this, 4)
    // Guarded so the spacing decoration is added only once, since every added decoration adds its
    // offsets again.
    if (binding.rvGold.itemDecorationCount == 0) {
      val spanCount = 4 // 列数
      val spacing = Utils.dp2px(10) // 间距 10dp
      val includeEdge = false // 是否包括边缘间距

      binding.rvGold.addItemDecoration(
        GridSpacingItemDecoration(
          spanCount, spacing, includeEdge
        )
      )
    }
    binding.rvGold.adapter = goldAreaAdapter
    // The full list is loaded first and then trimmed. If the role lacks the LOG code, for example,
    // five of the six tiles remain.
    mGoldList.addAll(getGoldList())
    mGoldList.removeIf {
      !RolePermissionChecker.hasPermission(it.eum.code)
    }
    // Selecting the first surviving tile keeps the highlight in step with the default fragment
    // chosen in initFragment.
    if (mGoldList.size > 0) {
      mGoldList[0].select = true
    }
    goldAreaAdapter.setItems(mGoldList)
    // Clears every flag, marks only position i and redraws the whole grid. It then shows the
    // tile's fragment, which does nothing when the code has no entry.
    goldAreaAdapter.setOnItemClickListener { item, i ->
      mGoldList.forEach { it.select = false }
      mGoldList[i].select = true
      goldAreaAdapter.notifyDataSetChanged()
      showFragment(fragmentMap[item.eum.code])
      // LOG opens a separate screen on top in addition to updating the selection.
      if (item.eum == RoomStatusEnum.LOG){
        ARouter.getInstance()
          .build("/roomstatus/RoomStatusLogActivity")
          .withParcelable("roomInfo",data)
          .navigation()
      }
    }
  }

  private fun getGoldList(): MutableList<RoomGoldModel> {
    val list = mutableListOf<RoomGoldModel>()
    list.add(RoomGoldModel(RoomStatusEnum.INFO, R.drawable.iv_room_info))
    list.add(RoomGoldModel(RoomStatusEnum.LOG, R.drawable.ic_room_log))
    list.add(RoomGoldModel(RoomStatusEnum.CHANGE, R.drawable.ic_modify_room_status))
    list.add(RoomGoldModel(RoomStatusEnum.REMNANT, R.drawable.ic_room_status_relics))
    list.add(RoomGoldModel(RoomStatusEnum.CHECKAGIN, R.drawable.ic_room_check_again))
    list.add(RoomGoldModel(RoomStatusEnum.PICKROOM, R.drawable.ic_room_pick))
    return list
  }

  /**
   * Only REMNANT gets a fragment here. A default fragment therefore appears only when REMNANT is
   * the first tile left after filtering; if INFO survives, the container starts empty.
   */
  private fun initFragment() {
    fragmentMap[RoomStatusEnum.REMNANT.code] = getRegistrationRelicsFragment()
    if (mGoldList.size>0){
      // 显示默认需要显示的fragment
      showFragment(fragmentMap[mGoldList[0].eum.code])
    }
  }

  /**
   * Null room fields become empty strings. The hotel number comes from local storage instead of
   * from data.
   */
  private fun getRegistrationRelicsFragment(): RegistrationRelicsFragment {
    val roomTypeName = data?.roomInfo?.rmtypeName ?: ""
    val roomNo = data?.roomInfo?.rmno ?: ""
    val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
    val roomSta = data?.roomInfo?.sta ?: ""
    val roomPmsFpType = data?.roomInfo?.roomPmsFpType ?: ""
    return RegistrationRelicsFragment.newInstance(roomTypeName, roomNo, hotelNo, roomSta, roomPmsFpType,"",1)
  }


  /**
   * The first display of a fragment adds it, tagged with its class name, and hides the previous
   * one. Later displays hide the current fragment and show the already-added target.
   * currentFragment is updated before the commit.
   */
  private fun showFragment(targetFragment: Fragment?) {
    if (targetFragment == null) return
    val transaction = supportFragmentManager.beginTransaction()
    if (!targetFragment.isAdded) {
      currentFragment?.let { transaction.hide(it) }
      transaction.add(binding.flContainer.id, targetFragment, targetFragment.javaClass.name)
    } else {
      transaction.hide(currentFragment!!).show(targetFragment)
    }
    currentFragment = targetFragment
    reportFragmentAnalytics(targetFragment)
    transaction.commit()
  }

  private fun reportFragmentAnalytics(targetFragment: Fragment?) {
  }

  override fun initData() {
  }

  override fun initEvents() {
  }

  override fun initObservers() {
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the fragment references held by this activity.
    fragmentMap.clear()
  }


}
