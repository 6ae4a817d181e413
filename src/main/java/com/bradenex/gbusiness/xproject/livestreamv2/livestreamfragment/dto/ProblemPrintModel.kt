/*
 * Holds an id and a name read from JSON. It is built empty for Gson or filled by the
 * three-argument constructor.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

class ProblemPrintModel {
    constructor()

    constructor(mId: Int, mName: String, isSelect: Boolean) {
        this.id = mId
        this.name = mName
        this.selected = isSelect
    }

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("name")
    var name: String? = ""

    /**
     * Without SerializedName, Gson matches this by its field name.
     */
    var selected: Boolean? = false
}
