/*
 * Exposes the two text views of the select_time_filter_item layout as final fields and provides
 * static inflate and bind entry points. The overloads without a component resolve
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * pass this layout's resource id into ViewDataBinding, and the runtime constructs the concrete
 * subclass.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class SelectTimeFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView timeTv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Both views are GhtkTextView and are taken as timeTv first, then titleTv. A caller that swaps
   * them compiles and runs, but with the two fields exchanged.
   */
  protected SelectTimeFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView timeTv, GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static SelectTimeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTimeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout with root as its parent and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<SelectTimeFilterItemBinding>inflateInternal(inflater, R.layout.select_time_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTimeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<SelectTimeFilterItemBinding>inflateInternal(inflater, R.layout.select_time_filter_item, null, false, component);
  }

  public static SelectTimeFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimeFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime creating the class registered for this layout id.
    return (SelectTimeFilterItemBinding)bind(component, view, R.layout.select_time_filter_item);
  }
}
