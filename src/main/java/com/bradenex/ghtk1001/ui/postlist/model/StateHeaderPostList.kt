package com.bradenex.ghtk1001.ui.postlist.model

/** The header the post list inflates; passed by name through EXTRA_STATE_HEADER. */
enum class StateHeaderPostList {
    _1001,
    DEFAULT,
    REVIEW_POST,
    NONE
}
