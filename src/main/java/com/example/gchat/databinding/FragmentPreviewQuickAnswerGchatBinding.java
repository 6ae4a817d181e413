/*
 * Declares the data binding type for the fragment_preview_quick_answer_gchat layout. It holds
 * thirteen views, among them a RecyclerView, a MentionEditText and an ExpandableLayout, as final
 * fields that a concrete subclass assigns through the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding.inflateInternal or to the static
 * ViewDataBinding.bind. The base class chooses which concrete class to create for that id, so the
 * cast in bind relies on it extending this type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.MentionEditText;

public abstract class FragmentPreviewQuickAnswerGchatBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout actionContainerLl;

  @NonNull
  public final ImageView actionPickGalleryIv;

  @NonNull
  public final ImageView actionShowMenuQuickAction;

  @NonNull
  public final ImageView actionStickerIv;

  @NonNull
  public final LinearLayout addOrderLl;

  @NonNull
  public final MentionEditText editMessageEtd;

  @NonNull
  public final ImageView ivImageSelectionInput;

  /**
   * Typed as a text view, not an ImageView, so text setters apply to it.
   */
  @NonNull
  public final GhtkTextView ivImageSelectionInputAdd;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llInputMessageView;

  @NonNull
  public final ImageView moreActionIv;

  @NonNull
  public final RecyclerView previewMsgRv;

  /**
   * Typed as a plain View, so only base View methods are reachable through this field.
   */
  @NonNull
  public final View viewBottom;

  protected FragmentPreviewQuickAnswerGchatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout actionContainerLl, ImageView actionPickGalleryIv,
      ImageView actionShowMenuQuickAction, ImageView actionStickerIv, LinearLayout addOrderLl,
      MentionEditText editMessageEtd, ImageView ivImageSelectionInput,
      GhtkTextView ivImageSelectionInputAdd, ImageView ivPlus, LinearLayout llInputMessageView,
      ImageView moreActionIv, RecyclerView previewMsgRv, View viewBottom) {
    // _localFieldCount is forwarded unchanged; the base class uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainerLl = actionContainerLl;
    this.actionPickGalleryIv = actionPickGalleryIv;
    this.actionShowMenuQuickAction = actionShowMenuQuickAction;
    this.actionStickerIv = actionStickerIv;
    this.addOrderLl = addOrderLl;
    this.editMessageEtd = editMessageEtd;
    this.ivImageSelectionInput = ivImageSelectionInput;
    this.ivImageSelectionInputAdd = ivImageSelectionInputAdd;
    this.ivPlus = ivPlus;
    this.llInputMessageView = llInputMessageView;
    this.moreActionIv = moreActionIv;
    this.previewMsgRv = previewMsgRv;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentPreviewQuickAnswerGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewQuickAnswerGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given root and attach flag and then binds the result,
    // returning the subclass instance for this layout.
    return ViewDataBinding.<FragmentPreviewQuickAnswerGchatBinding>inflateInternal(inflater, R.layout.fragment_preview_quick_answer_gchat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewQuickAnswerGchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewQuickAnswerGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attaching off leaves the inflated view detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentPreviewQuickAnswerGchatBinding>inflateInternal(inflater, R.layout.fragment_preview_quick_answer_gchat, null, false, component);
  }

  @NonNull
  public static FragmentPreviewQuickAnswerGchatBinding bind(@NonNull View view) {
    // Uses the default component, so the binding gets the same component as one made by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewQuickAnswerGchatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only succeeds for a view inflated from this layout id, since the base bind picks the binding
    // class from that id.
    return (FragmentPreviewQuickAnswerGchatBinding)bind(component, view, R.layout.fragment_preview_quick_answer_gchat);
  }
}
