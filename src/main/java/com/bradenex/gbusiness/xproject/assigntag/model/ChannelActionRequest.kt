/*
 * Gson-mapped holder for a pid, a uid, an assign flag and a tag id list, serialized under key
 * tag_id; defaults are empty or false.
 */
package com.bradenex.gbusiness.xproject.assigntag.model

import com.google.gson.annotations.SerializedName

class ChannelActionRequest {
    @SerializedName("pid")
    var pid: String = ""

    @SerializedName("assign")
    var assign: Boolean = false

    @SerializedName("uid")
    var uid: String = ""

    @SerializedName("tag_id")
    var tagId: ArrayList<String> = arrayListOf()
}
