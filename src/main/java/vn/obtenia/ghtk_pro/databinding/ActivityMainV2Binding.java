/*
 * Declares the data-binding form of the activity_main_v2 layout: an abstract ViewDataBinding with
 * eleven typed view fields and static factories that delegate to the data binding library. The
 * concrete object is an ActivityMainV2BindingImpl, which the library picks by layout id. This
 * class fixes only the field types and the entry points. Overloads without a component argument
 * pass DataBindingUtil's default component, so every path ends in inflateInternal or in
 * ViewDataBinding.bind.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

import vn.obtenia.ghtk_pro.R;

public abstract class ActivityMainV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityMainFlContent;

  @NonNull
  public final View activityMainViewShadow;

  @NonNull
  public final ImageView backToAdminAccIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout containerFrameActivity;

  @NonNull
  public final FrameLayout flNavHostFragment;

  @NonNull
  public final GhtkTextView hintCskhTv;

  @NonNull
  public final RelativeLayout messageAccLayout;

  @NonNull
  public final GhtkTextView messageAccTv;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Called only by the generated subclass, which fills the arguments from its bindings array.
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected ActivityMainV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMainFlContent, View activityMainViewShadow, ImageView backToAdminAccIv,
      LinearLayout bottomLayout, FrameLayout containerFrameActivity, FrameLayout flNavHostFragment,
      GhtkTextView hintCskhTv,
      RelativeLayout messageAccLayout, GhtkTextView messageAccTv, TabLayout tableLayout,
      NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainFlContent = activityMainFlContent;
    this.activityMainViewShadow = activityMainViewShadow;
    this.backToAdminAccIv = backToAdminAccIv;
    this.bottomLayout = bottomLayout;
    this.containerFrameActivity = containerFrameActivity;
    this.flNavHostFragment = flNavHostFragment;
    this.hintCskhTv = hintCskhTv;
    this.messageAccLayout = messageAccLayout;
    this.messageAccTv = messageAccTv;
    this.tableLayout = tableLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main_v2 and returns the binding created for it.
    // Unlike the ViewBinding classes, it leaves attaching to the inflater rather than calling
    // addView itself.
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, null, false, component);
  }

  public static ActivityMainV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding class from the layout id and returns a
    // ViewDataBinding, hence the cast. The view must come from activity_main_v2.
    return (ActivityMainV2Binding)bind(component, view, R.layout.activity_main_v2);
  }
}
