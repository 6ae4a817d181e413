/*
 * Fragment that lists fixed ItemAction rows in a vertical RecyclerView and, while resumed, shows a
 * counter that a self-reposting main-thread Handler runnable advances every 500 ms.
 */
package com.bradenex.sendrequireorder.script

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradenex.base.BaseFragmentV2
import com.bradenex.dialogdefaultios.ItemAction
import com.bradenex.dialogdefaultios.ItemActionAdapter
import com.bradenex.sendrequireorder.R
import com.bradenex.utils.RecyclerUtils

import java.util.ArrayList

class TestF : BaseFragmentV2() {
    override fun getLayout(): Int = R.layout.test_f

    /**
     * Bound to the main looper, so the posted runnables can update texxt on the UI thread.
     */
    var handle: Handler = Handler(Looper.getMainLooper())
    var texxt: TextView? = null
    var recyclerView: RecyclerView? = null
    var itemActionAdapter: ItemActionAdapter? = null

    override fun setupViews(rootView: View?) {
        Log.d("tesss", "setupViews: ")
        texxt = rootView?.findViewById(R.id.texxt)
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        RecyclerUtils.setupVerticalRecyclerView(requireContext(), recyclerView)

        // Adds 21 rows in insertion order, and the labels "1" and "12" each appear twice.
        val list = ArrayList<ItemAction>()
        list.add(ItemAction("1",2))
        list.add(ItemAction("12",2))
        list.add(ItemAction("13",2))
        list.add(ItemAction("14",2))
        list.add(ItemAction("15",2))
        list.add(ItemAction("16",2))
        list.add(ItemAction("17",2))
        list.add(ItemAction("18",2))
        list.add(ItemAction("19",2))
        list.add(ItemAction("10",2))


        list.add(ItemAction("1",2))
        list.add(ItemAction("2",2))
        list.add(ItemAction("3",2))
        list.add(ItemAction("4",2))
        list.add(ItemAction("5",2))
        list.add(ItemAction("6",2))
        list.add(ItemAction("7",2))
        list.add(ItemAction("8",2))
        list.add(ItemAction("9",2))
        list.add(ItemAction("11",2))

        list.add(ItemAction("12",2))
        val adapter = ItemActionAdapter(list).apply {
            this@TestF.itemActionAdapter = this
        }
        recyclerView?.adapter = adapter
    }

    /**
     * Never reset, so after a resume the count continues from its last value.
     */
    var count = 0
    fun countStart(){
        // Each run shows count, increments it and reposts itself. Starting from 0, texxt reads "0"
        // at 500 ms and "1" at 1000 ms.
        handle?.postDelayed(
            {
                texxt?.text = "$count"
                count++
                countStart()
            },500
        )
    }

    override fun onResume() {
        super.onResume()
        countStart()
    }

    override fun onPause() {
        super.onPause()
        // A null token drops every pending runnable and ends the loop. Without it the counter
        // keeps ticking while paused, and each resume adds another chain.
        handle.removeCallbacksAndMessages(null)
    }
}
