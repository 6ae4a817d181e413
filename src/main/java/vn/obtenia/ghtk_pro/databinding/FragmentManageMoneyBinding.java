/*
 * Binds the money-management fragment layout through the data-binding library and exposes its
 * close button, list, swipe-refresh container and header as public fields. The inflate variants
 * call inflateInternal with R.layout.fragment_manage_money, and the bind variants tie an existing
 * view to that same layout id. The overloads without a component argument only add
 * DataBindingUtil's default component and delegate.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.obtenia.ghtk_pro.R;

/**
 * Abstract, so instances come only from the static factories, which return the concrete binding
 * the library builds for this layout.
 */
public abstract class FragmentManageMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ListView fragmentManageMoneyList;

  @NonNull
  public final SwipeRefreshLayout fragmentManageMoneyRefreshLayout;

  @NonNull
  public final LinearLayout viewHeader;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the four view fields are final, so they
   * keep the views passed here for the binding's whole life.
   */
  protected FragmentManageMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ListView fragmentManageMoneyList,
      SwipeRefreshLayout fragmentManageMoneyRefreshLayout, LinearLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.fragmentManageMoneyList = fragmentManageMoneyList;
    this.fragmentManageMoneyRefreshLayout = fragmentManageMoneyRefreshLayout;
    this.viewHeader = viewHeader;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout parameters and the view
   * is not added to it.
   */
  @NonNull
  public static FragmentManageMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentManageMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the binding in one step, honouring root and
    // attachToRoot as given.
    return ViewDataBinding.<FragmentManageMoneyBinding>inflateInternal(inflater, R.layout.fragment_manage_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentManageMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageMoneyBinding>inflateInternal(inflater, R.layout.fragment_manage_money, null, false, component);
  }

  public static FragmentManageMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentManageMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding; the view should come from
    // fragment_manage_money, the layout id passed here.
    return (FragmentManageMoneyBinding)bind(component, view, R.layout.fragment_manage_money);
  }
}
