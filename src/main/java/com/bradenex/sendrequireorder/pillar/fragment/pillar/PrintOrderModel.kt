/*
 * Suspend function that returns the given package unchanged, without any processing.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package

suspend fun printOrderModel(
    model: Package,
): Package {
    return model
}
