/*
 * Shows a list of Contact items in a RecyclerView and narrows it by a text query. setContacts
 * stores the full list and also makes it the displayed list. ItemFilter searches the full list off
 * the UI thread and swaps the matching subset in as the displayed list. Each row shows either the
 * contact photo through GlideFactory or a two-letter badge on a random color, and it passes taps
 * to the registered OnItemClickListener.
 */
package vn.bradenex.epay.transaction.contact

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.common.base.factory.GlideFactory
import com.bradenex.model.remote.ewallet.contact.Contact

import java.util.Random

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemContactBinding

class ContactAdapter(private val context: Context?) : RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {
    /**
     * Reassigned in every onCreateViewHolder, so it holds only the most recently inflated row;
     * each holder binds through its own constructor parameter.
     */
    private lateinit var binding: ItemContactBinding
    private var mOnItemClickListener: OnItemClickListener? = null
    private var lastPosition = -1
    /**
     * Full list that ItemFilter searches, while filteredIcontacts is what the RecyclerView shows.
     */
    private var contacts: List<Contact>? = null
    private var filteredIcontacts: List<Contact> = ArrayList()
    private val mFilter = ItemFilter()

    interface OnItemClickListener {
        fun onItemClick(view: View, obj: Contact, position: Int)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setContacts(contacts: List<Contact>) {
        this.contacts = contacts
        // Both fields now point to the same list, so any earlier filter result is dropped and
        // every contact shows.
        filteredIcontacts = contacts
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_contact, parent, false)
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.onBind(filteredIcontacts[position])
    }

    override fun getItemCount(): Int = filteredIcontacts.size

    inner class ContactViewHolder(private val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(contact: Contact) {
            binding.apply {
                contactName.text = contact.name
                contactNumber.text = contact.phoneNumber

                // adapterPosition is read when the tap happens, so it reflects the row's current
                // position.
                selectedContactLayout.setOnClickListener {
                    mOnItemClickListener!!.onItemClick(
                        it, contact, adapterPosition
                    )
                }

                if (contact.photoUri != null) {
                    drawableTextView.visibility = View.INVISIBLE
                    contactPhoto.visibility = View.VISIBLE
                    GlideFactory.loadImage(contact.photoUri, contactPhoto)
                } else {
                    contactPhoto.visibility = View.GONE
                    drawableTextView.visibility = View.VISIBLE

                    // mutate() gives this view its own drawable state, so recoloring one badge
                    // leaves others that share the background resource unchanged.
                    val shape = drawableTextView.background.mutate() as GradientDrawable
                    // A new color is drawn on every bind, so a rebound row can change color.
                    val color = getRandomColor()
                    shape.setColor(color)

                    // Takes up to two leading characters, uppercased: "an" gives "AN" and "B"
                    // gives "B".
                    drawableTextView.text =
                        contact.name.take(2).uppercase()
                }
                executePendingBindings()
            }
        }
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // Only positions beyond the highest one animated so far slide in, so scrolling back up
        // does not replay the animation.
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_from_right)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    private fun getRandomColor(): Int {
        val rnd = Random()

        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
    }

    fun getFilter(): Filter {
        return mFilter
    }

    private inner class ItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // An empty query keeps every contact, because any string contains the empty string.
            // The query "09" keeps a contact whose number starts with "0912".
            val filterString = constraint.toString().lowercase()
            val results = FilterResults()
            val list = contacts
            val count = list!!.size
            val nlist = ArrayList<Contact>(count)
            for (contact in list) {
                // name_without_vietnamese_character is compared as stored, while the phone number
                // is lowercased first.
                if (contact.name_without_vietnamese_character.contains(filterString)
                    || contact.phoneNumber.lowercase().contains(filterString)
                ) {
                    nlist.add(contact)
                }
            }
            results.values = nlist
            results.count = nlist.size
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Android's Filter calls this on the UI thread after performFiltering finishes on a
            // worker thread, so the displayed list changes only here.
            filteredIcontacts = results.values as List<Contact>
            notifyDataSetChanged()
        }
    }
}
