/*
 * Typed view references for one locally picked attachment row, with a single bindable Attachment
 * model and static factories that inflate or bind item_attachment_file. Callers get an instance
 * through inflate or bind. The concrete subclass fills the five view fields and applies the model
 * on rebind. getViewModel returns whatever setViewModel last stored, which may be null.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Attachment;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemAttachmentFileBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAttachmentFileItmRemove;

  @NonNull
  public final ImageView ivAttachmentFileItmType;

  @NonNull
  public final LinearLayout llAttachmentFileItmName;

  @NonNull
  public final GhtkTextView tvAttachmentFileItmName;

  @NonNull
  public final GhtkTextView tvAttachmentFileItmType;

  /**
   * The subclass reads getDecodeFileName and getType from this model during a rebind; null leaves
   * both texts null.
   */
  @Bindable
  protected Attachment mViewModel;

  /**
   * The subclass passes views cast from its bindings array, with 0 observable fields.
   */
  protected ItemAttachmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttachmentFileItmRemove, ImageView ivAttachmentFileItmType,
      LinearLayout llAttachmentFileItmName, GhtkTextView tvAttachmentFileItmName,
      GhtkTextView tvAttachmentFileItmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttachmentFileItmRemove = ivAttachmentFileItmRemove;
    this.ivAttachmentFileItmType = ivAttachmentFileItmType;
    this.llAttachmentFileItmName = llAttachmentFileItmName;
    this.tvAttachmentFileItmName = tvAttachmentFileItmName;
    this.tvAttachmentFileItmType = tvAttachmentFileItmType;
  }

  /**
   * The subclass stores the model, sets dirty bit 0x1 and requests a rebind, so the row updates on
   * the next pending bind.
   */
  public abstract void setViewModel(@Nullable Attachment viewModel);

  @Nullable
  public Attachment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_attachment_file by id and returns the binding created for its
    // root.
    return ViewDataBinding.<ItemAttachmentFileBinding>inflateInternal(inflater, R.layout.item_attachment_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, for callers that attach the row themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the row is not attached to any parent.
    return ViewDataBinding.<ItemAttachmentFileBinding>inflateInternal(inflater, R.layout.item_attachment_file, null, false, component);
  }

  public static ItemAttachmentFileBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_attachment_file layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's layout-keyed result to this type.
    return (ItemAttachmentFileBinding)bind(component, view, R.layout.item_attachment_file);
  }
}
