package com.bradenex.orderprocess.neworderv3.fragment.remindletter.model

/**
 * A row of the remind letter list: the header (RemindModel) or one year (RemindStatistical).
 */
interface IRemind
