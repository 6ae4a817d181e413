/*
 * Wraps a list with the way it was loaded and, for partial updates, a start index and changed
 * count.
 */
package com.bradenex.orderprocess.fragment.ordermanager.`object`

class StatusLoadData<T> (var status: STATUS_LOAD_DATA, var listData: ArrayList<T>, var indexStart: Int, var sizeUpdated: Int) {
    /**
     * Defaults indexStart and sizeUpdated to 0.
     */
    constructor(status: STATUS_LOAD_DATA, listData: ArrayList<T>) : this(status, listData, 0, 0)

    enum class STATUS_LOAD_DATA {
        RELOAD_DATA_FINISH,
        RELOAD_DATA_ERROR,
        LOAD_MORE_FINISH,
        LOAD_MORE_ERROR,
        NOTIFY_DATA_SET_CHANGED
    }
}
