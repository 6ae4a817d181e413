/*
 * Declares the views of the post out message item and its factory methods: the inflate overloads
 * all end in inflateInternal with item_message_post_out, and bind attaches to a view of that
 * layout. Unlike ItemMessagePostInBinding it has no avatarSenderCi or shopNameTv field, only the
 * moment include, page, post and read-list views, each set once by the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemMessagePostOutBinding extends ViewDataBinding {
  /**
   * Nested binding for the included moment layout, so its views are reached through it.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final CircleImageView pageIv;

  @NonNull
  public final GhtkTextView pageNameTv;

  @NonNull
  public final RoundedImageView postCoverIv;

  @NonNull
  public final GhtkTextView postCreatedTimeTv;

  @NonNull
  public final RelativeLayout postDesRl;

  @NonNull
  public final GhtkTextView postTitleTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Assigns each view the subclass passes in; _localFieldCount is the number of observed fields
   * the base tracks.
   */
  protected ItemMessagePostOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMomentViewBinding momentView, CircleImageView pageIv, GhtkTextView pageNameTv,
      RoundedImageView postCoverIv, GhtkTextView postCreatedTimeTv, RelativeLayout postDesRl,
      GhtkTextView postTitleTv, RecyclerView userReadMsgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentView = momentView;
    this.pageIv = pageIv;
    this.pageNameTv = pageNameTv;
    this.postCoverIv = postCoverIv;
    this.postCreatedTimeTv = postCreatedTimeTv;
    this.postDesRl = postDesRl;
    this.postTitleTv = postTitleTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @NonNull
  public static ItemMessagePostOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagePostOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessagePostOutBinding>inflateInternal(inflater, R.layout.item_message_post_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagePostOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagePostOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as every overload here, so inflateInternal yields the matching binding class.
    return ViewDataBinding.<ItemMessagePostOutBinding>inflateInternal(inflater, R.layout.item_message_post_out, null, false, component);
  }

  @NonNull
  public static ItemMessagePostOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessagePostOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_message_post_out for the cast to hold.
    return (ItemMessagePostOutBinding)bind(component, view, R.layout.item_message_post_out);
  }
}
