/*
 * Declares the binding type for the fragment_dialog_pick_date layout. It exposes a calendar view,
 * the positive, negative and start layouts with their icons and text views, and a title. A
 * bindable PickDateNavigator variable is read through getView, and setting it is left to the
 * subclass through the abstract setView. The static inflate and bind methods resolve through the
 * default component to ViewDataBinding with this layout id. The result is cast to this type, so
 * callers always work against this class and never against the implementation.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateNavigator;
import com.bradenex.view.calendar.MaterialCalendarView;

public abstract class FragmentDialogPickDateBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCalendarView calendarViewFrom;
    @NonNull
    public final ImageView negativeIv;
    @NonNull
    public final RelativeLayout negativeLayout;
    @NonNull
    public final GTextView negativeTv;
    @NonNull
    public final ImageView positiveIv;
    @NonNull
    public final RelativeLayout positiveLayout;
    @NonNull
    public final GTextView positiveTv;
    @NonNull
    public final RelativeLayout startLayout;
    @NonNull
    public final GTextView startTv;
    @NonNull
    public final GTextView titleTv;
    /**
     * Holds the navigator that layout expressions use. getView reads it, and assigning it is left
     * to the subclass's setView.
     */
    @Bindable
    protected PickDateNavigator mView;

    protected FragmentDialogPickDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCalendarView calendarViewFrom, ImageView negativeIv, RelativeLayout negativeLayout,
        GTextView negativeTv, ImageView positiveIv, RelativeLayout positiveLayout, GTextView positiveTv,
        RelativeLayout startLayout, GTextView startTv, GTextView titleTv) {
        // _localFieldCount comes from the subclass and sizes the observer slots held by
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarViewFrom = calendarViewFrom;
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

    /**
     * The implementing subclass decides how the navigator is stored and when a rebind is
     * requested.
     */
    public abstract void setView(@Nullable PickDateNavigator view);

    @Nullable
    public PickDateNavigator getView() {
        // Returns null until a navigator has been set.
        return mView;
    }

    @NonNull
    public static FragmentDialogPickDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_dialog_pick_date and builds its binding in one call.
        return (FragmentDialogPickDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_pick_date, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDialogPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means no parent layout params are applied and the view stays
        // detached.
        return (FragmentDialogPickDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_pick_date, null, false, component);
    }

    @NonNull
    public static FragmentDialogPickDateBinding bind(@NonNull View view) {
        // view must be the root of fragment_dialog_pick_date.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogPickDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDialogPickDateBinding)bind(component, view, R.layout.fragment_dialog_pick_date);
    }
}
