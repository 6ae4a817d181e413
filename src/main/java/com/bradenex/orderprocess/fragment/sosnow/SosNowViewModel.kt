package com.bradenex.orderprocess.fragment.sosnow

import com.bradenex.base.mvvm.BaseViewModel

/**
 * The SOS dialog only routes the shop's choice (hotline, support chat, new order), so its view
 * model holds nothing beyond the base's loading and message events.
 */
class SosNowViewModel : BaseViewModel()
