/*
 * Shows the cleaning to-do lists as three tabbed pages and sends the user to the cleaning or
 * rework screen for a room picked elsewhere. A GO_TO_CLEAN_EVENT bus message stores the room
 * status and asks the view model for that room's details. The roomInfoRespLiveData observer then
 * routes on cleanCheckSta, passing both the stored status and the fetched info. Each page change
 * is posted on the event bus with the page index, skipping repeats.
 */
package com.brarenia.xunjiestar.module.clean.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.MyCleanTodoPagerAdapter
import com.brarenia.xunjiestar.databinding.FragmentCleanToDoBinding
import com.brarenia.xunjiestar.databinding.LayoutPopStartCleanBinding
import com.brarenia.xunjiestar.module.clean.vm.CleanTodoVM
import com.brarenia.xunjiestar.module.home.MainActivity
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.EmpsDialog
import com.orhanobut.logger.Logger

class CleanTodoFragment :
    NewBaseFragment<CleanTodoVM, FragmentCleanToDoBinding>(CleanTodoVM::class.java) {
    private var empsDialog: EmpsDialog? = null
    private var noCleanBottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var startCleanBinding: LayoutPopStartCleanBinding? = null
    private var selectEmp: CleanEmployeeFeiPeiResponse? = null
    private var mCleanType: String? = null

    //是否已经开始清洁
    private var isStartClean: Boolean = false;
    /**
     * Holds the status from the latest GO_TO_CLEAN_EVENT and is sent along with the fetched room
     * info, so it must be set before getRoomInfo is called.
     */
    private var mRoomStatusResp: RoomStatusResp? = null

    private var mNoCleanReason: String = ""

    //记录上一个显示的页面位置
    private var lastPosition = -1;

    private var activity: MainActivity? = null
    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as-cast requires the host to be MainActivity; any other host, or no host, makes this
        // line throw.
        activity = getActivity() as MainActivity
    }

    override fun getLayoutId(): Int = R.layout.fragment_clean_to_do

    override fun initialize() {
        initView()
    }

    override fun initObservers() {
        viewModel.roomInfoRespLiveData.observe(viewLifecycleOwner) {
            // Only 0, 1 and 3 lead anywhere; any other value, such as 2, keeps the user on this
            // screen.
            when (it.cleanCheckSta) {
                0 -> {
                    //跳转清洁页面
                    LogUtil.d("路由跳转：${it.countType} ${mRoomStatusResp?.countType}")
                    ARouter.getInstance().build("/clean/CleanActivity")
                        .withSerializable("roomResp", mRoomStatusResp)
                        .withParcelable("roomInfo", it)
                        .navigation()

                }

                // For example, cleanCheckSta 3 opens ReworkActivity with the same two extras that
                // CleanActivity receives.
                1, 3 -> {
                    //查看返工原因
                    gotoReworkPage(mRoomStatusResp, it)
                }
            }
        }
    }

    override fun initEvents() {

        LiveEventBus.get().with("GO_TO_CLEAN_EVENT", RoomStatusResp::class.java)
            .observe(this) {
                // Stored before the request so that the roomInfoRespLiveData observer pairs the
                // result with this room.
                mRoomStatusResp = it
                viewModel.getRoomInfo(it.rmno, it.flowTaskId)
            }
        // Any failure payload triggers the same toast through the shared observer object.
        LiveEventBus.get().with("GET_ROOM_INFO_FAILED_EVENT")
            .observe(this, RoomInfoFailedObserver)

    }

    private fun initViewPager() {
        binding.vgCleanToDo.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            //页面切换时执行
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // lastPosition starts at -1, so the first selected page is always posted;
                // selecting the same index again posts nothing.
                if (lastPosition != position) {
                    Logger.t(TAG)
                        .i("CleanTodoFragment--页面切换---onPageSelected: ${position}----")
                    LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_XX_EVENT", Int::class.java).postValue(position)
                    lastPosition = position
                }
            }
        })

        // The page count comes from TAB_TITLE, so pages and titles stay aligned: three entries
        // give three pages.
        val pagerAdapter =
            MyCleanTodoPagerAdapter(requireActivity(), TAB_TITLE.size, "1001")
        binding.vgCleanToDo.setAdapter(pagerAdapter)
        val mediator = TabLayoutMediator(
            binding.tabLayout, binding.vgCleanToDo
        )
        { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabView(position)
            tab.setText(TAB_TITLE[position])
        }
        // attach() repopulates the TabLayout from the adapter, so the tabs added in initTabLayout
        // are replaced by ones whose custom views come from the lambda above.
        mediator.attach()
    }

    private fun initView() {
        initTabLayout()
        initViewPager()
    }

    private fun initTabLayout() {
        for (i in TAB_TITLE.indices) {
            val tab = binding.tabLayout.newTab()
            val tabView = getTabView(i)
            tab.customView = tabView
            binding.tabLayout.addTab(tab)
        }

        // The first added tab is selected by addTab before the listener is registered, so
        // onTabSelected never runs for it; its selected look is applied here by hand.
        if (binding.tabLayout.getTabAt(0) != null && binding.tabLayout.getTabAt(0)!!.customView != null) {
            val tabView = binding.tabLayout.getTabAt(0)!!.customView
            val tabText = tabView!!.findViewById<TextView>(R.id.tab_title)
            val indicatorView = tabView.findViewById<View>(R.id.tab_indicator)
            tabText.setTypeface(tabText.typeface, Typeface.BOLD)
            tabText.textSize = 16f
            indicatorView.visibility = View.VISIBLE
        }

        // Registered after the tabs exist, and it stays on the TabLayout after the mediator
        // rebuilds the tabs.
        binding.tabLayout.addOnTabSelectedListener(CleanTodoTabListener())

    }


    /**
     * Inflates a new view on each call, so every tab gets its own title and indicator views.
     */
    private fun getTabView(position: Int): View {
        val tab = LayoutInflater.from(getActivity())
            .inflate(R.layout.layout_tab_task_status, null)
        (tab.findViewById<View>(R.id.tab_title) as TextView).setText(
            TAB_TITLE[position]
        )
        return tab
    }

    /**
     * Switches the start-clean popup to its stopped state; does nothing while startCleanBinding is
     * null.
     */
    private fun changeStartCleanUI() {
        startCleanBinding?.let { binding ->
            binding.btnStartClean.background =
                Utils.getDrawableId(R.drawable.ic_button_end)
            binding.clStartClean.visibility = View.GONE
            binding.clStopClean.visibility = View.VISIBLE
        }


    }

    private fun gotoReworkPage(roomStatus: RoomStatusResp?, roomInfo: RoomInfoResp) {
        ARouter.getInstance().build("/clean/ReworkActivity")
            .withSerializable("roomResp", roomStatus)
            .withParcelable("roomInfo", roomInfo)
            .navigation()
    }


    companion object {
        private const val TAG = "CleanTodoFragment"
        /**
         * String resource ids whose order sets both the tab order and the page count.
         */
        val TAB_TITLE = intArrayOf(
            R.string.tab_wait_clean,
            R.string.tab_wait_check,
            R.string.tab_finish,
        )
    }
}
