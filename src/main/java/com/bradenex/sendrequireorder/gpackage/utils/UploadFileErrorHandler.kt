/*
 * Accepts any throwable handed to it as a callback and discards it.
 */
package com.bradenex.sendrequireorder.gpackage.utils

object UploadFileErrorHandler : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable): Unit = Unit
}
