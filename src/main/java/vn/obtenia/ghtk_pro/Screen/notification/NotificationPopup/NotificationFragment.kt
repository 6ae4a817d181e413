/*
 * Shows notifications in a dialog whose pager has two pages: page 0 lists all notifications and
 * page 1 lists important ones. setupViews first reads isB2C from the arguments that newInstance
 * writes, then builds the pager, so the all-notifications page gets the flag. The selected page
 * index lives in the view model's posSelection. setupViewPager applies it once, and the two tab
 * labels update it through selectNotificationTab, which also restyles the labels. Refresh results
 * from both pages are forwarded to mListener, which the caller assigns.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup

import com.bradenex.shopbase.base.BaseDialogFragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.bradenex.ui.views.GhtkTextView
import dagger.hilt.android.AndroidEntryPoint
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.ImportantNotifications.ImportantNotifiFragment
import vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.allnotifications.AllNotifiFragment
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.databinding.ListNotificationDialogBinding

@AndroidEntryPoint(BaseDialogFragment::class)
class NotificationFragment :
    Hilt_NotificationFragment<ListNotificationDialogBinding, NotificationViewModel>() {
    private lateinit var adapter: MyPagerAdapter
    /**
     * Optional receiver of page refresh results; while null, those results are dropped.
     */
    var mListener: onCallback? = null
    /**
     * Holds posSelection: 0 means the all-notifications tab and 1 means the important tab.
     */
    private val viewModel: NotificationViewModel by viewModels()
    /**
     * Stays false unless the arguments say otherwise, and it is passed only to the
     * all-notifications page.
     */
    var isB2C = false
    fun setPosition(pos: Int) {
        viewModel.posSelection = pos
    }

    interface onCallback {
        fun refreshComplete(isRefresh: Boolean)
    }

    override fun getMViewModel(): NotificationViewModel {
        return viewModel
    }

    override fun setupViews(view: View) {
        arguments?.let {
            // getBoolean yields false when the key is absent.
            isB2C = it.getBoolean("isB2C")
        }
        dataBinding.btnClose.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        if (SharedPref.isTypeMarketPlaceShop()) {
            dataBinding.viewTextNotify.visibility = View.GONE
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        // Each lambda forwards its page's refresh flag to mListener, if one is set.
        adapter =
            MyPagerAdapter(childFragmentManager, isB2C, { if (mListener != null) mListener?.refreshComplete(it) },
                { if (mListener != null) mListener?.refreshComplete(it) })
        dataBinding.content.adapter = adapter
        // A stored index of 0 opens the all tab; any other value opens the important tab and
        // normalises posSelection to 1.
        selectNotificationTab(viewModel.posSelection == 0)
        dataBinding.textNotifytAll.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                selectNotificationTab(true)
            }
        })
        dataBinding.textNotifytImportant.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                selectNotificationTab(false)
            }
        })
    }

    /**
     * For example, false sets posSelection to 1, smooth-scrolls the pager to page 1, then calls
     * selectNotification(true).
     */
    fun selectNotificationTab(isTotalNoti: Boolean){
        viewModel.posSelection =  if (isTotalNoti) 0 else 1
        if (viewModel.posSelection == 0) {
            dataBinding.content.setCurrentItem(0, true)
        } else {
            dataBinding.content.setCurrentItem(1, true)
        }
        selectNotification(viewModel.posSelection == 1)
    }

    /**
     * Makes the active label black and bold and the other label accent-coloured and regular. If
     * there is no context, colours are skipped but fonts still change.
     */
    fun selectNotification(isImportant: Boolean) {
        if (!isImportant) {
            context?.let { context ->
                dataBinding.textNotifytAll.setTextColor(ContextCompat.getColor(context, R.color.black))
                dataBinding.textNotifytImportant.setTextColor(ContextCompat.getColor(context, R.color.accent))
            }

            dataBinding.textNotifytAll.setFontForText(GhtkTextView.BOLD)
            dataBinding.textNotifytImportant.setFontForText(GhtkTextView.Regular)
        } else {
            context?.let { context ->
                dataBinding.textNotifytImportant.setTextColor(ContextCompat.getColor(context, R.color.black))
                dataBinding.textNotifytAll.setTextColor(ContextCompat.getColor(context, R.color.accent))
            }
            dataBinding.textNotifytImportant.setFontForText(GhtkTextView.BOLD)
            dataBinding.textNotifytAll.setFontForText(GhtkTextView.Regular)
        }
    }

    /**
     * The fragmentManager!! call throws if it is given null. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * lets only the visible page reach the resumed state.
     */
    class MyPagerAdapter(        fragmentManager: FragmentManager?, var mIsB2C: Boolean,
                                 var callbackOnRefresh: AllNotifiFragment.callbackOnRefresh,
                                 var callbackOnRefresh2: ImportantNotifiFragment.callbackOnRefresh) :

        FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        companion object {
            private const val NUM_ITEMS = 2
        }

        // Returns total number of pages
        override fun getCount(): Int {
            return NUM_ITEMS
        }

        override fun getItemPosition(`object`: Any): Int {
            // With POSITION_NONE, every page is recreated after notifyDataSetChanged instead of
            // reused.
            return POSITION_NONE
        }

        // Returns the fragment to display for that page
        override fun getItem(position: Int): Fragment {
            // Because getCount returns 2, the pager asks only for positions 0 and 1, so the blank
            // Fragment branch serves other indices.
            return when (position) {
                0 -> AllNotifiFragment.newInstance(mIsB2C, callbackOnRefresh)
                1 -> ImportantNotifiFragment.newInstance(callbackOnRefresh2)
                else -> Fragment()
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            return fragment
        }

        // Returns the page title
        override fun getPageTitle(position: Int): CharSequence {
            // For example, position 1 gives "Page 1".
            return "Page " + position
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.list_notification_dialog
    }

    override fun setHeight(): Float {
        return 1.0f
    }

    override fun setWidth(): Float {
        return 1.0f
    }

    companion object {
        /**
         * Stores isB2C under the key that setupViews reads back.
         */
        fun newInstance(isB2C: Boolean): NotificationFragment {

            val args = Bundle()
            args.putBoolean("isB2C", isB2C)
            val fragment = NotificationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
