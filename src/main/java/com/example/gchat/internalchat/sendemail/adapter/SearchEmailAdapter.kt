/*
 * Lists user email results in a RecyclerView and reports a tapped row through the onClick
 * callback. New results go through resetData, which diffs them against the shown list so that only
 * changed rows are notified.
 */
package com.example.gchat.internalchat.sendemail.adapter

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.example.gchat.R
import com.example.gchat.databinding.ItemUserEmailBinding
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.sendemail.model.UserEmail

class SearchEmailAdapter: GBaseAdapter<UserEmail, SearchEmailAdapter>() {
    /**
     * While this is null, taps on rows are ignored.
     */
    var onClick: ((UserEmail) -> Unit)? = null

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_user_email
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<UserEmail, SearchEmailAdapter> {
        return SearchEmailVH(parent, getLayoutResourceId(viewType), this)
    }

    override fun getItemPosition(pos: Int): UserEmail {
        return data[pos]
    }

    class SearchEmailVH(parent: ViewGroup, layoutRes: Int, adapter: SearchEmailAdapter): GBaseVH<UserEmail, SearchEmailAdapter>(parent, layoutRes, adapter) {
        private var binding = DataBindingUtil.bind<ItemUserEmailBinding>(itemView)

        init {
            itemView.setOnClickListener {
                adapter.onClick?.invoke(adapter.getItemData(adapterPosition))
            }
        }

        override fun bindData(data: UserEmail?) {
            data?.let { binding?.viewModel = it }
        }
    }

    override fun resetData(newData: List<UserEmail>) {
        // The diff is calculated before data is cleared, so the callback compares against the old
        // contents rather than an emptied list.
        val diffCallback = EmailDiffCallback(data, newData)
        val result = DiffUtil.calculateDiff(diffCallback)
        data.clear()
        data.addAll(newData)
        // Updates are dispatched only after data holds the new list, so rows bound by them read
        // the new items.
        result.dispatchUpdatesTo(this)
    }
}
