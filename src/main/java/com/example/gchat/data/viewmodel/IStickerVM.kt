/*
 * Requires only initData, which takes no arguments and returns nothing.
 */
package com.example.gchat.data.viewmodel

interface IStickerVM {
    fun initData()
}
