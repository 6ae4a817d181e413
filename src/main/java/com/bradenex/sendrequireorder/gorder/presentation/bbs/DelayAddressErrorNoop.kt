/*
 * Suspending callable that swallows a throwable and returns Unit.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

class DelayAddressErrorNoop {
    suspend operator fun invoke(collector: Any?, e: Throwable) = Unit
}
