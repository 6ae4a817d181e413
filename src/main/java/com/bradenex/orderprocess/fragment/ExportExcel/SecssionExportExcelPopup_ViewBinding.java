/*
 * Binds SecssionExportExcelPopup's ButterKnife fields and click handlers. The constructor looks up
 * each view by id in source, assigns the target's fields and attaches debouncing click listeners
 * that call actionClose, actionClearSearch and actionComfirm. unbind undoes all of this, and it
 * can run only once per binding.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class SecssionExportExcelPopup_ViewBinding implements Unbinder {
    private SecssionExportExcelPopup target;

    /**
     * Click views are kept so unbind can detach their listeners; for btnComfirm this is the only
     * reference, because the popup has no field for it.
     */
    private View view7575;
    private View view7571;
    private View view7577;

    @UiThread
    public SecssionExportExcelPopup_ViewBinding(final SecssionExportExcelPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'actionClose'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
        view7575 = view;
        // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a
        // quick double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClose();
            }
        });
        target.rvListSecssion = Utils.findRequiredViewAsType(source, R.id.rvListSecssion, "field 'rvListSecssion'", RecyclerView.class);
        target.textNodata = Utils.findRequiredViewAsType(source, R.id.textNodata, "field 'textNodata'", GhtkTextView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", GhtkEditText.class);
        view = Utils.findRequiredView(source, R.id.btnClearSearch, "field 'btnClearSearch' and method 'actionClearSearch'");
        target.btnClearSearch = Utils.castView(view, R.id.btnClearSearch, "field 'btnClearSearch'", ImageButton.class);
        view7571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClearSearch();
            }
        });
        // btnComfirm is bound for its click only, so no target field is assigned.
        view = Utils.findRequiredView(source, R.id.btnComfirm, "method 'actionComfirm'");
        view7577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionComfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecssionExportExcelPopup target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the popup from holding views after its view hierarchy is
        // released.
        target.btnClose = null;
        target.rvListSecssion = null;
        target.textNodata = null;
        target.edtSearch = null;
        target.btnClearSearch = null;

        // Detaching listeners drops the views' references to the popup through the anonymous click
        // handlers.
        view7575.setOnClickListener(null);
        view7575 = null;
        view7571.setOnClickListener(null);
        view7571 = null;
        view7577.setOnClickListener(null);
        view7577 = null;
    }
}
