/*
 * Holds the per-type cleaning room counts and a loading flag as LiveData; nothing here fills them,
 * so other code must set both.
 */
package com.brarenia.xunjiestar.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.repository.response.CleanTypeCountResp

class CleanTypeCountVM : NewBaseViewModel() {
    //获取清扫的房间数
    var cleanTypeCountListLiveData: MutableLiveData<List<CleanTypeCountResp>> = MutableLiveData()

    //获取数据的加载动画
    var showLoading: MutableLiveData<Boolean> = MutableLiveData()
}
