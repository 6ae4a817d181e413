/*
 * Defines typed handles for the views of the package-list layout,
 * R.layout.fragment_transaction_packages: a title, back and search icons, a search box with a
 * delete text view, and a RecyclerView. It declares no bindable variables, so callers work with
 * these final view fields directly. The static inflate and bind methods all end in the data
 * binding library's inflateInternal or bind call with that layout id.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class FragmentTransactionPackagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cstSearch;

  @NonNull
  public final GEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rcvPackages;

  @NonNull
  public final GTextView tvDelete;

  @NonNull
  public final GTextView tvTitle;

  /**
   * The subclass passes views located in the inflated tree, and each handle stays fixed for the
   * binding's lifetime.
   */
  protected FragmentTransactionPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cstSearch, GEditText edtSearch,
      AppCompatImageView ivBack, AppCompatImageView ivSearch, RecyclerView rcvPackages,
      GTextView tvDelete, GTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cstSearch = cstSearch;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rcvPackages = rcvPackages;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is also added to root.
   */
  @NonNull
  public static FragmentTransactionPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component and passes it to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionPackagesBinding>inflateInternal(inflater, R.layout.fragment_transaction_packages, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTransactionPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionPackagesBinding>inflateInternal(inflater, R.layout.fragment_transaction_packages, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from fragment_transaction_packages.
   */
  public static FragmentTransactionPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionPackagesBinding)bind(component, view, R.layout.fragment_transaction_packages);
  }
}
