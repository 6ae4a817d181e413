/*
 * Compares two delivery lists by their addresses alone, for use where an equality test is
 * expected.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.data.isChangeAddress
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery

internal object XfastCreateOrderViewModelSubscribeChangeDrawPointMap1 : Function2<List<XfastDelivery>, List<XfastDelivery>, Boolean> {
  /**
   * Returns true when isChangeAddress reports no change, so the two lists count as equivalent.
   */
  override fun invoke(old: List<XfastDelivery>, new: List<XfastDelivery>): Boolean = !(old.isChangeAddress(new))
}
