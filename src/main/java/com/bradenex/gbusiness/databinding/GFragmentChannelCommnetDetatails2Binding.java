/*
 * Binds the g_fragment_channel_commnet_detatails2 layout. inflate turns the resource into a view
 * tree, bind finds each required child beneath its root, and the private constructor stores them
 * in final fields. The root is exposed twice, through getRoot and through the public rootView
 * field, and both refer to the same RelativeLayout.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public final class GFragmentChannelCommnetDetatails2Binding implements ViewBinding {
  /**
   * Receives the same object as the rootView field below, so a change made through either is
   * visible through the other.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View hidePostView;

  @NonNull
  public final ImageView imageCloseComment;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind fills it with the root itself cast to RelativeLayout, so it is never
   * a child of root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView textCommentRep;

  @NonNull
  public final GhtkTextView textTitleRep;

  @NonNull
  public final GhtkTextView txtNodata;

  @NonNull
  public final RelativeLayout viewListPost;

  @NonNull
  public final SuperRecyclerView viewPager;

  @NonNull
  public final LinearLayout viewRepTo;

  /**
   * Private; only bind calls it, and only after every lookup has returned non-null.
   */
  private GFragmentChannelCommnetDetatails2Binding(@NonNull RelativeLayout root,
      @NonNull View hidePostView, @NonNull ImageView imageCloseComment,
      @NonNull ImageView imvLoading, @NonNull RecyclerView messageRv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rootView,
      @NonNull GhtkTextView textCommentRep, @NonNull GhtkTextView textTitleRep,
      @NonNull GhtkTextView txtNodata, @NonNull RelativeLayout viewListPost,
      @NonNull SuperRecyclerView viewPager, @NonNull LinearLayout viewRepTo) {
    this.root = root;
    this.hidePostView = hidePostView;
    this.imageCloseComment = imageCloseComment;
    this.imvLoading = imvLoading;
    this.messageRv = messageRv;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.textCommentRep = textCommentRep;
    this.textTitleRep = textTitleRep;
    this.txtNodata = txtNodata;
    this.viewListPost = viewListPost;
    this.viewPager = viewPager;
    this.viewRepTo = viewRepTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GFragmentChannelCommnetDetatails2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentChannelCommnetDetatails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's root,
    // which bind requires. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.g_fragment_channel_commnet_detatails2, parent, false);
    if (attachToParent) {
      // The view is added before bind, so a failing bind still leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentChannelCommnetDetatails2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Lookups run in field order. Example: if imv_loading is missing, hidePostView and
    // imageCloseComment have already been found, id holds R.id.imv_loading, and the later ids are
    // never checked.
    missingId: {
      id = R.id.hidePostView;
      View hidePostView = ViewBindings.findChildViewById(rootView, id);
      if (hidePostView == null) {
        break missingId;
      }

      id = R.id.imageCloseComment;
      ImageView imageCloseComment = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseComment == null) {
        break missingId;
      }

      id = R.id.imv_loading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException once the first five children are found, before textCommentRep and the
      // rest are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.textCommentRep;
      GhtkTextView textCommentRep = ViewBindings.findChildViewById(rootView, id);
      if (textCommentRep == null) {
        break missingId;
      }

      id = R.id.textTitleRep;
      GhtkTextView textTitleRep = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRep == null) {
        break missingId;
      }

      id = R.id.txtNodata;
      GhtkTextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      id = R.id.viewListPost;
      RelativeLayout viewListPost = ViewBindings.findChildViewById(rootView, id);
      if (viewListPost == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SuperRecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewRepTo;
      LinearLayout viewRepTo = ViewBindings.findChildViewById(rootView, id);
      if (viewRepTo == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private root field, while rootView_ fills the
      // public rootView field, so both fields point to one object.
      return new GFragmentChannelCommnetDetatails2Binding((RelativeLayout) rootView, hidePostView,
          imageCloseComment, imvLoading, messageRv, refreshLayout, rootView_, textCommentRep,
          textTitleRep, txtNodata, viewListPost, viewPager, viewRepTo);
    }
    // Converts the failing id to its full resource name for the message, for example a name ending
    // in :id/viewPager when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
