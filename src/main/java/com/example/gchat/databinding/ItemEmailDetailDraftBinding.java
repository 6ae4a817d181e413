/*
 * Exposes the views of the item_email_detail_draft layout, two image views plus a title and a
 * content text view, as public final fields. Callers create it by inflating the layout through one
 * of the static inflate methods, or by wrapping an already inflated view with bind. Overloads
 * without a component forward to the ones that take one, supplying DataBindingUtil's default
 * component. Those overloads then call the library with the layout's resource id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemEmailDetailDraftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmailDetailDraft;

  @NonNull
  public final ImageView ivEmailDetailDraftRemove;

  @NonNull
  public final GhtkTextView tvEmailDetailDraftContent;

  @NonNull
  public final GhtkTextView tvEmailDetailDraftTitle;

  /**
   * Stores the four views unchanged, and hands _localFieldCount to the superclass along with the
   * root and component.
   */
  protected ItemEmailDetailDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmailDetailDraft, ImageView ivEmailDetailDraftRemove,
      GhtkTextView tvEmailDetailDraftContent, GhtkTextView tvEmailDetailDraftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmailDetailDraft = ivEmailDetailDraft;
    this.ivEmailDetailDraftRemove = ivEmailDetailDraftRemove;
    this.tvEmailDetailDraftContent = tvEmailDetailDraftContent;
    this.tvEmailDetailDraftTitle = tvEmailDetailDraftTitle;
  }

  @NonNull
  public static ItemEmailDetailDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root, if
    // present, only supplies layout parameters during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailDetailDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmailDetailDraftBinding>inflateInternal(inflater, R.layout.item_email_detail_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmailDetailDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailDetailDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmailDetailDraftBinding>inflateInternal(inflater, R.layout.item_email_detail_draft, null, false, component);
  }

  @NonNull
  public static ItemEmailDetailDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailDetailDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_email_detail_draft tree, because the layout id passed
    // here decides which binding is built before the cast.
    return (ItemEmailDetailDraftBinding)bind(component, view, R.layout.item_email_detail_draft);
  }
}
