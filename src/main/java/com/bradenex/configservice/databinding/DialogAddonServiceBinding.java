/*
 * Gives code typed handles on the ten id views of dialog_addon_service, plus static ways to get a
 * binding by inflating the layout or by wrapping a view already inflated. Every inflate and bind
 * overload ends in the library call for R.layout.dialog_addon_service. The library asks the
 * module's mapper, which builds DialogAddonServiceBindingImpl, and that subclass fills the final
 * fields through the protected constructor.
 */
package com.bradenex.configservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.configservice.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Exposes the views of dialog_addon_service by id: the policy list, pick address, save-config check and the overlay that disables the dialog.
 */
public abstract class DialogAddonServiceBinding extends ViewDataBinding {
  /**
   * The Group fields are ConstraintLayout groups, so a visibility set on one applies to all the
   * views it references.
   */
  @NonNull
  public final Group grCheckSaveLaterPkg;

  @NonNull
  public final Group grHub;

  @NonNull
  public final ImageView imgCheckSaveConfig;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvAddonService;

  @NonNull
  public final GhtkTextView tvDone;

  @NonNull
  public final GhtkTextView tvPickAddress;

  @NonNull
  public final GhtkTextView tvSaveConfig;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewDisable;

  /**
   * Only a subclass calls this, with each view already cast. _localFieldCount is the number of
   * observed fields, and the Impl passes 0.
   */
  protected DialogAddonServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group grCheckSaveLaterPkg, Group grHub, ImageView imgCheckSaveConfig, ImageView imgClose, RecyclerView rvAddonService, GhtkTextView tvDone, GhtkTextView tvPickAddress, GhtkTextView tvSaveConfig, GhtkTextView tvTitle, View viewDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grCheckSaveLaterPkg = grCheckSaveLaterPkg;
    this.grHub = grHub;
    this.imgCheckSaveConfig = imgCheckSaveConfig;
    this.imgClose = imgClose;
    this.rvAddonService = rvAddonService;
    this.tvDone = tvDone;
    this.tvPickAddress = tvPickAddress;
    this.tvSaveConfig = tvSaveConfig;
    this.tvTitle = tvTitle;
    this.viewDisable = viewDisable;
  }

  @NonNull
  public static DialogAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater. With
    // true, the tree is added to root.
    return ViewDataBinding.<DialogAddonServiceBinding>inflateInternal(inflater, R.layout.dialog_addon_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated tree comes back detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<DialogAddonServiceBinding>inflateInternal(inflater, R.layout.dialog_addon_service, null, false, component);
  }

  @NonNull
  public static DialogAddonServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddonServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be layout/dialog_addon_service_0, or the mapper throws. A view with no
    // tag fails as well.
    return (DialogAddonServiceBinding)bind(component, view, R.layout.dialog_addon_service);
  }
}
