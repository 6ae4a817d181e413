/*
 * One contract: initData, a no-argument call that returns nothing.
 */
package com.example.gchat.data.viewmodel

interface IQuickAnswerOfShopVM {
    fun initData()
}
