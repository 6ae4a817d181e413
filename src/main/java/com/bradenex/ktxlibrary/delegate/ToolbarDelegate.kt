/*
 * Declares attaching a Material toolbar as an activity's action bar and updating its title
 * afterwards.
 */
package com.bradenex.ktxlibrary.delegate

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

interface ToolbarDelegate {

    fun setActivityForToolbarDelegate(activity: AppCompatActivity?)

    /**
     * The defaults pass a null title, keep the Up button off and set no custom Up icon.
     */
    fun addToolbar(toolbar: MaterialToolbar, title: String? = null, enableHomeAsUp: Boolean = false, homeAsUpDrawable: Drawable? = null)

    fun setToolbarTitle(newTitle: String?)
}
