/*
 * Declares the typed view fields of a suggest-add-member item and the static entry points that
 * produce them. The inflate overloads end in inflateInternal with the
 * internal_item_suggest_add_member layout. The bind overloads look up the binding of an existing
 * view of that layout. A concrete subclass supplies the views to the constructor. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemSuggestAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddButton;

  @NonNull
  public final ImageView ivManageTeamMembersPlus;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvLoadMore;

  @NonNull
  public final GhtkTextView tvManageTeamMembersDone;

  /**
   * Subclasses pass in views that are already found; the fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected InternalItemSuggestAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddButton, ImageView ivManageTeamMembersPlus,
      GhtkTextView tvContent, GhtkTextView tvLoadMore, GhtkTextView tvManageTeamMembersDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddButton = clAddButton;
    this.ivManageTeamMembersPlus = ivManageTeamMembersPlus;
    this.tvContent = tvContent;
    this.tvLoadMore = tvLoadMore;
    this.tvManageTeamMembersDone = tvManageTeamMembersDone;
  }

  @NonNull
  public static InternalItemSuggestAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemSuggestAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternalItemSuggestAddMemberBinding>inflateInternal(inflater, R.layout.internal_item_suggest_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemSuggestAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemSuggestAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InternalItemSuggestAddMemberBinding>inflateInternal(inflater, R.layout.internal_item_suggest_add_member, null, false, component);
  }

  @NonNull
  public static InternalItemSuggestAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemSuggestAddMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the lookup is keyed by the layout
    // id.
    return (InternalItemSuggestAddMemberBinding)bind(component, view, R.layout.internal_item_suggest_add_member);
  }
}
