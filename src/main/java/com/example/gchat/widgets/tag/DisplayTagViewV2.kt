/*
 * A LinearLayout that inflates a layout holding a flexbox-arranged RecyclerView of tag chips.
 * setData rebuilds the shared listData in a fixed order: color chips, then report chips, then
 * plain tags, then an optional empty model that the adapter shows as an add button. Clicking that
 * button calls listener.onAddTag. The adapter gets the new list 500 ms after visibility is
 * updated.
 */
package com.example.gchat.widgets.tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.utils.RecyclerViewUtils

class DisplayTagViewV2 : LinearLayout {

    lateinit var mContext: Context
    private val listData = mutableListOf<DisplayTagModel>()
    private val tagAdapter by lazy { TagColorAdapter() }
    var listener: ITagListener? = null

    /**
     * This is the only constructor, so callers must pass attrs, as XML inflation does. mContext is
     * set here before setData can use it.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        this.mContext = mContext
        val inflater = this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val rootView = inflater.inflate(R.layout.gchat_display_tab_layout_v2, this, true)

        setupViews(rootView)
    }

    private fun setupViews(rootView: View?) {
        rootView?.run {
            val rvListTag = this.findViewById<RecyclerView>(R.id.rvListTag)

            RecyclerViewUtils.setupFlexboxRecyclerView(context, rvListTag)

            rvListTag.adapter = tagAdapter

            // The listener is read when the click happens, so it can be assigned after
            // construction.
            tagAdapter.onAddClick = {
                listener?.let {
                    it.onAddTag()
                }
            }
        }
    }

    fun setData(
        readCusSummaryDTO: ColorDTO?,
        dataReport: List<ReportDTO>?,
        listTag: List<Tag>?,
        isAddTag: Boolean = true
    ) {
        // The list is cleared first, so repeated calls replace the chips instead of adding to
        // them.
        listData.clear()

        val listDataColor = readCusSummaryDTO.toDisplayModel(mContext)
        val listDataReport = dataReport.toDisplayModel(mContext)
        val listDataTag = listTag.toDisplayModel()

        if (listDataColor.isNotEmpty())
            listData.addAll(listDataColor)

        if (listDataReport.isNotEmpty())
            listData.addAll(listDataReport)

        if (listDataTag.isNotEmpty())
            listData.addAll(listDataTag)

        // An empty model at the end is shown as the add button
        if (isAddTag)
            listData.add(DisplayTagModel())

        // When isAddTag is true the list always holds the add model. The view is hidden only when
        // isAddTag is false and all three sources produce nothing.
        if (listData.isEmpty())
            this@DisplayTagViewV2.visibility = View.GONE
        else {
            this@DisplayTagViewV2.visibility = View.VISIBLE
            // Visibility changes at once, but the adapter is updated only after the delay.
            this@DisplayTagViewV2.postDelayed({
                tagAdapter.reset(listData)
            }, 500)
        }
    }
}
