/*
 * Declares a BaseViewModel subclass that only stores a private SelectStickerRepository and defines
 * no members.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.SelectStickerRepository
import com.bradenex.base.mvvm.BaseViewModel

class SelectStickerVM(private val repo: SelectStickerRepository) : BaseViewModel() {

}
