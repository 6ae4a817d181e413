/*
 * Lists paged device contacts and reports taps through the callback, with a fast-scroll section
 * index. Rows show the name or else the phone numbers, an avatar when present, and a chat label or
 * description chosen by the used flag. getSections builds sorted first-letter sections from loaded
 * items and fills the lookup fields that getPositionForSection reads, so it must run first.
 */
package com.example.gchat.internalchat.shareprofile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemPhoneContactBinding
import com.example.gchat.internalchat.shareprofile.model.Contact

class PhoneContactAdapter(private val callback: (contact: Contact?) -> Unit) :
    PagingDataAdapter<Contact, PhoneContactAdapter.ContactVH>(
        CONTACT_COMPARATOR
    ), SectionIndexer {

    /**
     * Maps an index in the sorted section array to an index in sectionPositions; rebuilt by every
     * getSections call.
     */
    private var sectionsTranslator: HashMap<kotlin.Int, kotlin.Int> = HashMap()
    /**
     * Adapter position of the first contact for each first letter, in the order the letters were
     * met.
     */
    private var sectionPositions = arrayListOf<kotlin.Int>()
    private val sections: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#"

    companion object {
        private val CONTACT_COMPARATOR = object : DiffUtil.ItemCallback<Contact>() {
            // Same contact only when id and phone numbers both match; a changed number becomes a
            // removal plus an insertion.
            override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean =
                oldItem.phoneNumbers == newItem.phoneNumbers &&
                        oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ContactVH, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener {
            // The position is read at click time, not captured at bind, so it follows later moves;
            // NO_POSITION means the row is leaving the list.
            val clickedPosition = holder.bindingAdapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                callback(getItem(clickedPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactVH {
        val binding = DataBindingUtil.inflate<InternalItemPhoneContactBinding>(
            LayoutInflater.from(parent.context),
            R.layout.internal_item_phone_contact,
            parent, false
        )
        return ContactVH(binding)
    }

    class ContactVH(val binding: InternalItemPhoneContactBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Contact?) {
            itemView.resources.getDimensionPixelSize(R.dimen.dp_50)
            // A null item, such as a paging placeholder, leaves the row as it was.
            item?.let {
                //set contactName
                if (it.contactName.isNullOrEmpty()) {
                    binding.contactNameTv.apply {
                        bindData(it.phoneNumbers)
                    }
                } else {
                    binding.contactNameTv.apply {
                        bindData(it.contactName)
                    }
                }
                if (it.avatar.isNullOrEmpty()) {
                    with(binding.contactAvatarIv) {
                        visibility = View.GONE
                        kotlin.run {
                            if (it.contactName.isNullOrEmpty()) {
                                it.phoneNumbers
                            } else it.contactName
                        }

                    }
                } else {
                    with(binding.contactAvatarIv) {
                        visibility = View.VISIBLE
                        setAvatar(it.avatar, it.contactName)
                    }
                }
                // A used value of null or 0 shows the chat label; any other value hides it and
                // shows the description only when ghtkName is not empty.
                if (it.used == null || it.used == 0) {
                    binding.chatTv.visibility = View.VISIBLE
                    binding.contactDesTv.visibility = View.GONE
                } else {
                    if (!it.ghtkName.isNullOrEmpty())
                        binding.contactDesTv.visibility = View.VISIBLE else {
                        binding.contactDesTv.visibility = View.GONE
                    }
                    binding.chatTv.visibility = View.GONE
                }
            }
        }
    }

    // Index bar Title
    override fun getSections(): Array<String> {
        val sectionLetters: ArrayList<String> = ArrayList(27)
        val sectionList: HashMap<String, String> = HashMap()
        sectionPositions = ArrayList()
        // Reading items here also tells paging they were accessed, which can trigger loads;
        // nameless contacts get no section.
        for (i in 0 until itemCount) {
            if (!getItem(i)?.contactName.isNullOrEmpty()) {
                val s: String = getItem(i)?.contactName?.get(0)?.uppercaseChar().toString()
                if (!sectionLetters.contains(s)) {
                    sectionLetters.add(s)
                    sectionPositions.add(i)
                }
            }
        }
        // Letters outside A–Z and #, such as digits or accented letters, are dropped here.
        for (sectionLetter in sectionLetters) {
            if (sections.contains(sectionLetter))
                sectionList[sectionLetter] = sectionLetter
        }
        val l = ArrayList(sectionList.keys)
        l.sort()
        // Example: Bob at 0, Ann at 1, Ben at 2 give letters [B, A] and positions [0, 1]; sorted
        // [A, B] maps to {0→1, 1→0}, so section A jumps to position 1.
        sectionsTranslator = sectionsHelper(
            sectionLetters,
            l
        )
        return l.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: kotlin.Int): kotlin.Int {
        // Throws if sectionIndex was not in the array last returned by getSections.
        return sectionPositions[sectionsTranslator[sectionIndex]!!]
    }

    fun sectionsHelper(
        sections: List<String>,
        test: ArrayList<String>
    ): HashMap<kotlin.Int, kotlin.Int> {
        val ret = HashMap<kotlin.Int, kotlin.Int>()
        var sectionStartPosition = 0
        for ((i, s) in test.withIndex()) {
            if (sections.contains(s)) {
                sectionStartPosition = sections.indexOf(s)
            }
            ret[i] = sectionStartPosition
        }
        return ret
    }

    override fun getSectionForPosition(position: kotlin.Int): kotlin.Int {
        return 0
    }

}
