/*
 * Gives typed, non-null access to the three views of the fragment_important_notifi layout: a
 * SmartRefreshLayout, a RecyclerView and a GhtkTextView. Callers get a binding from the static
 * inflate overloads, which inflate the layout, or from bind, which wraps a tree that is already
 * inflated. The overloads that lack a component fetch DataBindingUtil's default one and forward to
 * the deprecated variants, which name the layout id.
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

public abstract class FragmentImportantNotifiBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvImportantNotifi;

  @NonNull
  public final GhtkTextView textNoData;

  /**
   * Parameters are ordered by field name, and the subclass fills them from slots 2, 3 and 1 in
   * that order.
   */
  protected FragmentImportantNotifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvImportantNotifi,
      GhtkTextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvImportantNotifi = rvImportantNotifi;
    this.textNoData = textNoData;
  }

  /**
   * With attachToRoot true the new tree joins root; with false, root only shapes the layout
   * params.
   */
  @NonNull
  public static FragmentImportantNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportantNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImportantNotifiBinding>inflateInternal(inflater, R.layout.fragment_important_notifi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentImportantNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportantNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImportantNotifiBinding>inflateInternal(inflater, R.layout.fragment_important_notifi, null, false, component);
  }

  /**
   * Wraps an existing tree from this layout rather than inflating a new one.
   */
  public static FragmentImportantNotifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImportantNotifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentImportantNotifiBinding)bind(component, view, R.layout.fragment_important_notifi);
  }
}
