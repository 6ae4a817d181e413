/*
 * Declares the view fields of the fragment_all_notifi data binding layout: a SmartRefreshLayout, a
 * RecyclerView and a text view. The concrete subclass that fills them is supplied by the data
 * binding library. Each static factory hands the layout id to ViewDataBinding, which inflates or
 * binds and picks the implementation for that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentAllNotifiBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTotalNotifi;

  @NonNull
  public final GhtkTextView textNoData;

  /**
   * Protected, so only subclasses build instances; _bindingComponent, _root and _localFieldCount
   * go to ViewDataBinding unchanged.
   */
  protected FragmentAllNotifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvTotalNotifi, GhtkTextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvTotalNotifi = rvTotalNotifi;
    this.textNoData = textNoData;
  }

  @NonNull
  public static FragmentAllNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAllNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attachToRoot is passed straight through, so
    // with true the library adds the inflated view to root itself.
    return ViewDataBinding.<FragmentAllNotifiBinding>inflateInternal(inflater, R.layout.fragment_all_notifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAllNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllNotifiBinding>inflateInternal(inflater, R.layout.fragment_all_notifi, null, false, component);
  }

  @NonNull
  public static FragmentAllNotifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAllNotifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding, so this cast relies on
    // R.layout.fragment_all_notifi mapping to a subclass of this class.
    return (FragmentAllNotifiBinding)bind(component, view, R.layout.fragment_all_notifi);
  }
}
