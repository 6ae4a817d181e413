/*
 * Shows a centered dialog announcing a verification tick for the name in the builder's content,
 * with that name bolded at the start of a fixed message. Callers create it through newInstance,
 * which stores the Builder on the fragment. onViewCreated then reads that Builder, sizes the
 * window and wires the close, expand and confirm views. A preference read through SharedPrefGChat
 * decides whether the expandable info section is shown and whether confirming runs the Builder's
 * actionDone callback.
 */
package com.bradenex.ghtk1001.dialog

import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.bradenex.ghtk1001.R
import com.bradenex.ui.views.GhtkTextView

import gchat.ghtk.gservice.pref.SharedPrefGChat

class TickGreenDialog : DialogFragment() {

    /**
     * Holds the dialog's inputs: title goes to the title view, content becomes the bolded lead of
     * the message, and actionDone is the callback the confirm button may run.
     */
    data class Builder(
        var title: String = "",
        var content: String = "",
        var actionDone: (() -> Unit)? = null
    )

    companion object {
        /**
         * The Builder is set as a field on the new fragment rather than passed through arguments,
         * so it exists only on this instance.
         */
        fun newInstance(
            builder: Builder
        ): TickGreenDialog = TickGreenDialog().apply {
            this.builder = builder
        }
    }

    var builder: Builder? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_tick_green_1001, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        if (dialog != null && dialog!!.window != null) {
            // Width is 90 percent of the display width in pixels; for example, 1080 px gives 972
            // px. Height wraps the layout.
            dialog?.window?.setLayout((displayMetrics.widthPixels * .90f).toInt(), WRAP_CONTENT)
        }
        if (dialog != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The builder and its content must be set before the view is created, because the span end
        // below is content's length and the !! throws a NullPointerException if either is null.
        val textContent = "${builder?.content} đã nhận được \nTích xanh của Examplecorp \n\nĐây là tài khoản đã xác thực đầy đủ \nthông tin cá nhân"
        val str = SpannableString(textContent)
        // Only the leading content text is bolded, since the message begins with it.
        str.setSpan(StyleSpan(BOLD), 0, builder?.content?.length!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        requireView().findViewById<GhtkTextView>(R.id.tvTickGreenTitleDlg).text =
            builder?.title ?: ""
        requireView().findViewById<GhtkTextView>(R.id.tvTickGreenContentDlg).text = str

        requireView().findViewById<ImageView>(R.id.ivTickGreenCloseDlg).setOnClickListener {
            dismiss()
        }
        // Tapping the row toggles the info text. If it is visible, it becomes gone and the arrow
        // turns to -90 degrees; otherwise it becomes visible and the arrow returns to 0.
        requireView().findViewById<LinearLayout>(R.id.llTickGreen).setOnClickListener {
            if (requireView().findViewById<GhtkTextView>(R.id.tvTickGreenInfor).visibility == View.VISIBLE) {
                requireView().findViewById<GhtkTextView>(R.id.tvTickGreenInfor).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.ivTickGreenNext).rotation = -90.0f
            } else {
                requireView().findViewById<GhtkTextView>(R.id.tvTickGreenInfor).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivTickGreenNext).rotation = 0.0f
            }
        }

        // The preference is read again at click time, so actionDone runs only when the user is not
        // yet marked. The dialog is dismissed either way.
        requireView().findViewById<GhtkTextView>(R.id.tvTickGreenConfirmDlg).setOnClickListener {
            if (!SharedPrefGChat.getIsUserTickGreen(context)){
                builder?.actionDone?.invoke()
            }
            dismiss()
        }

        // When the user is already marked, the expandable row, info text and divider are all
        // hidden, so the toggle above cannot be reached; otherwise all three start visible.
        if (SharedPrefGChat.getIsUserTickGreen(context)){
            requireView().findViewById<LinearLayout>(R.id.llTickGreen).visibility = View.GONE
            requireView().findViewById<GhtkTextView>(R.id.tvTickGreenInfor).visibility = View.GONE
            requireView().findViewById<View>(R.id.vLine).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llTickGreen).visibility = View.VISIBLE
            requireView().findViewById<GhtkTextView>(R.id.tvTickGreenInfor).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.vLine).visibility = View.VISIBLE
        }
    }
}
