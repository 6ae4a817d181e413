/*
 * Gives typed access to the views of the item_bottom_action_1001 layout: a barrier, an icon, name
 * and description text views, and a divider, each held in a public final field. The inflate
 * overloads build a fresh view tree from that layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a tree that was already inflated. Both paths return an instance of a
 * concrete subclass, which fills the five fields through the protected constructor. The overloads
 * without a component only add DataBindingUtil's default component and forward to the fuller form.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemBottomAction1001Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomActionItm;

  @NonNull
  public final ImageView ivBottomActionItmIcon;

  @NonNull
  public final GhtkTextView tvBottomActionItmDesc;

  @NonNull
  public final GhtkTextView tvBottomActionItmName;

  @NonNull
  public final View vBottomActionItmDivider;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in that same order to land in the right field.
   */
  protected ItemBottomAction1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomActionItm, ImageView ivBottomActionItmIcon,
      GhtkTextView tvBottomActionItmDesc, GhtkTextView tvBottomActionItmName,
      View vBottomActionItmDivider) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // concrete subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomActionItm = barrierBottomActionItm;
    this.ivBottomActionItmIcon = ivBottomActionItmIcon;
    this.tvBottomActionItmDesc = tvBottomActionItmDesc;
    this.tvBottomActionItmName = tvBottomActionItmName;
    this.vBottomActionItmDivider = vBottomActionItmDivider;
  }

  @NonNull
  public static ItemBottomAction1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params but the view is not
    // added, which is the usual case for a list item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomAction1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomAction1001Binding>inflateInternal(inflater, R.layout.item_bottom_action_1001, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomAction1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomAction1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root without layout params from a container until some
    // caller adds it to one.
    return ViewDataBinding.<ItemBottomAction1001Binding>inflateInternal(inflater, R.layout.item_bottom_action_1001, null, false, component);
  }

  @NonNull
  public static ItemBottomAction1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomAction1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for that layout, so the view must
    // be the root of an item_bottom_action_1001 tree or the cast can fail.
    return (ItemBottomAction1001Binding)bind(component, view, R.layout.item_bottom_action_1001);
  }
}
