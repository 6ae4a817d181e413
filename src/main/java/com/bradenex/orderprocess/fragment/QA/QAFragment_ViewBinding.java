/*
 * Connects a QAFragment to its layout: the constructor looks up each annotated view by id, stores
 * it in the fragment's field, and wires the three clickable views to the matching fragment
 * methods. unbind reverses this once, clearing the fields and listeners so the views no longer
 * point back to the fragment.
 */
package com.bradenex.orderprocess.fragment.QA;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class QAFragment_ViewBinding implements Unbinder {
    private QAFragment target;

    private View iconSearchView;
    private View textCancelSearchView;
    private View imageClearTextSearchView;

    /**
     * Every view lookup is required, so a layout lacking any of these ids fails here instead of
     * leaving a null field.
     */
    public QAFragment_ViewBinding(final QAFragment target, View source) {
        this.target = target;

        target.btnClose = Utils.findRequiredViewAsType(source, R.id.fragment_webview_btn_close, "field 'btnClose'", ImageView.class);
        target.spinnerQA = Utils.findRequiredViewAsType(source, R.id.spinnerQA, "field 'spinnerQA'", Spinner.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", AutoCompleteTextView.class);
        target.viewSearch = Utils.findRequiredView(source, R.id.viewSearch, "field 'viewSearch'");
        target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
        target.webview = Utils.findRequiredViewAsType(source, R.id.fragment_qa_webview, "field 'webview'", WebView.class);

        iconSearchView = Utils.findRequiredView(source, R.id.iconSearch, "method 'showSearch'");
        // The debouncing listener drops a click that comes right after another, so a double tap
        // runs showSearch once.
        iconSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showSearch();
            }
        });

        textCancelSearchView = Utils.findRequiredView(source, R.id.textCancelSearch, "method 'cancelSearch'");
        textCancelSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelSearch();
            }
        });

        imageClearTextSearchView = Utils.findRequiredView(source, R.id.imageClearTextSearch, "method 'clearTextSearch'");
        imageClearTextSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearTextSearch();
            }
        });
    }

    @Override
    public void unbind() {
        QAFragment target = this.target;
        // A second unbind throws, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
        target.spinnerQA = null;
        target.edtSearch = null;
        target.viewSearch = null;
        target.viewTitle = null;
        target.webview = null;

        // Removing the listeners drops the anonymous classes that hold target, after which the
        // view references are released too.
        iconSearchView.setOnClickListener(null);
        iconSearchView = null;
        textCancelSearchView.setOnClickListener(null);
        textCancelSearchView = null;
        imageClearTextSearchView.setOnClickListener(null);
        imageClearTextSearchView = null;
    }
}
