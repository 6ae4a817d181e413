/*
 * Accepts two nullable values of any type and does nothing with them.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

internal suspend inline fun createOrderNoOpHandler(
    t: Any?,
    id: Any?
) {

}
