/*
 * Plain mutable holder of five fields, defaulting to empty text, false and zero.
 */
package com.bradenex.orderprocess.fragment.listorder

class ConversionModel {
    var type: String = ""
    var issue_id: String = ""
    var channel_id: String = ""
    var isStartFromC2C: Boolean = false
    var mHandleAction: Int = 0
}
