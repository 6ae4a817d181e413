/*
 * Declares the contract for installing a MaterialToolbar as an activity's action bar and updating
 * the toolbar's title afterwards.
 */
package com.bradenex.internal.gui.toolbar

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

interface ToolbarDelegate {
    fun setActivityForToolbarDelegate(activity: AppCompatActivity?)

    fun addToolbar(toolbar: MaterialToolbar, title: String? = null, enableHomeAsUp: Boolean = false, homeAsUpDrawable: Drawable? = null)

    fun setToolbarTitle(newTitle: String?)
}
