/*
 * Shows AccountInfo rows in a list by inflating item_account_info for each row and filling it
 * through data binding. The view holder loads the avatar with disk caching and center crop, picks
 * the main or branch badge from isMainAccount, and joins the email and a wallet note into one info
 * line. Row taps go to the base adapter's onItemClickListener with the item and its position.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.shopwallet.utils.glideManager

import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.ItemAccountInfoBinding
import vn.obtenia.ghtk_pro.shop.domain.models.AccountInfo

class ManageAccountAdapter(context: Context) : BaseAdapter<AccountInfo, BaseViewHolder<AccountInfo>>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AccountInfo> {
        return ManageAccountViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_account_info, parent, false)
        )
    }

    /**
     * The cast holds only because onCreateViewHolder creates nothing but ManageAccountViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<AccountInfo>, position: Int) {
        (holder as ManageAccountViewHolder).bindView(mItems[position], position)
    }

    inner class ManageAccountViewHolder(itemView: View) : BaseViewHolder<AccountInfo>(itemView) {
        private lateinit var mBinding: ItemAccountInfoBinding

        override fun bindView(item: AccountInfo, position: Int) {
            // Binds to the already inflated itemView on every bind. The !! throws if the layout
            // has no data-binding root.
            mBinding = DataBindingUtil.bind(itemView)!!
            mBinding.apply {
                imvAvatar.run {
                    glideManager(context)
                        .load(item.avatar)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .centerCrop()
                        .placeholder(R.drawable.ic_avatar_default)
                        .into(this)
                }

                if (item.isMainAccount) {
                    tvDescriptionAccount.setBackgroundResource(R.drawable.bg_main_account)
                    tvDescriptionAccount.text = "Tài khoản chính"
                } else {
                    tvDescriptionAccount.setBackgroundResource(R.drawable.bg_branch_account)
                    tvDescriptionAccount.text = "Tài khoản chi nhánh"
                }
                tvNameShop.text = item.name
                tvInfo.text = buildString {
                    // A null email gives null here, which is not false, so it is skipped.
                    // Addresses on @ghtk.io are also skipped.
                    if (item.email?.contains("@ghtk.io") == false) {
                        append(item.email)
                    }
                    // The wallet note needs both status and isJoinWallet to equal 1.
                    if (item.status == 1 && item.isJoinWallet == 1) {
                        // The " | " separator is added only when an email was appended before the
                        // note.
                        append(if (isNotEmpty()) " | Dùng ví tài khoản chính" else "Dùng ví tài khoản chính")
                    }
                }

                // The listener is set again on each bind, so the captured item and position match
                // the row now shown.
                root.setOnClickListener { onItemClickListener?.invoke(item, position) }
            }
        }
    }
}
