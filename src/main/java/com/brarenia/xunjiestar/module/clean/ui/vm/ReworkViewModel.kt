package com.brarenia.xunjiestar.module.clean.ui.vm

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel

/**
 * 返工
 */
class ReworkViewModel: NewBaseViewModel()
