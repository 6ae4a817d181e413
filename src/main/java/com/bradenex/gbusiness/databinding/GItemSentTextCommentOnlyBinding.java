/*
 * Abstract data-binding holder for the sent text item that carries a comment bottom bar. It
 * exposes ten child views from the g_item_sent_text_comment_only layout, among them alias,
 * preview, tracking preview, message and time views. The constructor stores the already-resolved
 * views in final fields for direct access. The inflate and bind overloads add DataBindingUtil's
 * default component when none is passed, end in inflateInternal or bind with this layout ID, and
 * cast the result to this type.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview;
import com.bradenex.gbusiness.xproject.view.ViewUpload;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GItemSentTextCommentOnlyBinding extends ViewDataBinding {
  @NonNull
  public final GHTKAliasView aliasView;

  @NonNull
  public final CommentViewBottom bottomView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GHTKPreview preview;

  @NonNull
  public final GHTKTrackingPreview trackingPreview;

  @NonNull
  public final GHTKSuperTextView tvMessage;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final RelativeLayout vewAnimationMsg;

  @NonNull
  public final ViewUpload viewUpload;

  /**
   * The ten view arguments must be passed in this exact order, since each is stored by position
   * into the like-named field. _localFieldCount goes to ViewDataBinding as the count of watched
   * observables.
   */
  protected GItemSentTextCommentOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GHTKAliasView aliasView, CommentViewBottom bottomView,
      CardView cardView, LinearLayout container, GHTKPreview preview,
      GHTKTrackingPreview trackingPreview, GHTKSuperTextView tvMessage, GhtkTextView tvTime,
      RelativeLayout vewAnimationMsg, ViewUpload viewUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliasView = aliasView;
    this.bottomView = bottomView;
    this.cardView = cardView;
    this.container = container;
    this.preview = preview;
    this.trackingPreview = trackingPreview;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.vewAnimationMsg = vewAnimationMsg;
    this.viewUpload = viewUpload;
  }

  @NonNull
  public static GItemSentTextCommentOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot decides whether the inflated tree is added to root or only
    // given its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemSentTextCommentOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GItemSentTextCommentOnlyBinding>inflateInternal(inflater, R.layout.g_item_sent_text_comment_only, root, attachToRoot, component);
  }

  @NonNull
  public static GItemSentTextCommentOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemSentTextCommentOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view and set its
    // layout parameters.
    return ViewDataBinding.<GItemSentTextCommentOnlyBinding>inflateInternal(inflater, R.layout.g_item_sent_text_comment_only, null, false, component);
  }

  public static GItemSentTextCommentOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GItemSentTextCommentOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from g_item_sent_text_comment_only; the
    // default-component overload above also ends here.
    return (GItemSentTextCommentOnlyBinding)bind(component, view, R.layout.g_item_sent_text_comment_only);
  }
}
