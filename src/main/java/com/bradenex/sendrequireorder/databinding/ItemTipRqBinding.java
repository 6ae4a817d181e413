/*
 * Gives typed access to the two named views of item_tip_rq, a LinearLayout and a text, plus static
 * ways to inflate that layout or bind to a view already made from it. The inflate overloads pass
 * R.layout.item_tip_rq to ViewDataBinding.inflateInternal, and those without a component use
 * DataBindingUtil.getDefaultComponent(). Both fields are final and are set only by the protected
 * constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemTipRqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemTipName;

  @NonNull
  public final GhtkTextView tvTipName;

  /**
   * Keeps the two views a subclass located; the field count goes unchanged to the parent.
   */
  protected ItemTipRqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemTipName, GhtkTextView tvTipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTipName = itemTipName;
    this.tvTipName = tvTipName;
  }

  @NonNull
  public static ItemTipRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attachment to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTipRqBinding>inflateInternal(inflater, R.layout.item_tip_rq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTipRqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ItemTipRqBinding>inflateInternal(inflater, R.layout.item_tip_rq, null, false, component);
  }

  public static ItemTipRqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipRqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_tip_rq, which the layout id identifies to the
    // shared logic.
    return (ItemTipRqBinding)bind(component, view, R.layout.item_tip_rq);
  }
}
