/*
 * Converts picked image URIs to their string form and passes that list to setDataImage.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.net.Uri

internal suspend fun CreateOrderBbsGCViewModel.setNoteImages(list: List<Uri>) {
  val safeList = arrayListOf<String>()
  safeList.addAll(list.map { uri -> uri.toString() })
  setDataImage(safeList)
}
