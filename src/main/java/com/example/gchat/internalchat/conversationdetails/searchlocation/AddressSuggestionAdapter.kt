/*
 * Shows a list of address strings one per row. Each row is inflated once, and its text view is
 * cached in a holder on the row's tag, so recycled rows skip the lookup.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.example.gchat.R
import com.bradenex.ui.views.GhtkTextView

class AddressSuggestionAdapter(context: Context, data: ArrayList<String>?) :
    ArrayAdapter<String>(context, R.layout.internal_address_suggestion_item, data!!) {

    /**
     * getView reads row text from this private copy, filled once in init, while the row count
     * still comes from the superclass's list.
     */
    private val dataList: ArrayList<String> = arrayListOf()

    init {
        dataList.clear()
        dataList.addAll(data!!)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = createOrReuseView(convertView, parent)
        // The cast holds because createOrReuseView puts a ViewHolder on the tag of every row it
        // inflates.
        val holder = v.tag as ViewHolder
        holder.txtAddress!!.text = dataList[position]
        return v
    }

    private fun createOrReuseView(convertView: View?, parent: ViewGroup): View {
        if (convertView == null) {
            val v: View = LayoutInflater.from(context).inflate(R.layout.internal_address_suggestion_item, parent, false)
            val holder = ViewHolder().apply {
                this.txtAddress = v.findViewById(R.id.txt_address)
            }
            v.tag = holder
            return v
        }
        return convertView
    }

    private inner class ViewHolder {
        var txtAddress: GhtkTextView? = null
    }
}
