/*
 * Toggles and fetches the share link; neither call returns a value to its caller.
 */
package com.example.gchat.data.viewmodel

interface IInviteGroupVM {
    fun enableShareGroupLink(enable: Boolean)

    fun getShareGroupLink()
}
