/*
 * Base fragment that shows and hides the shared GlobalLoadingDialog through its host activity.
 * Each dialog call is skipped when getActivity() returns null. showLoading is also skipped while
 * GlobalState.INSTANCE.isShowOutLoginDialog() is true. Several lifecycle and visibility callbacks
 * pass this fragment and its state to FragmentTrackHelper, each after calling super, so the
 * tracker sees the state the platform has already applied.
 */
package com.brarenia.commonlibrary.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarenia.commonlibrary.utils.GlobalState;
import com.brarenia.ui.loading.GlobalLoadingDialog;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public class BaseFragment extends Fragment {

    public void showLoading() {
        if(GlobalState.INSTANCE.isShowOutLoginDialog()){
            return;
        }
        // getActivity() is null while the fragment is not attached; in that case no dialog is
        // shown, because the dialog needs an activity.
        if(getActivity() != null){
            GlobalLoadingDialog.Companion.getInstance().show(getActivity(),"加载中...", null,20*1000L, null);
        }
    }

    public void hideLoading() {
        if(getActivity() != null){
            GlobalLoadingDialog.Companion.getInstance().hide(getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // By onDestroy the fragment may already be detached, so the hide request is made only
        // while a host activity still exists.
        if(getActivity() != null){
            GlobalLoadingDialog.Companion.getInstance().hide(getActivity());
        }
    }

    /**
     * ********以下为神策埋点********
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports show/hide changes, which replace onResume/onPause as the visibility signal for
        // fragments toggled with hide and show.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with trackFragmentResume so the tracker sees each pause and each resume of this
        // fragment.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the tracker the created view and saved state, so it can link the view to this
        // fragment.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports visibility changes that are delivered through the user-visible hint, not through
        // hide/show or the resume cycle.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
