package com.bradenex.shopbase.base

import androidx.databinding.ViewDataBinding

/**
 * The view-model dialog base under the name the wallet's tracking dialog extends: BaseDialogFragment
 * (getLayoutId, setupViews, getMViewModel, setWidth/setHeight as screen fractions).
 */
abstract class BaseViewModelDialogFragment<B : ViewDataBinding, V : BaseViewModel> : BaseDialogFragment<B, V>()
