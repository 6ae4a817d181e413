/*
 * Gives each kind of list item a distinct integer view type as compile-time constants, numbered 0
 * through 27 with no gaps or repeats.
 */
package com.bradenex.ghtk1001.ui

/**
 * Const vals are inlined where they are used, so changing a value means recompiling the code that
 * reads it.
 */
object ViewTypeAdapter {
    const val VIEW_TYPE_TEXT = 0
    const val VIEW_TYPE_IMAGE = 1
    const val VIEW_TYPE_HEADER = 2
    const val VIEW_TYPE_FILTER = 3
    const val VIEW_TYPE_VIDEO = 4
    const val VIEW_TYPE_HASHTAG = 5
    const val VIEW_TYPE_COMMENT = 6
    const val VIEW_TYPE_SUB_COMMENT = 7
    const val VIEW_TYPE_ATTACHMENT_IMAGE = 8
    const val VIEW_TYPE_ATTACHMENT_VIDEO = 9
    const val VIEW_TYPE_PRODUCT = 10
    const val VIEW_TYPE_POLL = 11
    const val VIEW_TYPE_SHARE_GAME = 12
    const val VIEW_TYPE_AFFILIATE = 13
    const val VIEW_TYPE_DONATE = 14
    const val VIEW_TYPE_DONATE_CREATION = 15
    const val VIEW_TYPE_TIP = 16
    const val VIEW_TYPE_QUICK_ACTION = 17
    const val VIEW_TYPE_FILTER_CATEGORY = 18
    const val VIEW_TYPE_SEARCH_CATEGORY = 19
    const val VIEW_TYPE_SHARE_LINK = 20
    const val VIEW_TYPE_BANNER = 21
    const val VIEW_TYPE_SHARE_GGOLD_ACADEMY = 22
    const val VIEW_TYPE_POST_PIN = 23
    const val VIEW_TYPE_MORE = 24
    const val VIEW_TYPE_UPLOAD_POST = 25
    const val VIEW_TYPE_HIDE_POST = 26
    /**
     * This is the highest code so far, so a new kind would take 28 to keep every value unique.
     */
    const val VIEW_TYPE_POST_SHIMMER = 27
}
