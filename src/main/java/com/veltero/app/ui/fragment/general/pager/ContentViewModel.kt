package com.veltero.app.ui.fragment.general.pager

import com.veltero.app.ui.model.BaseViewModel

/**
 * See comments on [ContentContract]
 * */
class ContentViewModel : BaseViewModel(), ContentContract.ViewModel
