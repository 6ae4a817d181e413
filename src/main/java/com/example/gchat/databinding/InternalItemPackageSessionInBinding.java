/*
 * Holds typed references to the views of the internal_item_package_session_in layout, an incoming
 * row that shows a package session with sender avatar, shop name, content text and an action list.
 * Static inflate and bind overloads supply the default binding component when none is given and
 * pass this layout's id to the data-binding base class, casting the result to this type. Views are
 * fixed in final fields by the constructor, and the included moment view is exposed as its own
 * binding object.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.PackageSessionView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemPackageSessionInBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final LayoutMomentViewBinding momentView;

  /**
   * Named packageView but typed as PackageSessionView, unlike the PackageView used in the other
   * package rows.
   */
  @NonNull
  public final PackageSessionView packageView;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final RecyclerView ticketActionRv;

  /**
   * A subclass supplies the already located views in this parameter order along with its local
   * field count.
   */
  protected InternalItemPackageSessionInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarSenderCi, GhtkTextView contentTv,
      LayoutMomentViewBinding momentView, PackageSessionView packageView,
      GhtkTextView removeMessageTv, FullNameView shopNameTv, RecyclerView ticketActionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSenderCi = avatarSenderCi;
    this.contentTv = contentTv;
    this.momentView = momentView;
    this.packageView = packageView;
    this.removeMessageTv = removeMessageTv;
    this.shopNameTv = shopNameTv;
    this.ticketActionRv = ticketActionRv;
  }

  @NonNull
  public static InternalItemPackageSessionInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemPackageSessionInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Without a root, no parent layout parameters
    // are applied.
    return (InternalItemPackageSessionInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.internal_item_package_session_in, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemPackageSessionInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemPackageSessionInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a row with no parent, which the caller must attach itself.
    return (InternalItemPackageSessionInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.internal_item_package_session_in, null, false, component);
  }

  public static InternalItemPackageSessionInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemPackageSessionInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines the binding class the mapper creates, and the result is narrowed to
    // this type.
    return (InternalItemPackageSessionInBinding)bind(component, view, R.layout.internal_item_package_session_in);
  }
}
