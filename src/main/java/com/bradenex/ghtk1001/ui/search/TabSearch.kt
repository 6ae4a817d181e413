/*
 * Search tabs in declaration order, each carrying its Vietnamese display label.
 */
package com.bradenex.ghtk1001.ui.search

enum class TabSearch(val value : String){
    ALL("Tất cả"),
    PEOPLE("Mọi người"),
    POST("Bài viết"),
    HASHTAG("Hashtag"),
    CATEGORY("Chuyên mục"),
}
