/*
 * Declares the binding type for the layout_type_charge layout. It holds sixteen view references as
 * final fields, plus two bindable variables: an ActiveWalletViewModel and an ActiveWalletViewApi.
 * The setters are abstract, so a subclass decides whether a new value raises dirty flags and
 * rebinds, while the getters simply return the stored fields. The static inflate and bind
 * overloads resolve to layout_type_charge, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.ActiveWalletViewApi;
import vn.bradenex.epay.active.ActiveWalletViewModel;

public abstract class LayoutTypeChargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final GEditText edtName;

  @NonNull
  public final GEditText edtPhone;

  @NonNull
  public final AppCompatImageView iconAvatar;

  @NonNull
  public final AppCompatImageView ivCheckOffline;

  @NonNull
  public final AppCompatImageView ivCheckOnline;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDropOffline;

  @NonNull
  public final AppCompatImageView ivDropOnline;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final View lineName;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout lnName;

  @NonNull
  public final LinearLayout lnPhone;

  @NonNull
  public final RecyclerView rcvBank;

  @NonNull
  public final GTextView tvContent;

  /**
   * Protected so that the subclass setter can assign it. It is null until setViewModel runs.
   */
  @Bindable
  protected ActiveWalletViewModel mViewModel;

  /**
   * Stored for the subclass. It is null until setView runs.
   */
  @Bindable
  protected ActiveWalletViewApi mView;

  /**
   * Assigns each view once. The final fields cannot be replaced after construction.
   */
  protected LayoutTypeChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintAddress, GEditText edtName, GEditText edtPhone,
      AppCompatImageView iconAvatar, AppCompatImageView ivCheckOffline,
      AppCompatImageView ivCheckOnline, AppCompatImageView ivDelete,
      AppCompatImageView ivDropOffline, AppCompatImageView ivDropOnline,
      AppCompatImageView ivPhone, View lineName, View linePhone, LinearLayout lnName,
      LinearLayout lnPhone, RecyclerView rcvBank, GTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAddress = constraintAddress;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.iconAvatar = iconAvatar;
    this.ivCheckOffline = ivCheckOffline;
    this.ivCheckOnline = ivCheckOnline;
    this.ivDelete = ivDelete;
    this.ivDropOffline = ivDropOffline;
    this.ivDropOnline = ivDropOnline;
    this.ivPhone = ivPhone;
    this.lineName = lineName;
    this.linePhone = linePhone;
    this.lnName = lnName;
    this.lnPhone = lnPhone;
    this.rcvBank = rcvBank;
    this.tvContent = tvContent;
  }

  /**
   * The subclass implements this and decides which dirty flag to raise and whether to request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ActiveWalletViewModel viewModel);

  @Nullable
  public ActiveWalletViewModel getViewModel() {
    // Returns the stored field as is, with no rebind and no copy.
    return mViewModel;
  }

  /**
   * The subclass implements this. Nothing here requires that setting the view triggers a rebind.
   */
  public abstract void setView(@Nullable ActiveWalletViewApi view);

  @Nullable
  public ActiveWalletViewApi getView() {
    return mView;
  }

  @NonNull
  public static LayoutTypeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTypeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<LayoutTypeChargeBinding>inflateInternal(inflater, R.layout.layout_type_charge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTypeChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTypeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<LayoutTypeChargeBinding>inflateInternal(inflater, R.layout.layout_type_charge, null, false, component);
  }

  public static LayoutTypeChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTypeChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being from layout_type_charge.
    return (LayoutTypeChargeBinding)bind(component, view, R.layout.layout_type_charge);
  }
}
