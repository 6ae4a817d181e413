package com.bradenex.common.base.binding;

import android.view.View;

import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

/**
 * Binding adapters of the base module that the wallet's generated bindings call.
 */
public class ViewBindingAdapter {

    /**
     * Attaches a single-click callback (taps closer together than its interval are dropped) to the view.
     */
    public static void bindTextWatcher(View view, OnSingleClickListener listener) {
        view.setOnClickListener(listener);
    }
}
