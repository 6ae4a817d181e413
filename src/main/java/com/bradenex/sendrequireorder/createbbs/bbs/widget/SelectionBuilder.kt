/*
 * Builds a SelectionOptionDialog popup attached below a given view, taking its options,
 * preselected item, choice mode, click callback and width from a Builder. The caller fills a
 * Builder, calls build and shows the returned EasyDialog itself. Each call creates a new dialog.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.neworderv3.fragment.popup.SelectionOptionDialog
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.orderprocess.`object`.SelectionType
import com.bradenex.ui.views.EasyDialog

class SelectionBuilder {

    private var mBuilder: Builder? = null
    private lateinit var mDialog: SelectionOptionDialog

    fun build(context: Context, viewLocation: View, builder: Builder) : EasyDialog {
        mBuilder = builder
        mDialog = SelectionOptionDialog(context)
        // Data and type are set before onCreateView and layout settings after it. Null data
        // becomes an empty mutable list, and a null width falls back to the anchor view's width,
        // which is 0 if that view hasn't been laid out yet.
        mDialog
            .setType(builder.type)
            .setClickListener(builder.onClickListener)
            .setDataOptionList(builder.data.orEmpty().toMutableList())
            .setSelectionData(builder.selectionData)
            .onCreateView()
            .setLocationByAttachedView(viewLocation)
            .setGravity(Gravity.BOTTOM)
            .setWidth(builder.width ?: viewLocation.width)
            .setTouchOutsideDismiss(true)
            .setBackgroundDrawable(R.drawable.bg_corner_selection_option)
            .setOutsideColor(Color.TRANSPARENT)
            .setAnimationAlphaShow(100, 0f, 1f)
            .setAnimationAlphaDismiss(100, 1f, 0f)
        return mDialog
    }

    /**
     * By default the Builder gives a single-choice list with no options, no preselection and no
     * callback.
     */
    class Builder {
        var onClickListener: ((List<OptionSelection>) -> Unit)? = null
        var data: List<OptionSelection>? = null
        var selectionData: OptionSelection? = null
        var type: SelectionType = SelectionType.SINGLE_CHOICE
        var width: Int? = null
    }
}
