/*
 * A presenter that passes its IMeView to BasePresenter; initData has no body, so calling it has no
 * effect.
 */
package com.brarenia.xunjiestar.presenter;

import com.brarenia.commonlibrary.presenter.BasePresenter;
import com.brarenia.xunjiestar.contract.MeContract;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;

public class MePresenter extends BasePresenter<MeContract.IMeView> implements MeContract.IMePresenter {

    private LocalRepositoryImp iLocalRepository;

    public MePresenter(MeContract.IMeView view) {
        super(view);
    }

    @Override
    public void initData() {
    }
}
