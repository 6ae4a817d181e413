/*
 * RecyclerView adapter that shows each Staff from mItems as one row with name, role and phone. It
 * decides whether to show the row's login section from the current user's role in SharedPref, the
 * row's own role and the list size. Taps on the info area or the login area are passed to
 * mListener along with that row's Staff.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.databinding.AccountShopInfoV2ItemBinding

class AccountShopAdapter(context: Context) : BaseAdapter<Staff, BaseViewHolder<Staff>>(context) {

    /**
     * When null, row taps are ignored.
     */
    var mListener: OnclickAccountListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder<Staff>, position: Int) {
        // The cast below assumes every holder came from onCreateViewHolder, which only builds
        // AccountViewHolder.
        val staff = mItems[position]
        (holder as AccountViewHolder).bindView(staff, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Staff> {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.account_shop_info_v2_item, parent, false)
        return AccountViewHolder(view)
    }

    inner class AccountViewHolder(itemView: View) : BaseViewHolder<Staff>(itemView) {

        private var binding: AccountShopInfoV2ItemBinding? = null

        override fun bindView(item: Staff, position: Int) {
            // The binding is fetched again on every bind, including for recycled views.
            binding = DataBindingUtil.bind(itemView)
            binding?.nameTv?.text = String.format("%s / %s", item.fullname, Utils.convertStaffRole(item.role))
            binding?.phoneTv?.text = item.tel
            // The current user's role sets the default: the login section and separator are shown
            // only for "admin".
            if (SharedPref.getStaffRole(context) != "admin") {
                binding?.loginLayout?.visibility = View.GONE
                binding?.line?.visibility = View.GONE
            } else {
                binding?.loginLayout?.visibility = View.VISIBLE
                binding?.line?.visibility = View.VISIBLE
            }
            // An admin row always hides both. Net result: current user "admin" and row "staff"
            // gives visible; row "admin" gives gone.
            if (item.role == "admin") {
                binding?.line?.visibility = View.GONE
                binding?.loginLayout?.visibility = View.GONE
            } else if (SharedPref.getStaffRole(context) == "admin") {
                binding?.line?.visibility = View.VISIBLE
                binding?.loginLayout?.visibility = View.VISIBLE
            }
            // A one-item list hides the login section, but the separator keeps whatever the checks
            // above set.
            if (mItems.size == 1) {
                binding?.loginLayout?.visibility = View.GONE
            }

            // Listeners are set again on each bind so they capture this row's current item.
            binding?.inforLayout?.setOnClickListener {
                mListener?.onClickItem(item)
            }

            binding?.loginLayout?.setOnClickListener {
                mListener?.onClickLineLogin(item)
            }
        }
    }

    interface OnclickAccountListener {
        fun onClickItem(staff: Staff)
        fun onClickLineLogin(staff: Staff)
    }
}
