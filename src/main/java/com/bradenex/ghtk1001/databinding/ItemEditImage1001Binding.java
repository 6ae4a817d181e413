/*
 * Holds typed references to a MentionEditText and two ImageViews from the item_edit_image_1001
 * layout, plus static factories that inflate the layout or attach to an existing view. The
 * factories without a component argument look up DataBindingUtil's default component. They then
 * call the @Deprecated overloads, which pass R.layout.item_edit_image_1001 to inflateInternal or
 * bind. The constructor only copies the supplied views into final fields.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.view.MentionEditText;

public abstract class ItemEditImage1001Binding extends ViewDataBinding {
  @NonNull
  public final MentionEditText edtEditImageItmNote;

  @NonNull
  public final ImageView ivEditImageItm;

  @NonNull
  public final ImageView ivEditImageItmRemove;

  /**
   * Arguments arrive in field order: the note editor first, then the two image views. A subclass
   * must keep that order when casting its mapped views.
   */
  protected ItemEditImage1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MentionEditText edtEditImageItmNote, ImageView ivEditImageItm, ImageView ivEditImageItmRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEditImageItmNote = edtEditImageItmNote;
    this.ivEditImageItm = ivEditImageItm;
    this.ivEditImageItmRemove = ivEditImageItmRemove;
  }

  @NonNull
  public static ItemEditImage1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditImage1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditImage1001Binding>inflateInternal(inflater, R.layout.item_edit_image_1001, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the returned root view has no container until the
   * caller adds it.
   */
  @NonNull
  public static ItemEditImage1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditImage1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditImage1001Binding>inflateInternal(inflater, R.layout.item_edit_image_1001, null, false, component);
  }

  public static ItemEditImage1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditImage1001Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditImage1001Binding)bind(component, view, R.layout.item_edit_image_1001);
  }
}
