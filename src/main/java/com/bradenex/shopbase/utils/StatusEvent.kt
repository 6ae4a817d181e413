/*
 * Carries integer status codes through SingleLiveEvent, so each set value reaches an observer
 * once, with named codes and a one-method observer interface.
 */
package com.bradenex.shopbase.utils

import androidx.lifecycle.LifecycleOwner

class StatusEvent : SingleLiveEvent<Int>() {

    companion object {
        const val LOADING = 0
        const val SUCCESS = 1
        const val FAILURE = 2
        const val ERROR = 3
        const val LOADMORE = 4
        const val DISNABLE_LOADMORE = 5
        const val ENABLE_LOADMORE = 6
        const val ACTION_REFRESH = 7
        const val LOADING_SEARCH = 8
    }

    /**
     * Adapts a StatusObserver into the lambda observer that the parent wraps.
     */
    fun observe(owner: LifecycleOwner, observer: StatusObserver) {
        super.observe(owner) { integer: Int -> observer.onStatusChanged(integer) }
    }

    interface StatusObserver {
        fun onStatusChanged(status: Int)
    }
}
