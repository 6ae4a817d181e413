package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

/** An order of a livestream customer: its number and status text. */
class PackageLSDTO {
    var order: Int? = null
    var status: String? = null
}
