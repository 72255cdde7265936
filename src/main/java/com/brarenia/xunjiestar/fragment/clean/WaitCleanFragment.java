/*
 * Inflates the layout through the base class, binds it, and once the view exists fills the
 * llRoomType row with three labels, "TextView 0" to "TextView 2", each with padding and a
 * right-hand gap.
 */
package com.brarenia.xunjiestar.fragment.clean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.FragmentWaitCleanBinding;

public class WaitCleanFragment extends BaseNormalFragment {

    private FragmentWaitCleanBinding waitCleanBinding;

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_wait_clean;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding wraps the view the base class built from getRootViewResId, so it must be
        // created here, before onViewCreated calls initView and reads llRoomType.
        waitCleanBinding = FragmentWaitCleanBinding.bind(view);
        return view;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        for (int i = 0; i < 3; i++) {
            TextView tv = new TextView(getActivity());
            tv.setText("TextView " + i);
            // These padding values are raw pixels, not dp, so the labels look smaller on denser
            // screens.
            tv.setPadding(10, 5, 10, 5); // 设置内边距(单位px)

            // 设置布局参数和间距（margin）
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Only the right margin is set, so each label is followed by a 10px gap and nothing is
            // added before the first one.
            params.setMargins(0, 0, 10, 0); // 设置外边距(左, 上, 右, 下)
            tv.setLayoutParams(params);
            waitCleanBinding.llRoomType.addView(tv);
        }
    }
}
