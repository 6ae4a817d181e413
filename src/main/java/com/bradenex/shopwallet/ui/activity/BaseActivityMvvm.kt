/*
 * Runs a fixed start-up order for screens built on a binding B and a view model V. onCreate
 * inflates the layout and sets the activity as the binding's lifecycle owner. It then lets the
 * subclass wire its views, and only then starts observing the view model's loading and message
 * LiveData. Loading true shows a progress dialog and false dismisses it. Each message opens an
 * error popup. Both react only while ContextUtils.isValidContext accepts the activity.
 */
package com.bradenex.shopwallet.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils

/**
 * The wallet's container screen base: binds getLayoutId, lets the screen set up its views and shows
 * the view model's loading flag and messages.
 */
abstract class BaseActivityMvvm<B : ViewDataBinding, V : BaseViewModel> : AppCompatActivity() {
    lateinit var dataBinding: B

    abstract fun getMViewModel(): V

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets dataBinding here. A subclass reading it before this line gets
        // UninitializedPropertyAccessException.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        dataBinding.lifecycleOwner = this
        // Runs after the binding exists and before the observers below, so subclasses may use
        // dataBinding here.
        setupViews()
        // getMViewModel is called again for the message observer, so both observers use whatever
        // instance it returns on each call.
        getMViewModel().loading.observe(this) { isShow ->
            if (ContextUtils.isValidContext(this)) {
                if (isShow) DialogUtils.showKProgressDialog(this, null) else DialogUtils.dismissKProgressDialog(this)
            }
        }
        getMViewModel().message.observe(this) { message ->
            if (ContextUtils.isValidContext(this)) DialogUtils.showErrorPopup(this, message)
        }
    }
}
