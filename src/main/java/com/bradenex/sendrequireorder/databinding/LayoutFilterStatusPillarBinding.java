/*
 * Gives typed access to the five named views of layout_filter_status_pillar: a CardView and four
 * texts. The inflate methods build the layout from R.layout.layout_filter_status_pillar, and the
 * bind methods wrap a view already inflated from it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set only through the
 * protected constructor, so a subclass must pass each view in, the CardView first.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutFilterStatusPillarBinding extends ViewDataBinding {
  @NonNull
  public final CardView flParent;

  @NonNull
  public final GhtkTextView tvAll;

  @NonNull
  public final GhtkTextView tvDelay;

  @NonNull
  public final GhtkTextView tvGet;

  @NonNull
  public final GhtkTextView tvGot;

  /**
   * Only stores the given views; the field count is forwarded to ViewDataBinding as is.
   */
  protected LayoutFilterStatusPillarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView flParent, GhtkTextView tvAll, GhtkTextView tvDelay,
      GhtkTextView tvGet, GhtkTextView tvGot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.tvAll = tvAll;
    this.tvDelay = tvDelay;
    this.tvGet = tvGet;
    this.tvGot = tvGot;
  }

  @NonNull
  public static LayoutFilterStatusPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so attachToRoot alone decides whether root receives
    // the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterStatusPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterStatusPillarBinding>inflateInternal(inflater, R.layout.layout_filter_status_pillar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterStatusPillarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterStatusPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout comes back detached and without parent layout parameters.
    return ViewDataBinding.<LayoutFilterStatusPillarBinding>inflateInternal(inflater, R.layout.layout_filter_status_pillar, null, false, component);
  }

  public static LayoutFilterStatusPillarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterStatusPillarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the shared bind logic recognise view as the root of this layout before
    // the cast.
    return (LayoutFilterStatusPillarBinding)bind(component, view, R.layout.layout_filter_status_pillar);
  }
}
