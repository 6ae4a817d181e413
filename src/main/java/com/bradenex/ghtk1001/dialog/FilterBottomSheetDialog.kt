/*
 * Presents a bottom sheet for choosing how posts are ordered, NEW_ACTIVITY or RECENT_POSTS, and
 * remembers the choice in SharedPrefGChat. Each option saves the enum name, notifies the
 * FilterCallback and dismisses the sheet. In onStart the radio icons are redrawn from the saved
 * value, so the sheet opens showing the stored choice.
 */
package com.bradenex.ghtk1001.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.FilterPost
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gchat.ghtk.gservice.pref.SharedPrefGChat

class FilterBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set by newInstance; when it is null a tap still saves the choice and closes the sheet.
     */
    var callback: FilterCallback? = null

    companion object {
        fun newInstance(callback: FilterCallback): FilterBottomSheetDialog {
            return FilterBottomSheetDialog().also { it.callback = callback }
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_filter_post, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.vFilterDlgNewest).setOnClickListener {
            // Saves before notifying, so a callback that reads the preference sees the new value.
            SharedPrefGChat.saveFilterPost1001(FilterPost.NEW_ACTIVITY.name)
            callback?.onClick(FilterPost.NEW_ACTIVITY)
            dismiss()
        }
        requireView().findViewById<View>(R.id.vFilterDlgRecently).setOnClickListener {

            SharedPrefGChat.saveFilterPost1001(FilterPost.RECENT_POSTS.name)
            callback?.onClick(FilterPost.RECENT_POSTS)
            dismiss()
        }
    }

    /**
     * The view exists by onStart, so the requireView calls in bindData do not throw here.
     */
    override fun onStart() {
        super.onStart()
        bindData()
    }

    private fun bindData() {
        resetSelection()
        // Both icons are cleared first. Only a stored RECENT_POSTS marks the recent option, and
        // any other value, including none, marks the newest option.
        if (SharedPrefGChat.getFilterPost1001() == FilterPost.RECENT_POSTS.name) {
            requireView().findViewById<ImageView>(R.id.ivFilterDlgTurnOnRecently)
                .setImageResource(R.drawable.ic_radio_button_checked)
        } else {
            requireView().findViewById<ImageView>(R.id.ivFilterDlgTurnOnNewest)
                .setImageResource(R.drawable.ic_radio_button_checked)
        }
    }

    private fun resetSelection() {
        requireView().findViewById<ImageView>(R.id.ivFilterDlgTurnOnRecently)
            .setImageResource(R.drawable.ic_radio_unchecked)
        requireView().findViewById<ImageView>(R.id.ivFilterDlgTurnOnNewest)
            .setImageResource(R.drawable.ic_radio_unchecked)
    }

    /**
     * Receives the chosen FilterPost after it has been saved.
     */
    public interface FilterCallback {
        fun onClick(mode: FilterPost)
    }
}
