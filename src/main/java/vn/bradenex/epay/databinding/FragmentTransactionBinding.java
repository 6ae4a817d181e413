/*
 * Defines the typed view handles and the two bindable variables for the transaction screen layout,
 * R.layout.fragment_transaction. The constructor takes views already located in the inflated tree
 * and stores them in final fields, so each handle stays fixed for the binding's lifetime. The
 * static inflate and bind methods all end in the data binding library's inflateInternal or bind
 * call with that layout id and return the binding it builds. Setting the view model and view is
 * left to the subclass, which stores them in the protected fields that the getters read.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.TransactionViewApi;
import vn.bradenex.epay.transaction.TransactionViewModel;
import vn.bradenex.epay.utils.view.keyboard.IGHTKCurrencyKeyboard;

public abstract class FragmentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnCreatePackage;

  @NonNull
  public final FrameLayout containerTransaction;

  @NonNull
  public final IGHTKCurrencyKeyboard currencyKeyboard;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LayoutServiceBinding layoutService;

  @NonNull
  public final LinearLayout lnCondition;

  @NonNull
  public final NestedScrollView scrollContainerView;

  @NonNull
  public final GTextView tvCondition;

  @NonNull
  public final View viewTop;

  /**
   * Read by getViewModel and by the subclass's binding pass; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected TransactionViewModel mViewModel;

  /**
   * Target of the subclass's click callbacks; it is null until setView is called, and until then
   * those callbacks do nothing.
   */
  @Bindable
  protected TransactionViewApi mView;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking; the subclass passes 5.
   */
  protected FragmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView btnCreatePackage, FrameLayout containerTransaction,
      IGHTKCurrencyKeyboard currencyKeyboard, AppCompatImageView ivBack,
      LinearLayout layoutBottom, LayoutServiceBinding layoutService, LinearLayout lnCondition,
      NestedScrollView scrollContainerView, GTextView tvCondition, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePackage = btnCreatePackage;
    this.containerTransaction = containerTransaction;
    this.currencyKeyboard = currencyKeyboard;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutService = layoutService;
    this.lnCondition = lnCondition;
    this.scrollContainerView = scrollContainerView;
    this.tvCondition = tvCondition;
    this.viewTop = viewTop;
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
   * Uses the default binding component; with attachToRoot true the inflated layout is also added
   * to root.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the layout's root in a
   * container itself.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from fragment_transaction, using the
   * default component.
   */
  public static FragmentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionBinding)bind(component, view, R.layout.fragment_transaction);
  }
}
