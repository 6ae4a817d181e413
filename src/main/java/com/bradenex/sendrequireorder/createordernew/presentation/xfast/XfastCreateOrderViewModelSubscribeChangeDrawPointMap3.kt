/*
 * Compares two pickups by their hashCodePickup values.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup

internal object XfastCreateOrderViewModelSubscribeChangeDrawPointMap3 : Function2<XfastPickup, XfastPickup, Boolean> {
  /**
   * Pickups count as equal only when both hashes match.
   */
  override fun invoke(old: XfastPickup, new: XfastPickup): Boolean = old.hashCodePickup() == new.hashCodePickup()
}
