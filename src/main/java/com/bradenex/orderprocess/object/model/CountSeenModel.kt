/*
 * Pairs a counter with a uri. Both start at zero and empty.
 */
package com.bradenex.orderprocess.`object`.model

class CountSeenModel {
    var counter: Int = 0
    var uri: String = ""
}
