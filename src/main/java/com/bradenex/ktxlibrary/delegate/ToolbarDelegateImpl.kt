/*
 * Installs the given toolbar as the stored activity's support action bar and sets its title. Set
 * the activity first, or addToolbar only stores and titles the toolbar.
 */
package com.bradenex.ktxlibrary.delegate

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

class ToolbarDelegateImpl : ToolbarDelegate {
    private var activity: AppCompatActivity? = null
    private var toolbar: MaterialToolbar? = null

    override fun setActivityForToolbarDelegate(activity: AppCompatActivity?) {
        this.activity = activity
    }

    override fun addToolbar(toolbar: MaterialToolbar, title: String?, enableHomeAsUp: Boolean, homeAsUpDrawable: Drawable?) {
        this.toolbar = toolbar
        activity?.setSupportActionBar(toolbar)
        activity?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(enableHomeAsUp)
            homeAsUpDrawable?.let {
                setHomeAsUpIndicator(homeAsUpDrawable)
            }
        }
        // Runs last, so the given title, even null, is the one left on the toolbar.
        setToolbarTitle(title)
    }

    override fun setToolbarTitle(newTitle: String?) {
        // Does nothing until addToolbar has stored a toolbar.
        this.toolbar?.title = newTitle
    }
}
