/*
 * Anchors a small popup list of MoreAction items to a given view. The caller fills a Builder with
 * the items and a click handler, then calls build. build creates a MoreAdapter, places it in a
 * vertical RecyclerView inside the inflated layout and wraps that in an EasyDialog with bottom
 * gravity relative to the anchor, fade animations and outside-touch dismissal. Tapping an item
 * dismisses the popup first, then passes that item's action to onClickItem. getDialog returns null
 * until build has run, and each build call replaces the stored builder, adapter and dialog.
 */
package com.bradenex.ghtk1001.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ghtk1001.ui.postlist.adapters.MoreAdapter
import com.bradenex.ui.views.EasyDialog

class MoreActionDialog() {
    class Builder(){
        var onClickItem: ((MoreAction.Action?) -> Unit)? = null
        var data:List<MoreAction>? = null
    }
    internal var dialog: EasyDialog?=null
    private var adapter :MoreAdapter? = null
    private var builder: Builder? = null

    fun getDialog(): EasyDialog? {
        return dialog
    }

    fun setDialog(dialog: EasyDialog?) {
        this.dialog = dialog
    }


    fun build(context: Context, viewLocation: View, builder: Builder): EasyDialog {
        this.builder = builder
        this.adapter = MoreAdapter()
        // The handler reads dialog and this.builder when the tap happens, so it uses whatever the
        // latest build call stored.
        adapter?.onClick = {
           dialog?.dismiss()
            this.builder?.onClickItem?.invoke(it)
        }
        // A null data list gives the adapter an empty list.
        adapter?.resetData(this.builder?.data?: arrayListOf())
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_more_post, null, false)
        val rc = view.findViewById<RecyclerView>(R.id.rcMorePostDlg)
        rc.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        rc.adapter = adapter
        dialog = EasyDialog(context)
            .setLayout(view)
            .setLocationByAttachedView(viewLocation)
            .setGravity(EasyDialog.GRAVITY_BOTTOM)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.TRANSPARENT)
            .setAnimationAlphaShow(200,0.3f,1.0f)
            .setAnimationAlphaDismiss(200,1.0f,0.0f)
            .setTouchOutsideDismiss(true)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setMarginLeftAndRight(context.resources.getDimensionPixelOffset(R.dimen._4sdp),
                context.resources.getDimensionPixelOffset(R.dimen._4sdp))
        return dialog as EasyDialog
    }
}
