/*
 * Labels which kind of list load a request belongs to.
 */
package com.bradenex.orderprocess.utils

enum class LoadingType {
    FIRST_PAGE,
    PULL_TO_REFRESH,
    LOAD_MORE,
    NORMAL
}
