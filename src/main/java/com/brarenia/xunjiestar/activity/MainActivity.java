/*
 * Hosts the app's four bottom tabs, each backed by a fragment kept in FRAGMENTS and shown or
 * hidden inside home_container, with the first tab's fragment chosen from the stored role. A tab
 * selection goes from the TabLayout listener through onTabItemSelected to switchFragment, which
 * updates currentFragment. The batch and check-batch controls then read currentFragment to decide
 * whether they may appear. On creation the activity also sends the push registration ID to the
 * server and asks for notification and overlay permissions. LiveEventBus events let other screens
 * select a tab or report a role switch, which rebuilds every fragment and returns to the first
 * tab.
 */
package com.brarenia.xunjiestar.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.tabs.TabLayout;
import com.brarenia.commonlibrary.base.activity.BaseActivity;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.LogUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.constant.RoleEnum;
import com.brarenia.xunjiestar.databinding.ActivityMainBinding;
import com.brarenia.xunjiestar.fragment.HouseStatusFragment;
import com.brarenia.xunjiestar.fragment.MainManagerFragment;
import com.brarenia.xunjiestar.fragment.MainWaiterFragment;
import com.brarenia.xunjiestar.fragment.MineFragment;
import com.brarenia.xunjiestar.fragment.TicketCenterFragment;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.UpdateRegistrationIdReq;
import com.brarenia.xunjiestar.repository.response.BaseData;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.utils.permission.NoticePermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";
    /**
     * Request code sent with the overlay-permission settings screen opened in getPer.
     */
    private static final int REQUEST_CODE_DRAW_OVER_OTHER_APPS_PERMISSION = 200;

    public ActivityMainBinding binding;

    /**
     * The fragment now visible in home_container. switchFragment hides it before showing the next
     * one, and the batch checks test its type.
     */
    private Fragment currentFragment;
    /**
     * Built when the activity object is created, so the first tab's fragment reflects the role
     * stored at that moment. Index i belongs to tab i, and changeRole replaces the whole array.
     */
    private Fragment[] FRAGMENTS = getFragments(TAG);//底部目录的4个fragment

    private TabLayout bottomTabLayout;

    /**
     * The three arrays are parallel by tab index 0 to 3 (normal icon, selected icon, title) and
     * follow the same order as getFragments and the four tabs built in initView.
     */
    public static final int[] TAB_RES = {R.drawable.ic_main_normal, R.drawable.ic_house_status_normal, R.drawable.ic_ticket_center_normal, R.drawable.ic_mine_normal};
    public static final int[] TAB_RES_PRESSED = {R.drawable.ic_main_press, R.drawable.ic_house_status_press, R.drawable.ic_ticket_center_press, R.drawable.ic_mine_press};
    public static final int[] TAB_TITLE = {R.string.tab_main, R.string.tab_house_status, R.string.tab_ticket_center, R.string.tab_mine};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After a restore, the fragment manager brings back the old tab fragments while FRAGMENTS
        // holds fresh instances. Removing the restored ones from home_container with commitNow
        // keeps them from staying on screen underneath the new ones.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                if (fragment.getId() == R.id.home_container) {
                    ft.remove(fragment);
                }
            }
            ft.commitNow();
        }

        initView();
        initData();

        getPer();
        bindRid();

    }

    /**
     * 绑定极光id
     */
    private void bindRid() {
        // Sends the push registration ID together with the stored phone, employee name, employee
        // number and hotel number. Both callbacks only log, so a failed binding is not retried
        // here and shows nothing to the user.
        UpdateRegistrationIdReq updateRegistrationIdReq = new UpdateRegistrationIdReq();

        String registrationID = JPushInterface.getRegistrationID(this);
        LogUtil.e("registrationID = " + registrationID);

        updateRegistrationIdReq.setRegistrationId(registrationID);
        // android 客户端：0
        updateRegistrationIdReq.setDeviceType("0");

        updateRegistrationIdReq.setPhone(LocalRepositoryHelper.getInstance().getPhone());
        updateRegistrationIdReq.setEmpName(LocalRepositoryHelper.getInstance().getEmployeeName());
        updateRegistrationIdReq.setEmpNo(LocalRepositoryHelper.getInstance().getEmployeeNum());
        updateRegistrationIdReq.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());

        UserRepositoryImp.getInstance().bindRid(updateRegistrationIdReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<BaseData>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseData> baseDataBaseResponse) {
                        LogUtil.e("onSuccess");
                    }

                    @Override
                    public void onFail(BaseResponse<BaseData> baseDataBaseResponse) {
                        LogUtil.e("onFail");
                    }
                });
    }

    private void initData() {
        // 初始化监听
        initLiveData();

        // 初始化工作状态
        BusniessUtil.getCheckInfo();

        // Other screens post a tab index (0 to 3) on SELECT_MAIN_TAB, and it is passed straight to
        // gotoTabByPosition.
        LiveEventBus.get()
                .with("SELECT_MAIN_TAB", Integer.class)
                .observe(this, this::gotoTabByPosition);
    }

    private void initLiveData() {
        // 监听 切换角色成功
        LiveEventBus.get().with("SWICTCH_ROLE_SUCCESS").observe(this, o -> {
            changeRole();
            // 获取当日工作状态
            BusniessUtil.getCheckInfo();
        });


    }

    /**
     * 主页面切换角色
     */
    private void changeRole() {
        // 清除所有 Fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Every fragment known to the manager is removed, not only those in home_container,
        // because all old tab fragments were built for the previous role. commitAllowingStateLoss
        // lets this run even after state has been saved, and executePendingTransactions in
        // replaceMainFragment flushes the pending removal.
        List<Fragment> fragments = fragmentManager.getFragments();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
        // 重新加载FRAGMENTS
        FRAGMENTS = getFragments(TAG);
        // 替换 主页
        replaceMainFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Each time the activity stops, the batch and check-batch controls are checked again
        // against currentFragment. They are hidden off the main pages and announced again on them.
        super.onStop();
        // 初始化批量处理的界面
        initBatchUI();
        // 初始化检查的数据
        initCheckBatchUI();
    }

    private void initView() {
        bottomTabLayout = binding.bottomTabLayout;
        // The listener is registered before any tab is added because TabLayout selects the first
        // tab added to an empty layout. That selection is what shows the first fragment.
        bottomTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MainActivity.this.onTabItemSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Left empty, so choosing the already selected tab, including through
            // gotoTabByPosition, reloads nothing and posts no events.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Four tabs, one per entry of TAB_RES, TAB_RES_PRESSED, TAB_TITLE and FRAGMENTS. Changing
        // the count means changing all of them together.
        for (int i = 0; i < 4; i++) {
            bottomTabLayout.addTab(bottomTabLayout.newTab().setCustomView(getTabView(this, i)));
        }
    }

    public void gotoTabByPosition(int position) {
        // Goes through TabLayout selection so the normal listener path runs. If position is
        // already selected, only onTabReselected fires, which does nothing.
        bottomTabLayout.selectTab(bottomTabLayout.getTabAt(position));
    }

    /**
     * 底部按钮字体颜色变动
     */
    private void changeTabStatus(TabLayout.Tab tab) {
        // Repaints every tab: the selected position gets its pressed icon and color_01147a text,
        // and all others get the normal icon and color_333333.
        for (int i = 0; i < bottomTabLayout.getTabCount(); i++) {
            TabLayout.Tab tbs = bottomTabLayout.getTabAt(i);
            View view = tbs.getCustomView();
            ImageView iv = view.findViewById(R.id.tab_content_image);
            TextView tv = view.findViewById(R.id.tab_content_text);
            if (i == tab.getPosition()) {
                iv.setImageResource(TAB_RES_PRESSED[i]);
                tv.setTextColor(Utils.getColorId(R.color.color_01147a));
            } else {
                iv.setImageResource(TAB_RES[i]);
                tv.setTextColor(Utils.getColorId(R.color.color_333333));
            }
        }
    }

    public static Fragment[] getFragments(String fromWhere) {
        // The order fixes which fragment each tab shows. Only the first entry depends on the
        // stored role, and fromWhere is passed to the other three.
        return new Fragment[]{getMainFragment(), HouseStatusFragment.newInstance(fromWhere), TicketCenterFragment.newInstance(fromWhere), MineFragment.newInstance(fromWhere)};
    }

    public static View getTabView(Context context, int position) {
        // Inflated without a parent because it is attached as the tab's custom view.
        // changeTabStatus later looks up the same two view ids inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        ImageView tabIcon = view.findViewById(R.id.tab_content_image);
        tabIcon.setImageResource(TAB_RES[position]);
        TextView tabText = view.findViewById(R.id.tab_content_text);
        tabText.setText(TAB_TITLE[position]);
        return view;
    }

    private void onTabItemSelected(TabLayout.Tab tab) {
        changeTabStatus(tab);
        Fragment fragment;
        // Positions 0 to 3 map directly to FRAGMENTS. Any other position changes only the tab
        // colours and leaves the shown fragment as it is.
        switch (tab.getPosition()) {
            case 0:
                fragment = FRAGMENTS[0];
                break;
            case 1:
                fragment = FRAGMENTS[1];
                break;
            case 2:
                fragment = FRAGMENTS[2];
                break;
            case 3:
                fragment = FRAGMENTS[3];
                break;
            default:
                fragment = null;
                break;
        }
        if (fragment != null) {
            // commitNow applies the add or show at once, so the fragment is in place before the
            // batch controls are updated and the events below are posted.
            switchFragment(fragment).commitNow();
            initBatchUI();
            initCheckBatchUI();
            if (tab.getPosition() == 2) {
                //主动刷新消息详情列表
                LiveEventBus.get().with("REFRESH_MESSAGE_LIST").postValue(null);
            }
            //进行中按钮显示逻辑，只在首页显示
            LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON_FLAG", Boolean.class).postValue(tab.getPosition() == 0);
        }
    }

    /**
     * Builds, but does not commit, a transaction that keeps every tab fragment alive. A fragment
     * not yet added is added, tagged with its class name, after the current one is hidden; an
     * added one is simply shown. Example: tabs 0, 1, 0 give add(main), then hide(main)+add(house),
     * then hide(house)+show(main). currentFragment changes before the caller commits.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.home_container, fragment, fragment.getClass().getName());
        } else {
            ft.hide(currentFragment).show(fragment);
        }
        currentFragment = fragment;
        return ft;
    }

    private static Fragment getMainFragment() {
        RoleEnum roleEnum = LocalRepositoryHelper.getInstance().getRoleEnum();
        // Cleaners get the waiter main page; managers and any other role get the manager main
        // page.
        switch (roleEnum) {
            case CLEANER:
                return MainWaiterFragment.newInstance(TAG);
            case MANAGER:
                return MainManagerFragment.newInstance(TAG);
            default:
                return MainManagerFragment.newInstance(TAG);
        }
    }

    private void replaceMainFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Only slot 0 is rebuilt here, because changeRole has already refreshed the whole array.
        FRAGMENTS[0] = getMainFragment();
        // replace removes the fragments in home_container and adds the new main page. The pending
        // transactions are then run so the main page is added before the tab is selected.
        fragmentTransaction.replace(R.id.home_container, FRAGMENTS[0]);
        fragmentTransaction.commit();
        fm.executePendingTransactions();
        // Set by hand because replace bypasses switchFragment. A later switch to another tab
        // therefore hides this main page correctly.
        currentFragment = FRAGMENTS[0];
        gotoTabByPosition(0);
    }

    /**
     * 获取通知权限  和  获取显示悬浮窗权限
     */
    private void getPer() {
        NoticePermissionUtil.checkNotificationPer(this);

        // 悬浮窗权限需要直接唤起设置界面，由用户手动开启
        if (!Settings.canDrawOverlays(this)) {
            //未开启，向系统获取权限
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            // Opens this package's overlay settings page. The permission is checked again only
            // when getPer runs, which happens in onCreate.
            startActivityForResult(intent, REQUEST_CODE_DRAW_OVER_OTHER_APPS_PERMISSION);
        }
    }

    /**
     * Off the main pages, both the batch icon and its popup are hidden. On a main page nothing is
     * changed directly; SHOW_BATCH is posted instead, and its listeners decide.
     */
    public void initBatchUI(){
        // 只在主页显示批量处理
        boolean showBatchFlag = showBatchByCurrentFragment();
        if (!showBatchFlag) {
            binding.ivBatch.setVisibility(View.GONE);
            binding.layoutBottomPop.getRoot().setVisibility(View.GONE);
        } else {
            LiveEventBus.get().with("SHOW_BATCH", Boolean.class).postValue(true);
        }
    }

    /**
     * 根据当前Fragment返回是否显示常用批量维护功能
     */
    public boolean showBatchByCurrentFragment(){
        return currentFragment instanceof MainManagerFragment || currentFragment instanceof MainWaiterFragment;
    }

    /**
     * The icon and popup are always opposite: true shows the icon and hides the popup, and false
     * hides the icon and shows the popup.
     */
    public void updateBatchUI(Boolean flag){
        binding.ivBatch.setVisibility(flag ? View.VISIBLE : View.GONE);
        binding.layoutBottomPop.getRoot().setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * 删除检查任务的批量处理
     */
    public void initCheckBatchUI(){
        // 只在主页显示批量处理
        boolean showBatchFlag = showCheckBatchByCurrentFragment();
        // Same pattern as initBatchUI, but only the manager main page qualifies, so waiter pages
        // never show the check-task batch.
        if (!showBatchFlag) {
            binding.ivBatchCheck.setVisibility(View.GONE);
            binding.layoutBottomPopCheck.getRoot().setVisibility(View.GONE);
        } else {
            LiveEventBus.get().with("SHOW_BATCH_CHECK", Boolean.class).postValue(true);
        }
    }

    /**
     * 根据当前Fragment返回是否显示删除检查任务的批量处理
     */
    public boolean showCheckBatchByCurrentFragment(){
        return currentFragment instanceof MainManagerFragment;
    }

    public void updateCheckBatchUI(Boolean flag){
        // Same opposite pairing as updateBatchUI, applied to the check-task icon and its popup.
        binding.ivBatchCheck.setVisibility(flag ? View.VISIBLE : View.GONE);
        binding.layoutBottomPopCheck.getRoot().setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the current button name of whichever main page is showing, or an empty string on any
     * other tab.
     */
    public String getSelectButtonName(){
        if(currentFragment instanceof MainManagerFragment){
            return (((MainManagerFragment) currentFragment).mCurrentButtonName);
        }else if(currentFragment instanceof MainWaiterFragment){
            return (((MainWaiterFragment) currentFragment).mCurrentButtonName);
        }
        return "";
    }
}
