/*
 * Lays out the new-chat people list as up to three kinds of rows: a history row holding its own
 * nested list, a header row, and contact rows. The row count and offsets come from hasHistory and
 * posStartOfList, which are recomputed from enableSearch, showHeader and historyList on every
 * call. Selection lives on the PersonalChat items themselves. Rows change it on tap, and
 * updateSelected and updateSelectedChild change it from outside, notifying only the rows whose
 * flag actually changed. PersonalVH draws both contact rows and history rows, so taps in either
 * list reach the same onItemSelected.
 */
package com.example.gchat.internalchat.createchats

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.ItemHeaderCreateContactBinding
import com.example.gchat.databinding.ItemPersonalBinding
import com.example.gchat.databinding.ItemPersonalHistoryBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.createchats.model.PersonalChat

/**
 * The people to start a chat with. Outside search it leads with the recent chats (a nested list
 * that pages through loadMoreHistoryList) and the contacts header with its add-friend action;
 * the contact rows follow from posStartOfList. A tap on a person flips isSelected and goes to
 * onItemSelected.
 */
class PersonalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types in their row order: history at position 0 when shown, then the header, then the
     * contacts.
     */
    companion object {
        private const val TYPE_HISTORY = 1
        private const val TYPE_HEADER = 2
        private const val TYPE_PERSONAL = 3
    }

    /**
     * Contacts. Contact i sits at adapter position i + posStartOfList. Whoever replaces or edits
     * this list must call the notify methods.
     */
    var data: MutableList<PersonalChat> = mutableListOf()
    /**
     * Null or empty hides the history row; HistoryAdapter reads this list live.
     */
    var historyList: MutableList<PersonalChat>? = null
    /**
     * While searching, both the history row and the header are left out, so contacts start at
     * position 0.
     */
    var enableSearch = false
    var showHeader = true

    /**
     * Gets the item after its isSelected flag has already been flipped.
     */
    var onItemSelected: ((PersonalChat?) -> Unit)? = null
    var onClickCreateMemberChat: (() -> Unit)? = null
    var loadMoreHistoryList: (() -> Unit)? = null

    /** The nested adapter of the recent chats, once its row has been created. */
    var historyAdapter: HistoryAdapter? = null

    /**
     * True only when not searching, the header is on, and there is at least one recent chat.
     */
    private val hasHistory: Boolean
        get() = !enableSearch && showHeader && !historyList.isNullOrEmpty()

    /** The number of rows before the first contact. */
    val posStartOfList: Int
        get() = (if (hasHistory) 1 else 0) + (if (showHeader && !enableSearch) 1 else 0)

    /**
     * Example: with history and header showing and 5 contacts, 2 + 5 = 7 rows. While searching it
     * is 0 + 5 = 5. With the header on but no history it is 1 + 5 = 6.
     */
    override fun getItemCount() = posStartOfList + data.size

    /**
     * With history, position 0 is history, 1 is the header and 2 onward are contacts. Without
     * history, position 0 is the header. Any position below posStartOfList that is not history can
     * only be the header.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasHistory && position == 0) return TYPE_HISTORY
        if (position < posStartOfList) return TYPE_HEADER
        return TYPE_PERSONAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HISTORY -> HistoryVH(ItemPersonalHistoryBinding.bind(parent.inflaterView(R.layout.item_personal_history)))
            TYPE_HEADER -> HeaderVH(ItemHeaderCreateContactBinding.bind(parent.inflaterView(R.layout.item_header_create_contact)))
            else -> PersonalVH(ItemPersonalBinding.bind(parent.inflaterView(R.layout.item_personal))) { item ->
                onItemSelected?.invoke(item)
            }
        }
    }

    /**
     * getOrNull binds an empty row, not a crash, if data shrank without a matching notify.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HistoryVH -> holder.bind()
            is HeaderVH -> holder.bind()
            is PersonalVH -> holder.bind(data.getOrNull(position - posStartOfList))
        }
    }

    /** Marks every contact row of the user, as the selection chips change. */
    fun updateSelected(userId: String, selected: Boolean) {
        // Every matching row is updated, so a user listed twice is marked twice. Rows already in
        // the wanted state get no redraw.
        data.forEachIndexed { index, item ->
            if (item.user?.id == userId && item.isSelected != selected) {
                item.isSelected = selected
                notifyItemChanged(index + posStartOfList)
            }
        }
    }

    /** Marks the user's rows in the recent chats. */
    fun updateSelectedChild(userId: String, selected: Boolean) {
        // Positions here match the nested list directly. If the history row has not been created
        // yet, only the models change, and they show when bound.
        historyList?.forEachIndexed { index, item ->
            if (item.user?.id == userId && item.isSelected != selected) {
                item.isSelected = selected
                historyAdapter?.notifyItemChanged(index)
            }
        }
    }

    inner class HistoryVH(private val binding: ItemPersonalHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The layout manager and scroll listener are set once per holder, not on each bind.
         */
        init {
            binding.rcPersonalHistory.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.rcPersonalHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires on every scroll callback while the list cannot scroll further down, so
                    // loadMoreHistoryList can be called several times in a row.
                    if (!recyclerView.canScrollVertically(1)) {
                        loadMoreHistoryList?.invoke()
                    }
                }
            })
        }

        /**
         * Each bind makes a fresh nested adapter and stores it in historyAdapter, so
         * updateSelectedChild always notifies the one on screen.
         */
        fun bind() {
            binding.tvPersonalHistoryTitle.text = "Gần đây"
            val adapter = HistoryAdapter()
            historyAdapter = adapter
            binding.rcPersonalHistory.adapter = adapter
        }
    }

    inner class HeaderVH(private val binding: ItemHeaderCreateContactBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once here, so rebinding adds no extra listeners.
            binding.tvHeaderCreateContactAdd.setOnClickListener {
                onClickCreateMemberChat?.invoke()
            }
        }

        fun bind() {
            binding.tvHeaderCreateContactTitle.text = "Danh bạ"
            binding.tvHeaderCreateContactAdd.text = "Thêm bạn"
        }
    }

    /** The recent chats inside the history row; the same rows and selection as the contacts. */
    inner class HistoryAdapter : RecyclerView.Adapter<PersonalVH>() {
        /**
         * Follows historyList as it is at each call; null counts as no rows.
         */
        override fun getItemCount() = historyList?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalVH {
            return PersonalVH(ItemPersonalBinding.bind(parent.inflaterView(R.layout.item_personal))) { item ->
                onItemSelected?.invoke(item)
            }
        }

        override fun onBindViewHolder(holder: PersonalVH, position: Int) {
            holder.bind(historyList?.getOrNull(position))
        }
    }

    /**
     * Not an inner class, so both the outer and the nested adapter can create it with their own
     * callback.
     */
    class PersonalVH(
        private val binding: ItemPersonalBinding,
        private val onSelected: (PersonalChat?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The item currently drawn. It stays null until bound, and taps are ignored while it is
         * null.
         */
        private var item: PersonalChat? = null

        init {
            // A tap flips the model's flag, redraws only the checkbox, then reports the item.
            itemView.setOnClickListener {
                item?.let {
                    it.isSelected = !it.isSelected
                    bindSelected(it.isSelected)
                    onSelected(it)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: PersonalChat?) {
            item = data
            val user = data?.user
            binding.avPersonalItmAvatar.setAvatar(user?.avatar, user?.fullname ?: "")
            binding.fnvPersonalItmName.bindData(user?.fullname, null)
            // Uses the item's describe text first, then the user's position name, then empty.
            binding.tvPersonalItmSubtitle.text = data?.describe ?: user?.positionName ?: ""
            bindSelected(data?.isSelected == true)
            // The online dot is hidden on every bind.
            binding.vPersonalItmOnline.show(false)
        }

        private fun bindSelected(selected: Boolean) {
            binding.ivPersonalItmSelected.setImageResource(
                if (selected) R.drawable.ic_checkbox_rect_green else R.drawable.ic_un_checkbox_1001
            )
        }
    }
}
