package com.bradenex.ui.iobject

/**
 * One report about a customer; type "good" is a good report, anything else a bad one.
 */
interface IReportDTO {
    val id: Int
    val title: String
    val type: String
}
