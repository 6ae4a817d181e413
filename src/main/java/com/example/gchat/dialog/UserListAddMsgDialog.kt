/*
 * Shows a popup listing authors for a fixed list of ids and fetches the remaining authors page by
 * page as the list is scrolled. The caller fills builder with the full idStrList, any authors
 * already loaded, the anchor view and the callbacks, and then calls showDialog. When scrolling
 * reaches the end, getMoreIds picks the next slice of unloaded ids and hands it to loadMore. The
 * caller then passes the fetched authors back through appendLoadMore. builder.data is the shared
 * state: the adapter contents, the loaded flag and the next slice all follow from its size
 * compared with idStrList.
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
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll

class UserListAddMsgDialog {
    private var scrollListener: RecyclerViewLoadMoreScroll? = null
    var dialog: EasyDialog? = null
    /**
     * The adapter's click handler and the load-more listener read this property each time they
     * run, so assigning a new Builder after construction changes what those callbacks use.
     */
    var builder = UserListAddMsgDialog.Builder()
    class Builder(
        var loadMore: ((List<String>) -> Unit)? = null,
        var onClickUser: ((Author) -> Unit)? = null,
        var view: View? = null,
        var data:ArrayList<Author> = arrayListOf(),
        var sizeNumber: Int = 0,
        var idStrList: MutableList<String> = arrayListOf(),
        var limit: Int = 10
    ) {
         // Next page of ids (at most 10) that are not loaded yet, or null when all are loaded
         fun getMoreIds(): List<String>? {
            // Assumes data holds authors in the same order as idStrList, so data.size is the index
            // of the first unloaded id. For example, 25 ids with 10 authors give endIndex min(20,
            // 25) = 20 and the slice 10..19, and 20 authors give the slice 20..24.
            if (idStrList.size>data.size){
                val endIndex = (data.size + 10).coerceAtMost(idStrList.size)
                // With empty data both branches produce subList(0, endIndex), and the slice is
                // never empty because endIndex is greater than data.size here.
                return if (data.size == 0)idStrList.subList(0, endIndex) else idStrList.subList(data.size, endIndex)
            }
            return null
        }
    }

    /**
     * Every row uses view type 1, and rows count as the same item when their Author values are
     * equal. A click passes only a non-null author on to the current builder.onClickUser.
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
            // getMoreIds returns null once data is as large as idStrList, and loadMore is not
            // invoked in that case.
            val list = builder.getMoreIds()
            if (list!=null&&list.isNotEmpty())builder.loadMore?.invoke(list)
        }
        // The flag is true exactly when every id has a loaded author (for example 10 of 10) and
        // stays false while ids remain.
        scrollListener!!.setLoaded(builder.data.size==builder.idStrList.size)
        // on below line we are setting scroll
        // listener to our recycler view.
        recyclerView.addOnScrollListener(scrollListener!!)
        // Gives the adapter a new copy, so later addAll calls on builder.data do not change the
        // list the adapter already holds.
        adapter.submitList(builder.data.toCollection(arrayListOf()))
        recyclerView.adapter = adapter
        val location = IntArray(2)
        // If builder.view is null, location stays [0, 0], touchedY is 0 and popupYPos is -75, so
        // spaceAbove is false.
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
        // Gravity is 0 when the popup fits above popupYPos or when popupYPos lies in the lower
        // half of the reduced screen height, and 1 only when neither holds. For example, touchedY
        // 500 gives popupYPos 425, and a 300 px popup fits, so gravity is 0.
        dialog = EasyDialog(context).setLayout(view)
            .setLocationByAttachedView2(builder.view)
            .setGravity2(if (spaceAbove || !spaceUnder) 0 else 1)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.black_80))
            .setOutsideColor(Color.TRANSPARENT)
            .setMarginLeftAndRight(context.resources.getDimensionPixelOffset(R.dimen.dp_130),5)
            .show()
    }


    /**
     * Call this after loadMore delivers authors for the ids it was given, keeping idStrList order
     * so the next getMoreIds slice starts at the right index. Before showDialog, scrollListener is
     * null, so only data and the adapter change.
     */
    fun appendLoadMore(data:List<Author>){
        builder.data.addAll(data)
        adapter.submitList(builder.data.toCollection(arrayListOf()))
        scrollListener?.setLoaded(builder.data.size==builder.idStrList.size)
    }
}
