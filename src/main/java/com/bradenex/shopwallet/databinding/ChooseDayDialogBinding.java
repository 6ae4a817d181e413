/*
 * Exposes fourteen views of R.layout.choose_day_dialog as public final fields, including two
 * MaterialCalendarView instances, and offers static inflate and bind factories for it. Each
 * factory ends in a base-class call with that layout ID, which creates the concrete binding whose
 * constructor fills the fields. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one, so
 * both routes produce the same object.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public abstract class ChooseDayDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.bradenex.view.calendar.MaterialCalendarView calendarViewFrom;
    @NonNull
    public final com.bradenex.view.calendar.MaterialCalendarView calendarViewTo;
    @NonNull
    public final android.widget.RelativeLayout endDateLayout;
    @NonNull
    public final android.widget.RelativeLayout endLayout;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView endTv;
    @NonNull
    public final android.widget.ImageView negativeIv;
    @NonNull
    public final android.widget.RelativeLayout negativeLayout;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView negativeTv;
    @NonNull
    public final android.widget.ImageView positiveIv;
    @NonNull
    public final android.widget.RelativeLayout positiveLayout;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView positiveTv;
    @NonNull
    public final android.widget.RelativeLayout startLayout;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView startTv;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView titleTv;
    /**
     * Arguments arrive in the same order as the fields are declared, and the subclass casts each
     * array slot to the matching type. Several arguments share a type, such as the
     * RelativeLayouts, so a slot passed in the wrong position can compile and still land in the
     * wrong field.
     */
    protected ChooseDayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bradenex.view.calendar.MaterialCalendarView calendarViewFrom
        , com.bradenex.view.calendar.MaterialCalendarView calendarViewTo
        , android.widget.RelativeLayout endDateLayout
        , android.widget.RelativeLayout endLayout
        , com.bradenex.ui.views.GhtkTextView endTv
        , android.widget.ImageView negativeIv
        , android.widget.RelativeLayout negativeLayout
        , com.bradenex.ui.views.GhtkTextView negativeTv
        , android.widget.ImageView positiveIv
        , android.widget.RelativeLayout positiveLayout
        , com.bradenex.ui.views.GhtkTextView positiveTv
        , android.widget.RelativeLayout startLayout
        , com.bradenex.ui.views.GhtkTextView startTv
        , com.bradenex.ui.views.GhtkTextView titleTv
    ) {
        // The base constructor runs first and records the root view and component before any field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarViewFrom = calendarViewFrom;
        this.calendarViewTo = calendarViewTo;
        this.endDateLayout = endDateLayout;
        this.endLayout = endLayout;
        this.endTv = endTv;
        this.negativeIv = negativeIv;
        this.negativeLayout = negativeLayout;
        this.negativeTv = negativeTv;
        this.positiveIv = positiveIv;
        this.positiveLayout = positiveLayout;
        this.positiveTv = positiveTv;
        this.startLayout = startLayout;
        this.startTv = startTv;
        this.titleTv = titleTv;
    }
    @NonNull
    public static ChooseDayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseDayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChooseDayDialogBinding)ViewDataBinding.<ChooseDayDialogBinding>inflateInternal(inflater, R.layout.choose_day_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChooseDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseDayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChooseDayDialogBinding)ViewDataBinding.<ChooseDayDialogBinding>inflateInternal(inflater, R.layout.choose_day_dialog, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a tree inflated from R.layout.choose_day_dialog, since bind
     * maps that existing tree instead of inflating a new one.
     */
    public static ChooseDayDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseDayDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChooseDayDialogBinding)bind(bindingComponent, view, R.layout.choose_day_dialog);
    }
}
