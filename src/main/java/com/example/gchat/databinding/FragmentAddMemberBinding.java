/*
 * Holds final references to the views of fragment_add_member, including two nested binding objects
 * for included header layouts. It exposes factories that either inflate the layout or bind to a
 * view already inflated from it. Every factory routes through ViewDataBinding with
 * R.layout.fragment_add_member, which builds the concrete subclass, and that subclass calls the
 * constructor with each view in the declared parameter order. There is no bindable variable, so
 * callers work only with the view fields.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAddMemberBack;

  /**
   * This holds the binding of an included layout rather than a view; the header's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final AddMemberHeaderSearchLayoutV2Binding layoutAddMemberSearch;

  /**
   * Like layoutAddMemberSearch, this is a nested binding, so its views sit one level down rather
   * than directly in this class.
   */
  @NonNull
  public final AddMemberHeaderTitleSearchLayoutBinding layoutAddMemberSearchTitle;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final RelativeLayout rlAddMemberTitleLayout;

  @NonNull
  public final RecyclerView rvAddMemberSearch;

  @NonNull
  public final RecyclerView rvAddMemberSelected;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvAddMemberCancel;

  @NonNull
  public final GhtkTextView tvAddMemberDone;

  @NonNull
  public final GhtkTextView tvAddMemberSearchNoData;

  @NonNull
  public final GhtkTextView tvAddMemberTitle;

  /**
   * Each argument is stored in the field of the same name. The two RecyclerViews and the four
   * GhtkTextViews share types, so passing them in the wrong order would compile but bind the wrong
   * views.
   */
  protected FragmentAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivAddMemberBack,
      AddMemberHeaderSearchLayoutV2Binding layoutAddMemberSearch,
      AddMemberHeaderTitleSearchLayoutBinding layoutAddMemberSearchTitle, LinearLayout lnLoading,
      RelativeLayout rlAddMemberTitleLayout, RecyclerView rvAddMemberSearch,
      RecyclerView rvAddMemberSelected, ShimmerFrameLayout shimmerLayout,
      GhtkTextView tvAddMemberCancel, GhtkTextView tvAddMemberDone,
      GhtkTextView tvAddMemberSearchNoData, GhtkTextView tvAddMemberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAddMemberBack = ivAddMemberBack;
    this.layoutAddMemberSearch = layoutAddMemberSearch;
    this.layoutAddMemberSearchTitle = layoutAddMemberSearchTitle;
    this.lnLoading = lnLoading;
    this.rlAddMemberTitleLayout = rlAddMemberTitleLayout;
    this.rvAddMemberSearch = rvAddMemberSearch;
    this.rvAddMemberSelected = rvAddMemberSelected;
    this.shimmerLayout = shimmerLayout;
    this.tvAddMemberCancel = tvAddMemberCancel;
    this.tvAddMemberDone = tvAddMemberDone;
    this.tvAddMemberSearchNoData = tvAddMemberSearchNoData;
    this.tvAddMemberTitle = tvAddMemberTitle;
  }

  /**
   * Passes no parent and no attachment, with the default component, the same as inflate(inflater,
   * null, false).
   */
  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMemberBinding>inflateInternal(inflater, R.layout.fragment_add_member, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated top view.
   */
  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMemberBinding>inflateInternal(inflater, R.layout.fragment_add_member, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from fragment_add_member, because the lookup matches its tag
   * against that layout id.
   */
  @NonNull
  public static FragmentAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the superclass lookup returns.
    return (FragmentAddMemberBinding)bind(component, view, R.layout.fragment_add_member);
  }
}
