/*
 * Declares the abstract data-binding base for item_tab_ghtk_news, exposing an icon ImageView and a
 * title text view. Each inflate and bind overload reaches the data binding library with this
 * layout id. The overloads without a component argument supply DataBindingUtil's default
 * component. The library creates the actual binding object, so each result is cast back to this
 * type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

import org.jetbrains.annotations.NotNull;

public abstract class ItemTabGhtkNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIconIv;

  @NonNull
  public final GhtkTextView tabTitleTv;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields. The two views are stored as the library resolved them.
   */
  protected ItemTabGhtkNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIconIv, GhtkTextView tabTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIconIv = tabIconIv;
    this.tabTitleTv = tabTitleTv;
  }

  @NonNull
  @NotNull
  public static ItemTabGhtkNewsBinding inflate(@NonNull @NotNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one, then follows the
    // deprecated four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  ;

  @NonNull
  @Deprecated
  public static ItemTabGhtkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding library and returns the binding registered
    // for this layout. It attaches to root only when attachToRoot is true.
    return (ItemTabGhtkNewsBinding)ViewDataBinding.<ItemTabGhtkNewsBinding>inflateInternal(inflater, R.layout.item_tab_ghtk_news, root, attachToRoot, component);
  }

  @NonNull
  @NotNull
  public static ItemTabGhtkNewsBinding inflate(@NonNull @NotNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  ;

  @NonNull
  @Deprecated
  public static ItemTabGhtkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: no parent layout params and no attaching.
    return (ItemTabGhtkNewsBinding)ViewDataBinding.<ItemTabGhtkNewsBinding>inflateInternal(inflater, R.layout.item_tab_ghtk_news, null, false, component);
  }

  public static ItemTabGhtkNewsBinding bind(@NonNull @NotNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  ;

  @Deprecated
  public static ItemTabGhtkNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind helper finds the binding registered for this layout id
    // and applies it to a view that is already inflated.
    return (ItemTabGhtkNewsBinding)bind(component, view, R.layout.item_tab_ghtk_news);
  }
}
