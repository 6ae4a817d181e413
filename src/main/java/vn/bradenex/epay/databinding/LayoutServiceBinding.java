/*
 * Declares the abstract binding type for the layout_service layout. It exposes three views from
 * that layout (a frame, a bank-name text and a select text) and stores a TransactionViewModel and
 * a TransactionViewApi as bindable variables. The setters are abstract, so a concrete subclass
 * decides how setting a variable schedules a rebind, while the getters just return the stored
 * fields. The static inflate methods build the view tree from R.layout.layout_service through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already exists.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.TransactionViewApi;
import vn.bradenex.epay.transaction.TransactionViewModel;

public abstract class LayoutServiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lnTransac;

  @NonNull
  public final GTextView tvBankName;

  @NonNull
  public final GTextView tvSelect;

  @Bindable
  protected TransactionViewModel mViewModel;

  @Bindable
  protected TransactionViewApi mView;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass may register. The
   * three views arrive already located and are final for the binding's lifetime.
   */
  protected LayoutServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lnTransac, GTextView tvBankName, GTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnTransac = lnTransac;
    this.tvBankName = tvBankName;
    this.tvSelect = tvSelect;
  }

  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

  @Nullable
  public TransactionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable TransactionViewApi view);

  @Nullable
  public TransactionViewApi getView() {
    return mView;
  }

  /**
   * Delegates to the four-argument form with the process-wide default binding component, so
   * callers that need no custom component can ignore it.
   */
  @NonNull
  public static LayoutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceBinding>inflateInternal(inflater, R.layout.layout_service, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree stays detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<LayoutServiceBinding>inflateInternal(inflater, R.layout.layout_service, null, false, component);
  }

  public static LayoutServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout_service id is handed to the base bind together with the view, and the result is
    // cast to this type.
    return (LayoutServiceBinding)bind(component, view, R.layout.layout_service);
  }
}
