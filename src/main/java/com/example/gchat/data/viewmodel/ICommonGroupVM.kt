/*
 * One contract: getChannelList, which hands no result back to its caller.
 */
package com.example.gchat.data.viewmodel

interface ICommonGroupVM {
    fun getChannelList()
}
