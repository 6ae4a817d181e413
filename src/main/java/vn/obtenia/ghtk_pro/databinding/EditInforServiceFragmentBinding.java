/*
 * Declares the typed view fields of the edit_infor_service_fragment layout: a header, three
 * GhtkChooseInforLayout containers each paired with a Spinner, and a save button. It also provides
 * the static factories that inflate or bind that layout. Each factory without a component argument
 * forwards to its deprecated variant with DataBindingUtil's default component, and that variant
 * hands this layout's resource id to ViewDataBinding.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkChooseInforLayout;

import vn.obtenia.ghtk_pro.R;

public abstract class EditInforServiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final GhtkChooseInforLayout returnInternalDomainLayout;

  @NonNull
  public final Spinner returnInternalDomainSpin;

  @NonNull
  public final GhtkChooseInforLayout returnInternalProvinceLayout;

  @NonNull
  public final Spinner returnInternalProvinceSpin;

  @NonNull
  public final GhtkChooseInforLayout returnMultiDomainLayout;

  @NonNull
  public final Spinner returnMultiDomainSpin;

  @NonNull
  public final GhtkButton saveBtn;

  protected EditInforServiceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleHeaderBackView header, GhtkChooseInforLayout returnInternalDomainLayout,
      Spinner returnInternalDomainSpin, GhtkChooseInforLayout returnInternalProvinceLayout,
      Spinner returnInternalProvinceSpin, GhtkChooseInforLayout returnMultiDomainLayout,
      Spinner returnMultiDomainSpin, GhtkButton saveBtn) {
    // Each field is final and set only here, from views the subclass has already cast in this
    // parameter order, so the references stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.returnInternalDomainLayout = returnInternalDomainLayout;
    this.returnInternalDomainSpin = returnInternalDomainSpin;
    this.returnInternalProvinceLayout = returnInternalProvinceLayout;
    this.returnInternalProvinceSpin = returnInternalProvinceSpin;
    this.returnMultiDomainLayout = returnMultiDomainLayout;
    this.returnMultiDomainSpin = returnMultiDomainSpin;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static EditInforServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is whatever was set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EditInforServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false a non-null root is
    // used only to build the layout params.
    return ViewDataBinding.<EditInforServiceFragmentBinding>inflateInternal(inflater, R.layout.edit_infor_service_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditInforServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EditInforServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container and the
    // view is left unattached.
    return ViewDataBinding.<EditInforServiceFragmentBinding>inflateInternal(inflater, R.layout.edit_infor_service_fragment, null, false, component);
  }

  public static EditInforServiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EditInforServiceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from edit_infor_service_fragment; the cast
    // assumes the binding returned for that layout is this type.
    return (EditInforServiceFragmentBinding)bind(component, view, R.layout.edit_infor_service_fragment);
  }
}
