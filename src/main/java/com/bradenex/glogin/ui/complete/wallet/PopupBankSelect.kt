/*
 * Shows a drop-down popup that lists banks through the given adapter, with a search box and a row
 * for the currently chosen bank. Each edit cancels any pending search and schedules a new filter
 * 250 ms later, so only the final text of a typing burst reaches the adapter's filter.
 * showPopupWindow must be called to size, reset and show the popup. It also stores the bank that
 * the text watcher reads to hide the selected row while a query is typed.
 */
package com.bradenex.glogin.ui.complete.wallet

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.glogin.R
import com.bradenex.glogin.ui.complete.wallet.adapter.BankSelectAdapter
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopservice.data.model.wallet.bank.BankModel

class PopupBankSelect
    (context: Context,
     private val bankSelectAdapter: BankSelectAdapter?
     ) {

    private val popupWindow: PopupWindow
    private val edtSearch : EditText
    private var bankInfo : BankModel? = null

    private val lnBankSelected : LinearLayout
    private val tvBankSelected : TextView
    private val ivBankSelected : ImageView

    // The popup must be constructed on a thread that has a Looper, otherwise the !! throws. The
    // debounced search runs on that same thread.
    private val handler = Handler(Looper.myLooper()!!)
    private val runnable = Runnable {
        search()
    }

    init {
        val inflater = LayoutInflater.from(context)
        // With a non-null root, this two-argument inflate attaches the layout to the new
        // FrameLayout and returns that FrameLayout, which becomes the popup content.
        val view = inflater.inflate(R.layout.recycleview_bank, FrameLayout(context))
        val rcvBank = view.findViewById<RecyclerView>(R.id.rcvBank)
        rcvBank.setHasFixedSize(true)
        rcvBank.adapter = bankSelectAdapter
        edtSearch = view.findViewById(R.id.edtSearch)

        lnBankSelected = view.findViewById(R.id.lnBankSelected)
        tvBankSelected = view.findViewById(R.id.tvBankName)
        ivBankSelected = view.findViewById(R.id.ivBankSelected)
        // Setting focusable to true lets the search field receive keyboard input inside the popup.
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val horizontalDivider = ContextCompat.getDrawable(context, R.drawable.line_rcv)
        // The default divider is kept when the drawable cannot be resolved.
        if(horizontalDivider != null)
            dividerItemDecoration.setDrawable(horizontalDivider)
        rcvBank.addItemDecoration(dividerItemDecoration)

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                bankInfo?.let{
                    // The selected-bank row is shown only while the trimmed query is blank, and
                    // only when a bank was passed in. Trimming with it <= ' ' also drops control
                    // characters.
                    lnBankSelected.visibility = if(s.toString().trim { it <= ' ' }.isEmpty()) View.VISIBLE else View.INVISIBLE
                }

                // Example: three letters typed 100 ms apart each cancel the previous post, so a
                // single filter runs 250 ms after the third letter.
                handler.removeCallbacks(runnable)
            }
            override fun afterTextChanged(s: Editable) {
                handler.postDelayed(runnable, 250)
            }
        })
    }

    private fun search(){
        // Filtering happens asynchronously through the adapter's Filter. A null adapter or a null
        // filter makes this a no-op.
        bankSelectAdapter?.filter?.filter(edtSearch.text.toString())
    }

    fun showPopupWindow(view: View, size: Int, bankInfo: BankModel?) {
        val heightItem = view.context.resources.getDimension(R.dimen.dp_36).toInt()
        // Example: if dp_36 resolves to 108 px, the capped height is 756 px.
        val heightLayout = heightItem * 7 // 7 items
        // With more than six banks, the height is capped at seven rows and the list scrolls. With
        // six or fewer, the popup wraps its content.
        if(size > 6)
            popupWindow.height = heightLayout
        else
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.bankInfo = bankInfo
        // bankInfo is already set above, so clearing the text lets the watcher use the new bank
        // and schedule an empty-query filter that restores the full list.
        edtSearch.setText("")

        bankInfo?.let {
            edtSearch.setHint("")
            lnBankSelected.visibility = View.VISIBLE
            GlideHelper.loadUrl(it.logo, ivBankSelected)
            tvBankSelected.text = it.shortName
        }?: kotlin.run {
            edtSearch.setHint("Chọn ngân hàng")
            lnBankSelected.visibility = View.GONE
        }
        // The popup matches the anchor's width and is sized before it is shown.
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view)
        // This is set after showing, and update() then applies it to the window that is already
        // displayed.
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss(){
        popupWindow.dismiss()
    }
}
