package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.color.ColorResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.color.Colors

/** A customer's colour flags and success rate (the tel report) as the form's model. */
fun covertColorToModel(colors: Colors?): ColorModel = ColorModel(
    isRed = colors?.isRed,
    isSuperred = colors?.isSuperred,
    successRate = colors?.successRate,
    isPurple = colors?.isPurple,
    isYellow = colors?.isYellow,
    isBadReport = colors?.isBadReport,
    isBlue = colors?.isBlue,
    isGoodReport = colors?.isGoodReport,
    badReportPublic = colors?.badReportPublic,
    isVerify = colors?.isVerify
)

/** The colours of a MoShop customer report. */
fun covertColorToModel(response: ColorResponse?): ColorModel = covertColorToModel(response?.colors)
