/*
 * Abstract typed handle on item_done_sos_input_content_image with three final view fields: the
 * required-mark text, the edit text and the RecyclerView. The constructor stores the views handed
 * over by the concrete binding. Every inflate overload reaches inflateInternal with this layout
 * id, and both bind overloads reach ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * The binding for item_done_sos_input_content_image: one text field of a SOS form, with its required mark and the images attached to it.
 */
public abstract class ItemDoneSosInputContentImageBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDoneSosInputContentItmRequired;

  @NonNull
  public final com.bradenex.ui.views.GhtkEditText edtDoneSosInputContentItm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcDoneSosInputContentItm;

  /**
   * The views arrive in this parameter order from the concrete binding's slot array;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemDoneSosInputContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvDoneSosInputContentItmRequired,
      com.bradenex.ui.views.GhtkEditText edtDoneSosInputContentItm,
      androidx.recyclerview.widget.RecyclerView rcDoneSosInputContentItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoneSosInputContentItmRequired = tvDoneSosInputContentItmRequired;
    this.edtDoneSosInputContentItm = edtDoneSosInputContentItm;
    this.rcDoneSosInputContentItm = rcDoneSosInputContentItm;
  }

  @NonNull
  public static ItemDoneSosInputContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a DataBindingComponent get the same result as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ItemDoneSosInputContentImageBinding>inflateInternal(inflater, R.layout.item_done_sos_input_content_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoneSosInputContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemDoneSosInputContentImageBinding>inflateInternal(inflater, R.layout.item_done_sos_input_content_image, null, false, component);
  }

  public static ItemDoneSosInputContentImageBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoneSosInputContentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_done_sos_input_content_image.
    return (ItemDoneSosInputContentImageBinding)bind(component, view, R.layout.item_done_sos_input_content_image);
  }
}
