/*
 * Pairs the error popup with the base view model without adding behaviour.
 */
package com.bradenex.common.base.fragment.dialog.error

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.NoneViewApi

class PopupErrorMessageViewModel : BaseKtViewModel<NoneViewApi>()
