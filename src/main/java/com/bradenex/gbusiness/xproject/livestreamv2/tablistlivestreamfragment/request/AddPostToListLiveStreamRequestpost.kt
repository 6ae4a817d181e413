/*
 * Gson body that sends postIds as post_ids; default Gson drops a null list.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.request

import com.google.gson.annotations.SerializedName

data class AddPostToListLiveStreamRequestpost(
    @SerializedName("post_ids") var postIds: List<String>?
)
