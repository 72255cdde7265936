/*
 * Shows the room type setting screen: a header whose right text opens the log screen, and a
 * ViewPager2 fed by RoomTypeSettingTabViewAdapter and paired with a TabLayout. initialize runs
 * three steps in a fixed order. initView stores the tab layout and pager in the nullable fields.
 * initTabLayout styles the first tab and registers the selection listener. The mediator step then
 * builds one tab per page, each with a custom title view from getTabView.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutRoomTypeSettingBinding
import com.brarenia.xunjiestar.module.roomtypeset.ui.adapter.RoomTypeSettingTabViewAdapter
import com.brarenia.xunjiestar.module.roomtypeset.vm.RoomTypeSettingVM
import com.brarenia.xunjiestar.utils.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RoomTypeSettingActivity : NewBaseActivity<RoomTypeSettingVM, LayoutRoomTypeSettingBinding>(RoomTypeSettingVM::class.java) {

    /**
     * String ids for tab titles, indexed by page position in getTabView; position 0 is the first
     * title and position 1 the second, and a position of 2 or more would throw
     * ArrayIndexOutOfBoundsException, so the adapter's page count must stay within this array.
     */
    val TAB_TITLE = intArrayOf(
        R.string.tao_fang_type,
        R.string.theme_type
    )
    /**
     * Copies of the binding views, null until initView assigns them; the later init steps check
     * them before use.
     */
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    override fun getLayoutId(): Int = R.layout.layout_room_type_setting

    override fun initData() {

    }

    override fun initObservers() {

    }

    override fun initEvents() {

    }

    /**
     * initView must come first, because the next two steps read tabLayout and viewPager, which
     * stay null until it runs.
     */
    override fun initialize() {
        initView()
        initTabLayout()
        bindTabLayoutAndViewPager2()
    }

    @SuppressLint("SetTextI18n")
    private fun initView(){

        //标题
        binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.room_type_setting)

        binding.titleContent.tvHeaderRight.visibility = View.VISIBLE
        binding.titleContent.tvHeaderRight.text =
            Utils.getStringId(R.string.room_type_setting_log)
        // Opens the log screen by router path, then reports the click to analytics.
        binding.titleContent.tvHeaderRight.setOnClickListener {
            ARouter.getInstance().build("/main/RoomTypeLogActivity").navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tabLayout = binding.tabLayout
        viewPager = binding.viewPager
        binding.viewPager.adapter = RoomTypeSettingTabViewAdapter(this)
        binding.viewPager.setCurrentItem(0)
    }

    private fun bindTabLayoutAndViewPager2() {
        if(tabLayout!=null && viewPager!=null){
            // attach creates one tab per adapter page and calls the lambda with each position, so
            // every tab gets its own freshly inflated custom view.
            TabLayoutMediator(tabLayout!!, viewPager!!) { tabItem, position ->
                tabItem.customView = getTabView(position)
            }.attach()
        }
    }

    /**
     * 初始化TabLayout的属性
     */
    private fun initTabLayout() {
        // Acts only if tab 0 already has a custom view at this point; custom views are set by the
        // mediator, which is attached after this method runs.
        tabLayout?.getTabAt(0)?.customView?.let { view ->
            val title = view.findViewById<TextView>(R.id.tab_title)
            val indicator = view.findViewById<View>(R.id.tab_indicator)
            title?.setTypeface(title.typeface, Typeface.BOLD)
            title?.textSize = 16f
            title?.setTextColor(Utils.getColorId(R.color.lost_item_process_background))
            indicator?.visibility = View.VISIBLE
        }

        // Selected tabs get bold 16sp text in the accent color and a visible indicator; unselected
        // tabs go back to normal 14sp dark grey text with the indicator INVISIBLE, so it still
        // takes its layout space. Only selection is reported to analytics.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let { view ->
                    val title = view.findViewById<TextView>(R.id.tab_title)
                    val indicator = view.findViewById<View>(R.id.tab_indicator)
                    title?.setTypeface(title.typeface, Typeface.BOLD) // 刷新粗体
                    title?.textSize = 16f
                    title?.setTextColor(Utils.getColorId(R.color.lost_item_process_background))
                    indicator?.visibility = View.VISIBLE
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { view ->
                    val title = view.findViewById<TextView>(R.id.tab_title)
                    val indicator = view.findViewById<View>(R.id.tab_indicator)
                    // Typeface.create is used because setTypeface with a NORMAL style would keep
                    // an already bold typeface bold.
                    title?.setTypeface(Typeface.create(title.typeface, Typeface.NORMAL)) // 取消粗体
                    title?.textSize = 14f
                    title?.setTextColor(Color.parseColor("#333333"))
                    indicator?.visibility = View.INVISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Do Nothing
            }
        })
    }

    @SuppressLint("InflateParams")
    private fun getTabView(position: Int): View {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.layout_order_center_tab, null)
        val tabTitle = view.findViewById<TextView>(R.id.tab_title)
        tabTitle?.text = Utils.getStringId(TAB_TITLE[position])
        return view
    }

}
