package com.bradenex.common.base

/** The app update and epay import shopbase's one-shot LiveData under this name. */
typealias SingleLiveEvent<T> = com.bradenex.shopbase.utils.SingleLiveEvent<T>
