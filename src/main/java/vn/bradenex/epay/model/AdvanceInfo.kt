package vn.bradenex.epay.model

/**
 * One "title: name" row of a payment's detail list.
 */
data class AdvanceInfo(
    var title: String = "",
    var name: String = "",
)
