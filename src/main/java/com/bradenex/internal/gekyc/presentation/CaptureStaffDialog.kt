/*
 * Dialog whose back press goes to the fragment's dismissPopBackStack in place of the default
 * dialog dismissal.
 */
package com.bradenex.internal.gekyc.presentation

import android.app.Dialog

import androidx.fragment.app.FragmentActivity

internal class CaptureStaffDialog(
    private val fragment: CaptureStaffFragment,
    activity: FragmentActivity, theme: Int
) : Dialog(activity, theme) {
    override fun onBackPressed() {
        fragment.dismissPopBackStack()
    }
}
