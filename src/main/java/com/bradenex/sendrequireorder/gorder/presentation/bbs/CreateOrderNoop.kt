/*
 * Suspending function object that ignores both arguments and returns Unit.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

class CreateOrderNoop {
    suspend operator fun invoke(first: Any?, second: Any?) = Unit
}
