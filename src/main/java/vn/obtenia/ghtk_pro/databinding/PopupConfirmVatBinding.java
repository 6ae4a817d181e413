/*
 * Declares typed references to the VAT confirmation popup's children for the data binding library,
 * which creates the concrete binding for R.layout.popup_confirm_vat. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Abstract, so an instance is obtained through inflate or bind rather than created directly.
 */
public abstract class PopupConfirmVatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionActive;

  @NonNull
  public final GhtkTextView buttonConfirm;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textViewTitle;

  /**
   * Takes child views that have already been found and stores them only after the superclass has
   * been set up with the component, root and field count.
   */
  protected PopupConfirmVatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionActive, GhtkTextView buttonConfirm, GhtkTextView textContent,
      GhtkTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionActive = actionActive;
    this.buttonConfirm = buttonConfirm;
    this.textContent = textContent;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static PopupConfirmVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight to the library here instead
    // of being handled with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_confirm_vat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopupConfirmVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupConfirmVatBinding>inflateInternal(inflater, R.layout.popup_confirm_vat, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConfirmVatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false inside the overload it calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_confirm_vat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopupConfirmVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupConfirmVatBinding>inflateInternal(inflater, R.layout.popup_confirm_vat, null, false, component);
  }

  public static PopupConfirmVatBinding bind(@NonNull View view) {
    // Uses the default component, the single one DataBindingUtil holds statically.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopupConfirmVatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to create for the view; the cast is needed
    // because the library method returns the ViewDataBinding base type.
    return (PopupConfirmVatBinding)bind(component, view, R.layout.popup_confirm_vat);
  }
}
