/*
 * Shows the paging load-state row for the contact list: the adapter hands each state to a holder
 * whose MotionLayout animates between two states and whose button runs the retry callback supplied
 * by the caller.
 */
package com.example.gchat.internalchat.shareprofile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R

class LoaderStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<LoaderStateAdapter.LoaderViewHolder>() {
    override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoaderViewHolder {
        return LoaderViewHolder.getInstance(parent, retry)
    }

    class LoaderViewHolder(view: View, retry: () -> Unit) : RecyclerView.ViewHolder(view) {

        val motionLayout: MotionLayout = view.findViewById(R.id.mlLoader)

        init {
            view.findViewById<Button>(R.id.btnRetry).setOnClickListener {
                retry.invoke()
            }
        }

        fun bind(loadState: LoadState) {
            // Only Loading moves to the end state; NotLoading and Error both return to the start
            // state, so the same row covers both finished and failed loads.
            if (loadState is LoadState.Loading) {
                motionLayout.transitionToEnd()
            } else motionLayout.transitionToStart()
        }

        companion object {
            fun getInstance(parent: ViewGroup, retry: () -> Unit): LoaderViewHolder {
                // attachToRoot is false because RecyclerView adds the view itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_loader, parent, false)
                return LoaderViewHolder(view, retry)
            }
        }
    }
}
