/*
 * Shows a popup of authors paged by count instead of by an id list: loadMore receives the number
 * of authors already held. The caller returns the next batch through appendLoadMore or replaces
 * the whole list through submitData. builder.sizeNumber is both the total shown in the header and
 * the target for the loaded flag, so it must be set before showDialog. The row view holder, the
 * copying of data into the adapter and the popup placement match UserListAddMsgDialog.
 */
package com.example.gchat.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.getHeightScreen
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.poll.users.UserVH
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ui.R as UiR
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll

class UserListMsgDialog {
    private var scrollListener: RecyclerViewLoadMoreScroll? = null
    var dialog: EasyDialog? = null
    var builder = UserListMsgDialog.Builder()
    /**
     * Holds all the state that showDialog reads, and data is changed in place by appendLoadMore
     * and submitData.
     */
    class Builder(
        var loadMore: ((Int) -> Unit)? = null,
        var onClickUser: ((Author) -> Unit)? = null,
        var view: View? = null,
        var data:ArrayList<Author> = arrayListOf(),
        var sizeNumber: Int = 0,
        var limit: Int = 10
    )

    /**
     * Uses a single row type, and rows are equal when their Author values are equal. Clicks reach
     * the builder's callback only for non-null authors.
     */
    val adapter = FastAdapter<Author>(
        hashMapOf(
            1 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                UserVH(
                    viewGroup.inflaterView(R.layout.item_user_infor),
                    { if (it != null) builder.onClickUser?.invoke(it) },
                    false
                )
            }
        ),
        { 1 },
        { oldItem: Author, newItem: Author -> oldItem == newItem })
    fun showDialog(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_user_list_add_message, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvUserListAddMsgDlg)
        val tvSizeNumberAddMsgDlg = view.findViewById<TextView>(R.id.tvUserListAddMsgDlg)
        RecyclerUtils.setupVerticalRecyclerView(context, recyclerView)
        tvSizeNumberAddMsgDlg.text="${builder.sizeNumber} người"
        val layoutMgr = recyclerView.layoutManager as LinearLayoutManager
        // on below line we are initializing our scroll listener for recycler view.
        val manager = layoutMgr
        scrollListener = RecyclerViewLoadMoreScroll(manager)
        // on below line we are setting the load more
        // listener on our scroll listener.
        scrollListener!!.setOnLoadMoreListener {
            // Passes data.size as the offset, so holding 20 authors gives loadMore(20); the
            // callback decides how many to fetch.
            builder.loadMore?.invoke(builder.data.size)
        }
        // The flag is true only when data.size equals sizeNumber exactly; if data never reaches
        // that count, the flag stays false.
        scrollListener!!.setLoaded(builder.data.size==builder.sizeNumber)
        // on below line we are setting scroll
        // listener to our recycler view.
        recyclerView.addOnScrollListener(scrollListener!!)
        // Passes a copy, so later changes to builder.data do not alter the list the adapter holds.
        adapter.submitList(builder.data.toCollection(arrayListOf()))
        recyclerView.adapter = adapter
        val location = IntArray(2)
        // With no anchor view, location stays [0, 0], giving popupYPos -75 and spaceAbove false.
        builder.view?.getLocationOnScreen(location)
        val popup = view

        // Measure the popup's width and height
        popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val screenHeight = getHeightScreen(context) - 200
        // Get the position of the touched view
        val touchedY = location[1]

        val intent = 75
        // Calculate the initial position
        var popupYPos = touchedY - intent
        // Check if there is enough space above the touched view for the popup
        val spaceAbove = popupYPos >= popup.measuredHeight
        val spaceUnder = popupYPos < screenHeight / 2
        // Gravity 0 is used when the popup fits above popupYPos or when popupYPos is in the lower
        // half of the screen height minus 200, otherwise 1.
        dialog = EasyDialog(context).setLayout(view)
            .setLocationByAttachedView2(builder.view)
            .setGravity2(if (spaceAbove || !spaceUnder) 0 else 1)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.black_80))
            .setOutsideColor(Color.TRANSPARENT)
            .setMarginLeftAndRight(context.resources.getDimensionPixelOffset(UiR.dimen.easy_dialog_default_left_margin),5)
            .show()
    }


    /**
     * Appends the next batch after loadMore; before showDialog, scrollListener is null and the
     * flag is not set.
     */
    fun appendLoadMore(data:List<Author>){
        builder.data.addAll(data)
        adapter.submitList(builder.data.toCollection(arrayListOf()))
        scrollListener?.setLoaded(builder.data.size==builder.sizeNumber)
    }

    /**
     * Replaces the list instead of appending, so the next loadMore offset becomes the new
     * data.size.
     */
    fun submitData(data:List<Author>){
        builder.data.clear()
        builder.data.addAll(data)
        adapter.submitList(builder.data.toCollection(arrayListOf()))
        scrollListener?.setLoaded(builder.data.size==builder.sizeNumber)
    }
}
