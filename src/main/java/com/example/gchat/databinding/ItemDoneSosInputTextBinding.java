/*
 * Wraps the views of the item_done_sos_input_text layout, one edit field and two text views, in
 * typed public fields. Instances come from the static inflate methods, which build the view tree
 * from the layout, or from bind, which attaches to a view tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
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
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemDoneSosInputTextBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtDoneSosInputEditTextItm;

  @NonNull
  public final GhtkTextView tvDoneSosInputEditTextItm;

  @NonNull
  public final GhtkTextView tvDoneSosInputEditTextItmRequired;

  /**
   * Only subclasses call this. The views passed in are stored as they are in final fields, so they
   * cannot be swapped later.
   */
  protected ItemDoneSosInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtDoneSosInputEditTextItm, GhtkTextView tvDoneSosInputEditTextItm,
      GhtkTextView tvDoneSosInputEditTextItmRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDoneSosInputEditTextItm = edtDoneSosInputEditTextItm;
    this.tvDoneSosInputEditTextItm = tvDoneSosInputEditTextItm;
    this.tvDoneSosInputEditTextItmRequired = tvDoneSosInputEditTextItmRequired;
  }

  @NonNull
  public static ItemDoneSosInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component. When attachToRoot is
    // true, the new view tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoneSosInputTextBinding>inflateInternal(inflater, R.layout.item_done_sos_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoneSosInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view tree stays detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ItemDoneSosInputTextBinding>inflateInternal(inflater, R.layout.item_done_sos_input_text, null, false, component);
  }

  @NonNull
  public static ItemDoneSosInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view has to be the root of a tree inflated from
    // item_done_sos_input_text.
    return (ItemDoneSosInputTextBinding)bind(component, view, R.layout.item_done_sos_input_text);
  }
}
