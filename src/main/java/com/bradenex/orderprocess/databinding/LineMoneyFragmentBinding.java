/*
 * Abstract data binding for the line_money_fragment layout, exposing twenty-five final view
 * references. These include two chart views, a SmartRefreshLayout and several text, image and
 * container views. The static factories either inflate that layout or attach to a view already
 * inflated from it, and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent() as the component, and no variables are declared on this
 * type.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.chart.GHTKChartViewV2;
import com.bradenex.orderprocess.view.chart.GhtkChartViewPieV2;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LineMoneyFragmentBinding extends ViewDataBinding {
    /**
     * Every field is final, non-null by annotation and set only in the constructor, so it can be
     * read without a null check once a factory has returned.
     */
    @NonNull
    public final GhtkTextView btActiveWallet;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout btnFilterDate;

    @NonNull
    public final LinearLayout btnFilterDate2;

    /**
     * Typed as GHTKChartViewV2, so the view passed for this field must be that class or a
     * subclass. The concrete binding's cast enforces this when it is constructed.
     */
    @NonNull
    public final GHTKChartViewV2 chartLineTrending;

    @NonNull
    public final GhtkChartViewPieV2 chartPieOrderRefund;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView icDescription;

    @NonNull
    public final ImageView iconArrowWallet;

    @NonNull
    public final ImageView imvLoadingChartOrderV2;

    @NonNull
    public final ImageView imvLoadingChartRefund;

    /**
     * Declared only as View, so nothing beyond View's own methods is reachable without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final ConstraintLayout reLoadingChartOrderV2;

    /**
     * Holds the refresh container view only; this binding attaches no listener to it.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final GhtkTextView textFilterDate;

    @NonNull
    public final GhtkTextView textFilterDate2;

    @NonNull
    public final GhtkTextView textTitle;

    @NonNull
    public final GhtkTextView tvBalance;

    @NonNull
    public final GhtkTextView tvSodu;

    @NonNull
    public final GhtkTextView tvTitleWallet;

    @NonNull
    public final FrameLayout viewLineMoney;

    @NonNull
    public final RelativeLayout viewTitleOrderRefund;

    @NonNull
    public final RelativeLayout viewTitleTrending;

    /**
     * Parameters follow the fields in alphabetical order, not layout order. Several share a type,
     * such as line, line1 and line2 as plain View and the six GhtkTextView fields, so a subclass
     * that swaps two of them still compiles but exposes the wrong view under each name.
     */
    protected LineMoneyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GhtkTextView btActiveWallet, ImageView btnClose, LinearLayout btnFilterDate,
        LinearLayout btnFilterDate2, GHTKChartViewV2 chartLineTrending,
        GhtkChartViewPieV2 chartPieOrderRefund, LinearLayout header, ImageView icDescription,
        ImageView iconArrowWallet, ImageView imvLoadingChartOrderV2, ImageView imvLoadingChartRefund,
        View line, View line1, View line2, ConstraintLayout reLoadingChartOrderV2,
        SmartRefreshLayout smartRefresh, GhtkTextView textFilterDate, GhtkTextView textFilterDate2,
        GhtkTextView textTitle, GhtkTextView tvBalance, GhtkTextView tvSodu,
        GhtkTextView tvTitleWallet, FrameLayout viewLineMoney, RelativeLayout viewTitleOrderRefund,
        RelativeLayout viewTitleTrending) {
        // _localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots with
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btActiveWallet = btActiveWallet;
        this.btnClose = btnClose;
        this.btnFilterDate = btnFilterDate;
        this.btnFilterDate2 = btnFilterDate2;
        this.chartLineTrending = chartLineTrending;
        this.chartPieOrderRefund = chartPieOrderRefund;
        this.header = header;
        this.icDescription = icDescription;
        this.iconArrowWallet = iconArrowWallet;
        this.imvLoadingChartOrderV2 = imvLoadingChartOrderV2;
        this.imvLoadingChartRefund = imvLoadingChartRefund;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.reLoadingChartOrderV2 = reLoadingChartOrderV2;
        this.smartRefresh = smartRefresh;
        this.textFilterDate = textFilterDate;
        this.textFilterDate2 = textFilterDate2;
        this.textTitle = textTitle;
        this.tvBalance = tvBalance;
        this.tvSodu = tvSodu;
        this.tvTitleWallet = tvTitleWallet;
        this.viewLineMoney = viewLineMoney;
        this.viewTitleOrderRefund = viewTitleOrderRefund;
        this.viewTitleTrending = viewTitleTrending;
    }

    @NonNull
    public static LineMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LineMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<LineMoneyFragmentBinding>inflateInternal(inflater, R.layout.line_money_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LineMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LineMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // new root view.
        return ViewDataBinding.<LineMoneyFragmentBinding>inflateInternal(inflater, R.layout.line_money_fragment, null, false, component);
    }

    @NonNull
    public static LineMoneyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LineMoneyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to a LineMoneyFragmentBinding subclass,
        // so view should be the root of a line_money_fragment inflation.
        return (LineMoneyFragmentBinding)bind(component, view, R.layout.line_money_fragment);
    }
}
