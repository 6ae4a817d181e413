/*
 * Implements CodInfoContract.CodInfoVM over CodInfoRepository, keeping an IO dispatcher but
 * declaring no operations of its own.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.CodInfoRepository
import com.example.gchat.internalchat.codinfo.CodInfoContract
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CodInfoViewModel(private val repository: CodInfoRepository) : BaseViewModel(),
    CodInfoContract.CodInfoVM {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
