/*
 * Gives typed access to the views of the internal_item_package_external_in layout, a richer
 * variant of the external package row. It adds a sender avatar, a shop name, and alias, status,
 * reason and note lines. The static inflate and bind overloads resolve a default component and
 * delegate to the data-binding base class with this layout's id, then cast the result to this
 * type. The views are fixed at construction in final fields, and the included moment view is
 * exposed as its own binding object.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.PackageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemPackageExternalInBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarSenderCi;

  /**
   * Here the content container is a ConstraintLayout, unlike the LinearLayout used in the plain
   * external row.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final GhtkTextView packageAliasTv;

  @NonNull
  public final GhtkTextView packageNoteTv;

  @NonNull
  public final GhtkTextView packageReasonTv;

  @NonNull
  public final GhtkTextView packageStatusTv;

  @NonNull
  public final PackageView packageView;

  /**
   * Despite its suffix, this field holds a FullNameView rather than a GhtkTextView.
   */
  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final RecyclerView ticketActionRv;

  /**
   * Parameters come in the order a subclass must supply them. A subclass that maps views by index
   * has to reorder its array to match.
   */
  protected InternalItemPackageExternalInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarSenderCi, ConstraintLayout contentLayout,
      GhtkTextView contentTv, LayoutMomentViewBinding momentView, GhtkTextView packageAliasTv,
      GhtkTextView packageNoteTv, GhtkTextView packageReasonTv, GhtkTextView packageStatusTv,
      PackageView packageView, FullNameView shopNameTv, RecyclerView ticketActionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSenderCi = avatarSenderCi;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.momentView = momentView;
    this.packageAliasTv = packageAliasTv;
    this.packageNoteTv = packageNoteTv;
    this.packageReasonTv = packageReasonTv;
    this.packageStatusTv = packageStatusTv;
    this.packageView = packageView;
    this.shopNameTv = shopNameTv;
    this.ticketActionRv = ticketActionRv;
  }

  @NonNull
  public static InternalItemPackageExternalInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemPackageExternalInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. A null root means no parent
    // layout parameters are applied.
    return (InternalItemPackageExternalInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.internal_item_package_external_in, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemPackageExternalInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemPackageExternalInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached row. The caller is responsible for adding the returned root view to a
    // parent.
    return (InternalItemPackageExternalInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.internal_item_package_external_in, null, false, component);
  }

  public static InternalItemPackageExternalInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemPackageExternalInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the mapper creates for the view, and the result is
    // cast to this type.
    return (InternalItemPackageExternalInBinding)bind(component, view, R.layout.internal_item_package_external_in);
  }
}
