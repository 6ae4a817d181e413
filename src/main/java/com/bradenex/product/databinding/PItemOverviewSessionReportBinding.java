/*
 * Holds the six text views of the session report layout and offers static factories that create a
 * binding for it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). It then delegates to its deprecated twin, which passes
 * R.layout.p_item_overview_session_report to the ViewDataBinding inflateInternal or bind helper.
 * The library creates the concrete subclass, which supplies the mapped views to the protected
 * constructor.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_item_overview_session_report: a stock-check session report row of the manage-products overview. */
public abstract class PItemOverviewSessionReportBinding extends ViewDataBinding {
    @NonNull
    public final GhtkTextView detailReportBrokenProductTv;

    @NonNull
    public final GhtkTextView detailReportLeftoverProductTv;

    @NonNull
    public final GhtkTextView detailReportRedundantProductTv;

    @NonNull
    public final GhtkTextView reportSessionTitleTv;

    @NonNull
    public final GhtkTextView timeTv;

    @NonNull
    public final GhtkTextView warehouseNameTv;

    /**
     * Only a subclass calls this. The fields are final, so the views given here stay bound for the
     * binding's whole life.
     */
    protected PItemOverviewSessionReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull GhtkTextView detailReportBrokenProductTv,
            @NonNull GhtkTextView detailReportLeftoverProductTv,
            @NonNull GhtkTextView detailReportRedundantProductTv,
            @NonNull GhtkTextView reportSessionTitleTv,
            @NonNull GhtkTextView timeTv,
            @NonNull GhtkTextView warehouseNameTv) {
        // Super is called first, as Java requires; the base stores the root and the local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailReportBrokenProductTv = detailReportBrokenProductTv;
        this.detailReportLeftoverProductTv = detailReportLeftoverProductTv;
        this.detailReportRedundantProductTv = detailReportRedundantProductTv;
        this.reportSessionTitleTv = reportSessionTitleTv;
        this.timeTv = timeTv;
        this.warehouseNameTv = warehouseNameTv;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params for the new tree.
     */
    @NonNull
    public static PItemOverviewSessionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PItemOverviewSessionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the return type; the object returned is created by the
        // library's layout-id mapping, not by this class.
        return ViewDataBinding.<PItemOverviewSessionReportBinding>inflateInternal(inflater, R.layout.p_item_overview_session_report, root, attachToRoot, component);
    }

    @NonNull
    public static PItemOverviewSessionReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PItemOverviewSessionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root's layout_ attributes are not applied until
        // the caller adds the view to a container.
        return ViewDataBinding.<PItemOverviewSessionReportBinding>inflateInternal(inflater, R.layout.p_item_overview_session_report, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one. The tree must match this
     * layout, because the subclass casts each mapped view to its field type.
     */
    public static PItemOverviewSessionReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PItemOverviewSessionReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's ViewDataBinding result to this layout's binding type.
        return (PItemOverviewSessionReportBinding) bind(component, view, R.layout.p_item_overview_session_report);
    }
}
