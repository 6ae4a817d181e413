/*
 * Exposes the named views of the fragment_dialog_list_account layout as final fields and provides
 * factory methods to obtain them. The inflate overloads hand the layout resource to
 * ViewDataBinding.inflateInternal, and the bind overloads ask ViewDataBinding for a binding over a
 * view that already exists. The overloads without a component argument fill in DataBindingUtil's
 * default one. The constructor is reached through FragmentDialogListAccountBindingImpl, which
 * supplies the views it located in the tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogListAccountBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton addAccountBtn;

  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListAccounts;

  @NonNull
  public final ShimmerFrameLayout shimmerAccount;

  @NonNull
  public final GhtkTextView textEmptyData;

  /**
   * Receives the views in the order the subclass pulled them from its bindings array;
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected FragmentDialogListAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton addAccountBtn, SimpleHeaderBackView header,
      LinearLayout llBottom, SmartRefreshLayout refreshLayout, RecyclerView rvListAccounts,
      ShimmerFrameLayout shimmerAccount, GhtkTextView textEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountBtn = addAccountBtn;
    this.header = header;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rvListAccounts = rvListAccounts;
    this.shimmerAccount = shimmerAccount;
    this.textEmptyData = textEmptyData;
  }

  @NonNull
  public static FragmentDialogListAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not choose one; the component argument
    // belongs to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect; in every case the returned binding wraps the
    // layout's own root view, not the parent.
    return ViewDataBinding.<FragmentDialogListAccountBinding>inflateInternal(inflater, R.layout.fragment_dialog_list_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogListAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller sets its size when it adds the view.
    return ViewDataBinding.<FragmentDialogListAccountBinding>inflateInternal(inflater, R.layout.fragment_dialog_list_account, null, false, component);
  }

  public static FragmentDialogListAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogListAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_dialog_list_account, because the
    // layout id selects the binding class.
    return (FragmentDialogListAccountBinding)bind(component, view, R.layout.fragment_dialog_list_account);
  }
}
