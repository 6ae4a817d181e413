/*
 * Exposes eighteen views of notification_content_item_layout as final public fields, so callers
 * can fill the title, the total and three rows (yesterday, last week, last 4 weeks) without
 * looking views up by id. Each row has a RelativeLayout, a label, an icon and a percent text. Next
 * to the root and the content LinearLayout, this layout also has a HorizontalScrollView and a more
 * icon. The static inflate and bind factories pass R.layout.notification_content_item_layout to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills these fields in its
 * constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
public abstract class NotificationContentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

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
   * The layout's top-level RelativeLayout, which the concrete subclass takes from slot 0 of its
   * bindings array, the same view passed as _root.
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
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching position. _localFieldCount is how many observed fields the subclass
   * tracks.
   */
  protected NotificationContentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, HorizontalScrollView horizontalScroll,
      ImageView iconLast4Week, ImageView iconLastweek, ImageView iconYesterday,
      RelativeLayout last4WeekLayout, GhtkTextView last4WeekTv, RelativeLayout lastWeekLayout,
      GhtkTextView lastWeekTv, ImageView moreIv, GhtkTextView percentLast4weekTv,
      GhtkTextView percentLastweekTv, GhtkTextView percentYesterdayTv, RelativeLayout rootView,
      GhtkTextView titleTv, GhtkTextView totalTv, RelativeLayout yesterdayLayout,
      GhtkTextView yesterdayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.horizontalScroll = horizontalScroll;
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
  public static NotificationContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates the layout and builds the binding;
    // with attachToRoot true the result is also added to root.
    return ViewDataBinding.<NotificationContentItemLayoutBinding>inflateInternal(inflater, R.layout.notification_content_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and without a parent's layout
    // params.
    return ViewDataBinding.<NotificationContentItemLayoutBinding>inflateInternal(inflater, R.layout.notification_content_item_layout, null, false, component);
  }

  /**
   * Use this for a view that is already inflated, for example a recycled list row, to wrap it
   * without inflating again.
   */
  public static NotificationContentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationContentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding comes back, so the view must have been inflated from
    // notification_content_item_layout for the cast to succeed.
    return (NotificationContentItemLayoutBinding)bind(component, view, R.layout.notification_content_item_layout);
  }
}
