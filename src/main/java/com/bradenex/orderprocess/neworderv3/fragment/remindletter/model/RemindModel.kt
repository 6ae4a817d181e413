package com.bradenex.orderprocess.neworderv3.fragment.remindletter.model

/**
 * Every field is a String, so numbers must be formatted before assignment.
 */
data class RemindModel(
    var shopName: String = "",
    var totalPkg: String = "",
    var revenue: String = "",
    var pkgPerDay: String = "",
    var percentSuccess: String = "",

    var peakMonth: String = "",
    var pgkPeakMonth: String = "",
    var totalCus: String = "",
    // placeholder text set before the view model delivers the figures
    var content: String = "",
) : IRemind
