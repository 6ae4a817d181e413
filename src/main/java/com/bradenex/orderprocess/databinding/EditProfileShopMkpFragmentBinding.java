/*
 * Gives typed access to seven views of the edit_profile_shop_mkp_fragment layout plus one binding
 * variable, an EditProfileShopMKPViewModel. Every inflate and bind overload resolves this layout's
 * ID through ViewDataBinding and casts the result to this type. The subclass implements
 * setViewModel and writes mViewModel, which getViewModel reads back. The view fields are assigned
 * once in the constructor and are final.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPViewModel;
import com.bradenex.ui.views.edittext.EditTextView;

public abstract class EditProfileShopMkpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditTextView edtEmail;

  @NonNull
  public final EditTextView edtNameShop;

  @NonNull
  public final EditTextView edtPhone;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View viewDisnablePhoen;

  /**
   * Stays null until setViewModel stores a model. It is protected so the subclass can write it
   * directly.
   */
  @Bindable
  protected EditProfileShopMKPViewModel mViewModel;

  /**
   * The argument order must match the casts the subclass applies to its bindings array. The root
   * ConstraintLayout is not among these fields.
   */
  protected EditProfileShopMkpFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, AppCompatButton btnConfirm, EditTextView edtEmail,
      EditTextView edtNameShop, EditTextView edtPhone, FrameLayout header,
      View viewDisnablePhoen) {
    // The base class needs the component, root and observable field count before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.edtEmail = edtEmail;
    this.edtNameShop = edtNameShop;
    this.edtPhone = edtPhone;
    this.header = header;
    this.viewDisnablePhoen = viewDisnablePhoen;
  }

  /**
   * Implementations are expected to store the model in mViewModel, which is where getViewModel
   * reads from.
   */
  public abstract void setViewModel(@Nullable EditProfileShopMKPViewModel viewModel);

  @Nullable
  public EditProfileShopMKPViewModel getViewModel() {
    // Returns the last stored model, or null if setViewModel has not been called or was called
    // with null.
    return mViewModel;
  }

  @NonNull
  public static EditProfileShopMkpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil, which may be null when none was
    // configured.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileShopMkpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.edit_profile_shop_mkp_fragment and, when attachToParent is true, adds it
    // to parent before returning the binding.
    return ViewDataBinding.<EditProfileShopMkpFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_shop_mkp_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static EditProfileShopMkpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this overload inflates a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileShopMkpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller must place the returned root in a
    // container itself.
    return ViewDataBinding.<EditProfileShopMkpFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_shop_mkp_fragment, null, false, component);
  }

  public static EditProfileShopMkpFragmentBinding bind(@NonNull View view) {
    // Uses the default component. The method carries no @NonNull annotation, unlike the inflate
    // methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileShopMkpFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view as this layout. The cast assumes the returned binding has
    // this type.
    return (EditProfileShopMkpFragmentBinding)bind(component, view, R.layout.edit_profile_shop_mkp_fragment);
  }
}
