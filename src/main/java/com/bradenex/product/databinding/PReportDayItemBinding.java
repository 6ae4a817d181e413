/*
 * Holds the typed view handles of the p_report_day_item layout: the time-pick area, the Excel
 * button, the picked-time text and the seven count and title texts of a day report row. The
 * inflate overloads build the tree from R.layout.p_report_day_item, and bind wraps an existing
 * one. The no-component overloads forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. PReportDayItemBindingImpl supplies all nine views, in declaration order, to the protected
 * constructor.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_report_day_item: a day report row of the manage-products overview. */
public abstract class PReportDayItemBinding extends ViewDataBinding {
    /**
     * actionPickTimeRl is the only RelativeLayout; the other eight views are GhtkTextView,
     * btnExcel included.
     */
    @NonNull
    public final RelativeLayout actionPickTimeRl;

    @NonNull
    public final GhtkTextView btnExcel;

    @NonNull
    public final GhtkTextView timePickedTv;

    @NonNull
    public final GhtkTextView tvInventory;

    @NonNull
    public final GhtkTextView tvOrderPacked;

    @NonNull
    public final GhtkTextView tvOutOfStock;

    @NonNull
    public final GhtkTextView tvPostOffice;

    @NonNull
    public final GhtkTextView tvTitle;

    @NonNull
    public final GhtkTextView tvWarehouseExport;

    /**
     * The nine view arguments are positional and must follow the same order in which the subclass
     * casts slots 1 to 9; swapping two GhtkTextView arguments would still compile but would wire
     * the wrong text.
     */
    protected PReportDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull RelativeLayout actionPickTimeRl,
            @NonNull GhtkTextView btnExcel,
            @NonNull GhtkTextView timePickedTv,
            @NonNull GhtkTextView tvInventory,
            @NonNull GhtkTextView tvOrderPacked,
            @NonNull GhtkTextView tvOutOfStock,
            @NonNull GhtkTextView tvPostOffice,
            @NonNull GhtkTextView tvTitle,
            @NonNull GhtkTextView tvWarehouseExport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionPickTimeRl = actionPickTimeRl;
        this.btnExcel = btnExcel;
        this.timePickedTv = timePickedTv;
        this.tvInventory = tvInventory;
        this.tvOrderPacked = tvOrderPacked;
        this.tvOutOfStock = tvOutOfStock;
        this.tvPostOffice = tvPostOffice;
        this.tvTitle = tvTitle;
        this.tvWarehouseExport = tvWarehouseExport;
    }

    /**
     * With a parent and attachToRoot false, the row gets the parent's layout params but is not
     * added yet, the usual case when a list adapter creates the row.
     */
    @NonNull
    public static PReportDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PReportDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PReportDayItemBinding>inflateInternal(inflater, R.layout.p_report_day_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so layout params from the XML root are not applied
     * until the caller adds the view somewhere.
     */
    @NonNull
    public static PReportDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PReportDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PReportDayItemBinding>inflateInternal(inflater, R.layout.p_report_day_item, null, false, component);
    }

    /**
     * Binds a tree that already came from p_report_day_item; the cast to PReportDayItemBinding
     * holds only for that layout.
     */
    public static PReportDayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PReportDayItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PReportDayItemBinding) bind(component, view, R.layout.p_report_day_item);
    }
}
