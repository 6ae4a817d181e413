/*
 * Exposes the current FilterModel so callers can read the filter being edited.
 */
package com.example.gchat.internalchat.listfriend.filter

import com.example.gchat.internalchat.listfriend.filter.model.FilterModel

interface IFilterFriendVM {
    val filterData : FilterModel
}
