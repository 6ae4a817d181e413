/*
 * Holds a type string and two Long values, starting empty and zero, for callers to set and read.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.ThanksRepository
import com.bradenex.base.mvvm.BaseViewModel

class ThanksViewModel(private val thanksRepository: ThanksRepository) : BaseViewModel() {
    var type: String? = ""
    var seniority: Long? = 0
    var orderNumber: Long? = 0
}
