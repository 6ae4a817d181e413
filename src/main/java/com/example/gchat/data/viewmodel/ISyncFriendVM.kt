/*
 * One contract: getFriendCount, which returns Unit, so the count is not handed back directly.
 */
package com.example.gchat.data.viewmodel

interface ISyncFriendVM {
    fun getFriendCount()
}
