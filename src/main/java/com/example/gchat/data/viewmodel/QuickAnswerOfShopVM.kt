/*
 * Holds a repository for shop quick answers, but initData does nothing with it.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.QuickAnswerOfShopRepository
import com.bradenex.base.mvvm.BaseViewModel

class QuickAnswerOfShopVM(
	private val repo: QuickAnswerOfShopRepository
): BaseViewModel(), IQuickAnswerOfShopVM {
	override fun initData() {
	}
}
