/*
 * Typed view references for one attachment row in the send-email screen, with a single bindable
 * AttachmentEmail model and static factories that inflate or bind the item layout. Callers get an
 * instance through inflate or bind. The concrete subclass fills the six view fields through the
 * protected constructor and applies the model to them when a rebind runs. getViewModel returns
 * whatever setViewModel last stored, which may be null.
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
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemAttachmentEmailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAttachmentEmailItmRemove;

  @NonNull
  public final ImageView ivAttachmentEmailItmType;

  @NonNull
  public final LinearLayout llAttachmentEmailItmName;

  @NonNull
  public final GhtkTextView tvAttachmentEmailItmName;

  @NonNull
  public final GhtkTextView tvAttachmentEmailItmType;

  @NonNull
  public final View vAttachmentEmailItmProgress;

  /**
   * The subclass reads the file name, the enable-edit flag and getCt from this model when binding;
   * null leaves the texts empty and passes false for the remove icon.
   */
  @Bindable
  protected AttachmentEmail mViewModel;

  /**
   * The subclass passes views cast from its bindings array, with 0 observable fields.
   */
  protected ItemAttachmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttachmentEmailItmRemove, ImageView ivAttachmentEmailItmType,
      LinearLayout llAttachmentEmailItmName, GhtkTextView tvAttachmentEmailItmName,
      GhtkTextView tvAttachmentEmailItmType, View vAttachmentEmailItmProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttachmentEmailItmRemove = ivAttachmentEmailItmRemove;
    this.ivAttachmentEmailItmType = ivAttachmentEmailItmType;
    this.llAttachmentEmailItmName = llAttachmentEmailItmName;
    this.tvAttachmentEmailItmName = tvAttachmentEmailItmName;
    this.tvAttachmentEmailItmType = tvAttachmentEmailItmType;
    this.vAttachmentEmailItmProgress = vAttachmentEmailItmProgress;
  }

  /**
   * The subclass stores the model, sets dirty bit 0x1 and requests a rebind, so the views change
   * on the next pending bind unless executePendingBindings is called first.
   */
  public abstract void setViewModel(@Nullable AttachmentEmail viewModel);

  @Nullable
  public AttachmentEmail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAttachmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_attachment_email by id and returns the binding the runtime
    // created for its root.
    return ViewDataBinding.<ItemAttachmentEmailBinding>inflateInternal(inflater, R.layout.item_attachment_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, for callers that attach the row themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated row is not attached to any parent.
    return ViewDataBinding.<ItemAttachmentEmailBinding>inflateInternal(inflater, R.layout.item_attachment_email, null, false, component);
  }

  public static ItemAttachmentEmailBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_attachment_email layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's layout-keyed result to this type.
    return (ItemAttachmentEmailBinding)bind(component, view, R.layout.item_attachment_email);
  }
}
