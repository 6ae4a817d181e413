/*
 * Hilt-provided ViewModel for the date-time picker, declaring nothing beyond BaseViewModel and
 * ISelectDateTime.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class SelectDateTimeViewModel @Inject constructor() : BaseViewModel(), ISelectDateTime
