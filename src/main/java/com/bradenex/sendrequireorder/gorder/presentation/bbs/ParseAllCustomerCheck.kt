/*
 * Returns true once the counted result equals the number of requested positions.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlin.jvm.internal.Ref

internal fun parseAllCustomerCheck(totalResult: Ref.IntRef, listPosition: List<Int>): Boolean {
    return totalResult.element == listPosition.size
}
