/*
 * Inflates the fragment_expect layout through the base fragment and binds it. Beyond reading the
 * fromWhere argument, it loads no data and sets no listeners.
 */
package com.brarenia.xunjiestar.fragment.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.FragmentExpectBinding;

public class ExpectFragment extends BaseNormalFragment {

    private String fromWhere;


    private FragmentExpectBinding expectBinding;

    /**
     * The value is stored in the arguments bundle rather than a field, so it is still there when
     * the system recreates the fragment.
     */
    public static ExpectFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        ExpectFragment fragment = new ExpectFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view that the base class inflated from getRootViewResId.
        expectBinding= FragmentExpectBinding.bind(view);
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_expect;
    }

    @Override
    public IPresenter onBindPresenter() {

        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before the view is set up, so view code could already rely on
        // fromWhere.
        initDate();
        initView();
    }

    private void initView() {

    }

    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }

    }


}
