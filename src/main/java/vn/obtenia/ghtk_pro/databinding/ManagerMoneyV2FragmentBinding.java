/*
 * Declares the three views a fragment layout exposes to data binding: a pager that cannot be
 * swiped, a header row and a tab strip, with a subclass supplying them to the constructor. Every
 * inflate overload ends in inflateInternal with this layout. The overloads that take no component
 * fill in DataBindingUtil's default component. The bind overloads attach a binding to a view that
 * has already been inflated.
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

import com.bradenex.ui.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

import vn.obtenia.ghtk_pro.R;

public abstract class ManagerMoneyV2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final NonSwipeableViewPager content;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TabLayout tabs;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass can track.
   */
  protected ManagerMoneyV2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonSwipeableViewPager content, LinearLayout header, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.tabs = tabs;
  }

  @NonNull
  public static ManagerMoneyV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerMoneyV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManagerMoneyV2FragmentBinding>inflateInternal(inflater, R.layout.manager_money_v2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ManagerMoneyV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerMoneyV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root of the result is not attached to any view group.
    return ViewDataBinding.<ManagerMoneyV2FragmentBinding>inflateInternal(inflater, R.layout.manager_money_v2_fragment, null, false, component);
  }

  public static ManagerMoneyV2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagerMoneyV2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (ManagerMoneyV2FragmentBinding)bind(component, view, R.layout.manager_money_v2_fragment);
  }
}
