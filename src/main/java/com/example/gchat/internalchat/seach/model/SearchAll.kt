/*
 * Holds one search result row as mutable, mostly nullable fields: identifiers, display texts with
 * a styled subtitle, avatar pairs, a property list and the row's view kind, which defaults to a
 * data row.
 */
package com.example.gchat.internalchat.seach.model

import android.text.SpannableStringBuilder
import com.bradenex.shopservice.data.model.campaign.Property

class SearchAll(
    var id: String? = null,
    var channelId: String? = null,
    var messageId: String? = null,
    var userId: String? = null,
    var title: String? = null,
    var subtitle: SpannableStringBuilder? = null,
    var type: SearchType? = null,
    var bottomLeft: String? = null,
    var bottomRight: String? = null,
    var avatarList: ArrayList<Pair<String, String>>? = null,
    var propertyList: List<Property>? = null,
    var typeView: SearchView = SearchView.DATA,
    var isActive: Boolean = false,
    var statusId: Int = -1,
    var phoneNumber: String? = null,
    var pid: String? = null,
    var socialType: String? = null,
    var score: String? = null,
) {
    /**
     * Declared outside the constructor, so it always starts null and can only be set after the
     * object is built.
     */
    var before: String? = null
}
