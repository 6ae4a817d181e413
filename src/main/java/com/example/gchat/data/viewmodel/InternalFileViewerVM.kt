package com.example.gchat.data.viewmodel

import com.bradenex.base.mvvm.BaseViewModel

/**
 * Holds the viewer's address and the file's name for InternalFileViewerFragment.
 */
class InternalFileViewerVM : BaseViewModel() {
    var url: String? = null

    var name: String? = null
}
