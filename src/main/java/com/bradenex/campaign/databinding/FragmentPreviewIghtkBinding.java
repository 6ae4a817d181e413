/*
 * Exposes the 25 views of the fragment_preview_ightk layout as public final fields, with static
 * factories that either inflate R.layout.fragment_preview_ightk or wrap an existing tree built
 * from it. The overloads without a component argument add DataBindingUtil's default component and
 * forward to the deprecated ones, which call into ViewDataBinding. A subclass looks up each view
 * and passes it, in parameter order, to the protected constructor, which assigns each field once.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.fragment_preview_ightk that FragmentPreviewIghtkBindingImpl looks up (written from its constructor).
 */
public abstract class FragmentPreviewIghtkBinding extends ViewDataBinding {
  /**
   * Each field is final and written only by the constructor, so its reference never changes after
   * the binding is built.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView addPackageTv;

  @NonNull
  public final android.view.View bgEditText;

  @NonNull
  public final android.widget.LinearLayout chatBottomItemLl;

  /**
   * Kept as its exact type GhtkEditText so callers need no cast to use it.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkEditText chatEt;

  @NonNull
  public final android.widget.RelativeLayout createOrderViewTr;

  @NonNull
  public final android.widget.LinearLayout editText;

  @NonNull
  public final android.widget.ImageView galleryIv;

  @NonNull
  public final android.widget.ImageView icMoreAction;

  @NonNull
  public final android.widget.ImageView imgAvatar;

  /**
   * Exact types such as CircleImageView and, below, NestedScrollView are kept for the same reason,
   * while imgAvatar above is a plain ImageView.
   */
  @NonNull
  public final com.bradenex.ui.views.CircleImageView imgAvatarPage;

  @NonNull
  public final android.widget.ImageView ivPlus;

  @NonNull
  public final android.widget.LinearLayout llViewStartPreviewPopularquestion;

  @NonNull
  public final android.widget.LinearLayout lllCreateOrder;

  @NonNull
  public final android.widget.ImageView quickResponseIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPreview;

  @NonNull
  public final android.widget.ImageView rightArrowIv;

  @NonNull
  public final android.widget.RelativeLayout rlActionBottom;

  @NonNull
  public final android.widget.RelativeLayout rlControl;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDuration;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNamePage;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPercent;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTime;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvType;

  /**
   * The view arguments run in alphabetical order of field name and must be passed in exactly that
   * order; several share a type, so a swap would compile yet bind the wrong view.
   */
  protected FragmentPreviewIghtkBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkTextView addPackageTv, android.view.View bgEditText, android.widget.LinearLayout chatBottomItemLl, com.bradenex.ui.views.GhtkEditText chatEt, android.widget.RelativeLayout createOrderViewTr, android.widget.LinearLayout editText, android.widget.ImageView galleryIv, android.widget.ImageView icMoreAction, android.widget.ImageView imgAvatar, com.bradenex.ui.views.CircleImageView imgAvatarPage, android.widget.ImageView ivPlus, android.widget.LinearLayout llViewStartPreviewPopularquestion, android.widget.LinearLayout lllCreateOrder, android.widget.ImageView quickResponseIv, androidx.recyclerview.widget.RecyclerView rcvPreview, android.widget.ImageView rightArrowIv, android.widget.RelativeLayout rlActionBottom, android.widget.RelativeLayout rlControl, androidx.core.widget.NestedScrollView scrollView, com.bradenex.ui.views.GhtkTextView tvDuration, com.bradenex.ui.views.GhtkTextView tvName, com.bradenex.ui.views.GhtkTextView tvNamePage, com.bradenex.ui.views.GhtkTextView tvPercent, com.bradenex.ui.views.GhtkTextView tvTime, com.bradenex.ui.views.GhtkTextView tvType) {
    // Hands the component, root and observed-field count to ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPackageTv = addPackageTv;
    this.bgEditText = bgEditText;
    this.chatBottomItemLl = chatBottomItemLl;
    this.chatEt = chatEt;
    this.createOrderViewTr = createOrderViewTr;
    this.editText = editText;
    this.galleryIv = galleryIv;
    this.icMoreAction = icMoreAction;
    this.imgAvatar = imgAvatar;
    this.imgAvatarPage = imgAvatarPage;
    this.ivPlus = ivPlus;
    this.llViewStartPreviewPopularquestion = llViewStartPreviewPopularquestion;
    this.lllCreateOrder = lllCreateOrder;
    this.quickResponseIv = quickResponseIv;
    this.rcvPreview = rcvPreview;
    this.rightArrowIv = rightArrowIv;
    this.rlActionBottom = rlActionBottom;
    this.rlControl = rlControl;
    this.scrollView = scrollView;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNamePage = tvNamePage;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Inflates under root using the default component; attachToRoot decides whether the new tree is
   * added to root.
   */
  @NonNull
  public static FragmentPreviewIghtkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewIghtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the tree is returned detached and attachToRoot has no
    // effect.
    return ViewDataBinding.<FragmentPreviewIghtkBinding>inflateInternal(inflater, R.layout.fragment_preview_ightk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewIghtkBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewIghtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent supplies layout params for the root view.
    return ViewDataBinding.<FragmentPreviewIghtkBinding>inflateInternal(inflater, R.layout.fragment_preview_ightk, null, false, component);
  }

  /**
   * For a tree that already exists, for instance one inflated from this layout by other means.
   */
  public static FragmentPreviewIghtkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewIghtkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for R.layout.fragment_preview_ightk down to this type.
    return (FragmentPreviewIghtkBinding)bind(component, view, R.layout.fragment_preview_ightk);
  }
}
