/*
 * Declares the sticker layout's typed views, a divider and two recycler views, and the static ways
 * to create a binding for that layout. The three-argument and one-argument inflate overloads add
 * the library's default component and forward to the deprecated overloads, which hand the layout
 * resource to inflateInternal. bind wraps a view that already exists.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

public abstract class FragmentStickerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rcSticker;

  @NonNull
  public final RecyclerView rcStickerCategory;

  protected FragmentStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rcSticker, RecyclerView rcStickerCategory) {
    // Stores the views passed in by the implementing class. The fields are final, so the
    // references stay the same for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rcSticker = rcSticker;
    this.rcStickerCategory = rcStickerCategory;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent during inflation and receives the layout only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentStickerBinding>inflateInternal(inflater, R.layout.fragment_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller is responsible for placing the returned root view.
    return ViewDataBinding.<FragmentStickerBinding>inflateInternal(inflater, R.layout.fragment_sticker, null, false, component);
  }

  public static FragmentStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view against the sticker layout id and casts the result to this
    // type.
    return (FragmentStickerBinding)bind(component, view, R.layout.fragment_sticker);
  }
}
