package com.bradenex.ghtk1001.data.viewmodel.logdonate

/** The donation log screen's view model (LogDonateListVM): loads the next page of the log. */
interface ILogDonateVM {
    fun getLogDonateList()
}
