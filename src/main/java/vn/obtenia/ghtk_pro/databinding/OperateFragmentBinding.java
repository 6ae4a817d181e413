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

import vn.obtenia.ghtk_pro.R;

/**
 * Data binding class for R.layout.operate_fragment that exposes the RecyclerView and the
 * SmartRefreshLayout. It is abstract; inflateInternal and bind return the concrete subclass that
 * the data binding library maps to this layout.
 */
public abstract class OperateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listOperate;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
   * variables from it.
   */
  protected OperateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listOperate, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOperate = listOperate;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static OperateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.operate_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OperateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OperateFragmentBinding>inflateInternal(inflater, R.layout.operate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OperateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.operate_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OperateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OperateFragmentBinding>inflateInternal(inflater, R.layout.operate_fragment, null, false, component);
  }

  public static OperateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OperateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OperateFragmentBinding)bind(component, view, R.layout.operate_fragment);
  }
}
