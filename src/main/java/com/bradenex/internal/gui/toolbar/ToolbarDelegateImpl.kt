/*
 * Keeps one activity and one toolbar, and installs the toolbar as that activity's support action
 * bar. setActivityForToolbarDelegate must be called before addToolbar. With no activity set, the
 * action bar steps are skipped, although the toolbar is still stored and given its title.
 */
package com.bradenex.internal.gui.toolbar

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

class ToolbarDelegateImpl: ToolbarDelegate {
    private var activity: AppCompatActivity? = null
    private var toolbar: MaterialToolbar? = null

    override fun setActivityForToolbarDelegate(activity: AppCompatActivity?) {
        this.activity = activity
    }

    override fun addToolbar(toolbar: MaterialToolbar, title: String?, enableHomeAsUp: Boolean, homeAsUpDrawable: Drawable?) {
        this.toolbar = toolbar
        activity?.setSupportActionBar(toolbar)
        activity?.supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(enableHomeAsUp)
            if (homeAsUpDrawable != null) {
                it.setHomeAsUpIndicator(homeAsUpDrawable)
            }
        }

        // The title is set on the toolbar itself, so a null title clears it.
        setToolbarTitle(newTitle = title)
    }

    override fun setToolbarTitle(newTitle: String?) {
        toolbar?.title = newTitle
    }

}
