/*
 * A state pager adapter for two order-management tabs: position 0 shows the operate fragment with
 * its callback, and position 1 shows either the marketplace order list or the order manager
 * fragment.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceFragment

import vn.obtenia.ghtk_pro.Screen.notification.taboperate.OperateFragment
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.shop.presentation.ui.listorder.OrderManagerFragment

class PagerAdapterManageOrder(
  private val mOnCallback: OrderManagerFragment.OnCallback,
  private val mOnCallbackOperate: OperateFragment.OnCallback,
  fragmentManager: FragmentManager
) :
  FragmentStatePagerAdapter(fragmentManager) {

  override fun getItem(position: Int): Fragment {
    return when (position) {
      0 -> OperateFragment.newInstance(mOnCallbackOperate)
      // The shop-type flag is read each time this page is created, so a change to the flag affects
      // only pages created after it.
      1 -> if (SharedPref.isTypeMarketPlaceShop()) OrderMarketPlaceFragment.newInstance(null, false, null)
      else OrderManagerFragment.newInstance(mOnCallback)
      else -> Fragment()
    }
  }

  /**
   * A count of 2 keeps requested positions to 0 and 1.
   */
  override fun getCount(): Int {
    return 2
  }
}
