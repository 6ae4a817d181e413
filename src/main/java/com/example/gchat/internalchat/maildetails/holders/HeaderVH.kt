/*
 * Plain holder that wraps a header view and binds no data.
 */
package com.example.gchat.internalchat.maildetails.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HeaderVH(val view: View) : RecyclerView.ViewHolder(view)
