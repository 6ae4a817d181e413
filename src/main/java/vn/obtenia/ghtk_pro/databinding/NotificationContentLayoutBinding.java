/*
 * Exposes seventeen views of notification_content_layout as final public fields: the root, the
 * content LinearLayout, the title, the total, a more icon, and three rows (yesterday, last week,
 * last 4 weeks). Each row has a RelativeLayout, a label, an icon and a percent text. The fields
 * match the item layout binding except that there is no HorizontalScrollView. Callers get
 * instances through the static inflate and bind factories. Those pass
 * R.layout.notification_content_layout to ViewDataBinding, and the concrete subclass sets every
 * field in its constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

@SuppressWarnings("unused")
public abstract class NotificationContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView iconLast4Week;

  @NonNull
  public final ImageView iconLastweek;

  @NonNull
  public final ImageView iconYesterday;

  @NonNull
  public final RelativeLayout last4WeekLayout;

  @NonNull
  public final GhtkTextView last4WeekTv;

  @NonNull
  public final RelativeLayout lastWeekLayout;

  @NonNull
  public final GhtkTextView lastWeekTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final GhtkTextView percentLast4weekTv;

  @NonNull
  public final GhtkTextView percentLastweekTv;

  @NonNull
  public final GhtkTextView percentYesterdayTv;

  /**
   * The top-level RelativeLayout of the layout. The concrete subclass passes slot 0 of its
   * bindings array here, the same view as _root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView totalTv;

  @NonNull
  public final RelativeLayout yesterdayLayout;

  @NonNull
  public final GhtkTextView yesterdayTv;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass each view in the matching
   * position. _localFieldCount is the number of observed fields, which is 0 in the concrete
   * subclass.
   */
  protected NotificationContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ImageView iconLast4Week, ImageView iconLastweek,
      ImageView iconYesterday, RelativeLayout last4WeekLayout, GhtkTextView last4WeekTv,
      RelativeLayout lastWeekLayout, GhtkTextView lastWeekTv, ImageView moreIv,
      GhtkTextView percentLast4weekTv, GhtkTextView percentLastweekTv,
      GhtkTextView percentYesterdayTv, RelativeLayout rootView, GhtkTextView titleTv,
      GhtkTextView totalTv, RelativeLayout yesterdayLayout, GhtkTextView yesterdayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.iconLast4Week = iconLast4Week;
    this.iconLastweek = iconLastweek;
    this.iconYesterday = iconYesterday;
    this.last4WeekLayout = last4WeekLayout;
    this.last4WeekTv = last4WeekTv;
    this.lastWeekLayout = lastWeekLayout;
    this.lastWeekTv = lastWeekTv;
    this.moreIv = moreIv;
    this.percentLast4weekTv = percentLast4weekTv;
    this.percentLastweekTv = percentLastweekTv;
    this.percentYesterdayTv = percentYesterdayTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.totalTv = totalTv;
    this.yesterdayLayout = yesterdayLayout;
    this.yesterdayTv = yesterdayTv;
  }

  @NonNull
  public static NotificationContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // new view is also added to root.
    return ViewDataBinding.<NotificationContentLayoutBinding>inflateInternal(inflater, R.layout.notification_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached and without parent layout
    // params; the caller attaches it.
    return ViewDataBinding.<NotificationContentLayoutBinding>inflateInternal(inflater, R.layout.notification_content_layout, null, false, component);
  }

  public static NotificationContentLayoutBinding bind(@NonNull View view) {
    // Wraps an already-inflated view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned depends on the layout id passed here, so the view must come from
    // notification_content_layout for this cast to hold.
    return (NotificationContentLayoutBinding)bind(component, view, R.layout.notification_content_layout);
  }
}
