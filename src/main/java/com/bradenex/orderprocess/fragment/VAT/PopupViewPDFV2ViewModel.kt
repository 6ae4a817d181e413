/*
 * Adds no members to BaseViewModel; the PDF popup uses its coroutine scope.
 */
package com.bradenex.orderprocess.fragment.VAT

import com.bradenex.base.mvvm.BaseViewModel

class PopupViewPDFV2ViewModel : BaseViewModel()
