/*
 * Example view model whose loadData starts an empty block through launchOnIO, inherited from
 * NewBaseViewModel.
 */
package com.brarenia.commonlibrary.base.example

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.BaseRepository

/**
 * Example ViewModel demonstrating the use of NewBaseViewModel
 */
class ExampleViewModel : NewBaseViewModel() {

    private val repository = BaseRepository()

    fun loadData() {
        launchOnIO {
        }
    }
}
