/*
 * Declares the public typed handle for the dashboard layout: sixteen final view fields filled once
 * by the constructor, plus static inflate and bind entry points. Each entry point ends in the
 * library's inflateInternal or bind with R.layout.view_dashboard_operate. The overloads that take
 * no component first fetch DataBindingUtil's default component and then delegate to the deprecated
 * overloads. Callers work with this abstract type, while ViewDashboardOperateBindingImpl builds
 * the view lookup and supplies the fields.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Holds only child-view references; the root view itself is reached through ViewDataBinding rather
 * than through a field here.
 */
public abstract class ViewDashboardOperateBinding extends ViewDataBinding{
    /**
     * Each field is assigned once in the constructor and never reassigned, so a caller may keep a
     * reference for the binding's lifetime.
     */
    @NonNull
    public final LinearLayout btnRateWeek;
    @NonNull
    public final CircleView fragmentListNotificationRedDot;
    @NonNull
    public final RelativeLayout headerNotificationNormalShop;
    @NonNull
    public final RecyclerView listDashboard;
    @NonNull
    public final GhtkTextView textB2C;
    @NonNull
    public final GhtkTextView textC2C;
    @NonNull
    public final GhtkTextView textNotifytAll;
    @NonNull
    public final GhtkTextView textNotifytImportant;
    @NonNull
    public final GhtkTextView textReportTimeline;
    @NonNull
    public final GhtkTextView textTitleReportVH;
    @NonNull
    public final GhtkTextView textViewWeekOfYear;
    @NonNull
    public final GhtkTextView tvCountNotifyImportant;
    @NonNull
    public final LinearLayout viewBCVH;
    @NonNull
    public final CircleView viewCircleView;
    @NonNull
    public final LinearLayout viewOptionAppShop;
    @NonNull
    public final LinearLayout viewTextNotify;
    /**
     * Parameters follow the field names alphabetically, not their order in the layout, so a
     * subclass must pass the views in exactly this sequence. _localFieldCount is the number of
     * observable fields the superclass tracks.
     */
    protected ViewDashboardOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnRateWeek, CircleView fragmentListNotificationRedDot, RelativeLayout headerNotificationNormalShop, RecyclerView listDashboard, GhtkTextView textB2C, GhtkTextView textC2C, GhtkTextView textNotifytAll, GhtkTextView textNotifytImportant, GhtkTextView textReportTimeline, GhtkTextView textTitleReportVH, GhtkTextView textViewWeekOfYear, GhtkTextView tvCountNotifyImportant, LinearLayout viewBCVH, CircleView viewCircleView, LinearLayout viewOptionAppShop, LinearLayout viewTextNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRateWeek = btnRateWeek;
        this.fragmentListNotificationRedDot = fragmentListNotificationRedDot;
        this.headerNotificationNormalShop = headerNotificationNormalShop;
        this.listDashboard = listDashboard;
        this.textB2C = textB2C;
        this.textC2C = textC2C;
        this.textNotifytAll = textNotifytAll;
        this.textNotifytImportant = textNotifytImportant;
        this.textReportTimeline = textReportTimeline;
        this.textTitleReportVH = textTitleReportVH;
        this.textViewWeekOfYear = textViewWeekOfYear;
        this.tvCountNotifyImportant = tvCountNotifyImportant;
        this.viewBCVH = viewBCVH;
        this.viewCircleView = viewCircleView;
        this.viewOptionAppShop = viewOptionAppShop;
        this.viewTextNotify = viewTextNotify;
    }
    /**
     * Supplies the default component and goes through the deprecated overload below, so both
     * inflation paths share a single call into inflateInternal.
     */
    @NonNull
    public static ViewDashboardOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot straight on. The fixed layout id decides which XML is inflated,
     * so the result matches this class.
     */
    @NonNull
    @Deprecated
    public static ViewDashboardOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_dashboard_operate, root, attachToRoot, component);
    }
    /**
     * Parentless variant: inflates with no root and no attachment, so the layout parameters of the
     * top view are not resolved against a parent.
     */
    @NonNull
    public static ViewDashboardOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDashboardOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_dashboard_operate, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from view_dashboard_operate, again using the
     * default component.
     */
    public static ViewDashboardOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library result is cast to this type, which holds only when the view came from this
     * layout.
     */
    @Deprecated
    public static ViewDashboardOperateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDashboardOperateBinding)bind(component, view, R.layout.view_dashboard_operate);
    }
}
