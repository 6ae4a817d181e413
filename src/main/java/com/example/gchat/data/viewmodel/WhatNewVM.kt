/*
 * Holds a one-entry list of what's-new content, made of an asset image path and two description
 * strings. The view reads the current entry and marks it as read in shared preferences.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.WhatNew
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.pref.SharedPrefGChat

class WhatNewVM
    : BaseViewModel(), IWhatNewVM {

    private val whatNewList = mutableListOf<WhatNew>().also {
        it.add(
            WhatNew().also {
                it.pathImage = "file:///android_asset/what_new/ic_what_new_v98.png"
                it.desc1 = "Bạn có thể tạo Đề xuất/ khiếu nại/ góp ý dễ dàng hơn ngay " +
                        "trên Chats, theo các bước:"
                // desc2 carries HTML markup with inline font colors, so it needs an HTML-aware
                // renderer rather than plain text.
                it.desc2 = "" +
                        "<p>(1) Vào <strong><font color=#00904a>+ Chat</font></strong><br>" +
                        "(2) Chọn <strong><font color=#00904a>Tạo SOS me và Đề xuất</font></strong> và chọn nội dung để khiếu nại / đề xuất</p>"
            }
        )
    }

    override fun understand() {
        SharedPrefGChat.saveReadWhatNewV99(true)
    }

    // index is never changed in this class, so getCurrent always returns the single entry at
    // position 0.
    private var index = 0

    override fun getCurrent(): WhatNew {
        return whatNewList.get(index)
    }
}
