/*
 * Abstract data-binding class for the relate-sos item, whose only exposed view is one text view.
 * Inflation ends in ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind, both
 * keyed by this layout's id. Overloads lacking a component pass DataBindingUtil's default one, so
 * all paths return the concrete subclass.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemRelateSosBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvRelateSosItm;

  /**
   * Subclasses supply the text view they resolved; the local field count passes straight to
   * ViewDataBinding.
   */
  protected ItemRelateSosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvRelateSosItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRelateSosItm = tvRelateSosItm;
  }

  @NonNull
  public static ItemRelateSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the other arguments are unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelateSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemRelateSosBinding>inflateInternal(inflater, R.layout.item_relate_sos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelateSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelateSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemRelateSosBinding>inflateInternal(inflater, R.layout.item_relate_sos, null, false, component);
  }

  public static ItemRelateSosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelateSosBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework builds the binding matching this layout id for the view, and the result is
    // cast to this type.
    return (ItemRelateSosBinding)bind(component, view, R.layout.item_relate_sos);
  }
}
