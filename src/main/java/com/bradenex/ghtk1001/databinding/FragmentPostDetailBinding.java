/*
 * Holds typed references to the twenty-five id-carrying pieces of fragment_post_detail, along with
 * the static factories that create the binding. Most fields are plain views, but bottomSheet is
 * itself a binding of an included layout. vstPostDetailAccountAnonymous is a ViewStubProxy, so its
 * content does not exist until the stub inflates. Inflation runs through
 * ViewDataBinding.inflateInternal and binding an existing root through ViewDataBinding.bind with
 * R.layout.fragment_post_detail, and the library supplies the concrete subclass. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of fragment_post_detail that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundView;

  /**
   * A binding object, not a view: its views are reached through its own fields, and it is bound
   * from the included layout's root, found by id.
   */
  @NonNull
  public final LayoutPostDetailBottomSheet1001Binding bottomSheet;

  /**
   * Typed as InternalCoordinatorCustomLayout, so the subclass's cast needs the layout's view to be
   * that class or a subclass of it.
   */
  @NonNull
  public final com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout coordinatorLayout;

  @NonNull
  public final com.bradenex.view.MentionEditText edtPostDetailComment;

  @NonNull
  public final android.widget.ImageView ivPostDetailBack;

  @NonNull
  public final android.widget.ImageView ivPostDetailGallery;

  @NonNull
  public final android.widget.ImageView ivPostDetailImageSelected;

  @NonNull
  public final android.widget.ImageView ivPostDetailImageSelectedClear;

  @NonNull
  public final android.widget.ImageView ivPostDetailSend;

  @NonNull
  public final android.widget.ImageView ivPostDetailSticker;

  @NonNull
  public final android.widget.LinearLayout llPostDetailImageSelected;

  @NonNull
  public final android.widget.LinearLayout llPostDetailInputBottom;

  @NonNull
  public final android.widget.LinearLayout llPostDetailRep;

  @NonNull
  public final android.widget.ProgressBar pbPostDetailMore;

  /**
   * rcPostDetail and rcPostDetailMention are separate RecyclerViews, each cast from its own slot.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPostDetail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPostDetailMention;

  /**
   * TdhReactionLayout comes from a separate library package; the field only stores the instance
   * the subclass passes in.
   */
  @NonNull
  public final com.belmerel.fbreaction.TdhReactionLayout tdhPostDetail;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostDetailNoComment;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostDetailReasonReject;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostDetailRep;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostDetailRepClose;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostDetailTitle;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostDetailViewPost;

  @NonNull
  public final android.view.View vDetailCareNewExpand;

  /**
   * Wraps the ViewStub rather than its content: until the stub inflates, isInflated() is false and
   * getRoot() and getBinding() return null, while the stub itself is reachable through
   * getViewStub().
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy vstPostDetailAccountAnonymous;

  /**
   * Takes twenty-five view arguments in field order; the subclass passes them positionally from
   * bindings[1] to bindings[25], so inserting or reordering a parameter shifts every later view.
   */
  protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backgroundView,
      LayoutPostDetailBottomSheet1001Binding bottomSheet,
      com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout coordinatorLayout,
      com.bradenex.view.MentionEditText edtPostDetailComment,
      android.widget.ImageView ivPostDetailBack,
      android.widget.ImageView ivPostDetailGallery,
      android.widget.ImageView ivPostDetailImageSelected,
      android.widget.ImageView ivPostDetailImageSelectedClear,
      android.widget.ImageView ivPostDetailSend,
      android.widget.ImageView ivPostDetailSticker,
      android.widget.LinearLayout llPostDetailImageSelected,
      android.widget.LinearLayout llPostDetailInputBottom,
      android.widget.LinearLayout llPostDetailRep,
      android.widget.ProgressBar pbPostDetailMore,
      androidx.recyclerview.widget.RecyclerView rcPostDetail,
      androidx.recyclerview.widget.RecyclerView rcPostDetailMention,
      com.belmerel.fbreaction.TdhReactionLayout tdhPostDetail,
      com.bradenex.ui.views.GhtkTextView tvPostDetailNoComment,
      com.bradenex.ui.views.GhtkTextView tvPostDetailReasonReject,
      com.bradenex.ui.views.GhtkTextView tvPostDetailRep,
      com.bradenex.ui.views.GhtkTextView tvPostDetailRepClose,
      com.bradenex.ui.views.GhtkTextView tvPostDetailTitle,
      com.bradenex.ui.views.GhtkTextView tvPostDetailViewPost,
      android.view.View vDetailCareNewExpand,
      androidx.databinding.ViewStubProxy vstPostDetailAccountAnonymous) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.edtPostDetailComment = edtPostDetailComment;
    this.ivPostDetailBack = ivPostDetailBack;
    this.ivPostDetailGallery = ivPostDetailGallery;
    this.ivPostDetailImageSelected = ivPostDetailImageSelected;
    this.ivPostDetailImageSelectedClear = ivPostDetailImageSelectedClear;
    this.ivPostDetailSend = ivPostDetailSend;
    this.ivPostDetailSticker = ivPostDetailSticker;
    this.llPostDetailImageSelected = llPostDetailImageSelected;
    this.llPostDetailInputBottom = llPostDetailInputBottom;
    this.llPostDetailRep = llPostDetailRep;
    this.pbPostDetailMore = pbPostDetailMore;
    this.rcPostDetail = rcPostDetail;
    this.rcPostDetailMention = rcPostDetailMention;
    this.tdhPostDetail = tdhPostDetail;
    this.tvPostDetailNoComment = tvPostDetailNoComment;
    this.tvPostDetailReasonReject = tvPostDetailReasonReject;
    this.tvPostDetailRep = tvPostDetailRep;
    this.tvPostDetailRepClose = tvPostDetailRepClose;
    this.tvPostDetailTitle = tvPostDetailTitle;
    this.tvPostDetailViewPost = tvPostDetailViewPost;
    this.vDetailCareNewExpand = vDetailCareNewExpand;
    this.vstPostDetailAccountAnonymous = vstPostDetailAccountAnonymous;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the binding component of the new binding, and through the stub proxy it is
    // also used for the stub's content once that inflates.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and its layout_ attributes are not
    // applied.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, null, false, component);
  }

  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root produced from fragment_post_detail, because the result is cast to this
    // type.
    return (FragmentPostDetailBinding)bind(component, view, R.layout.fragment_post_detail);
  }
}
