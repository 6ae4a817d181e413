/*
 * Declares the data-binding class for the bank choice list item: a check icon, a divider line and
 * a name label, set by a concrete subclass. Each `inflate` and `bind` overload that takes no
 * component passes `DataBindingUtil.getDefaultComponent()` to the overload that takes one. These
 * in turn call `ViewDataBinding.inflateInternal` or the base `bind` with the `choose_bank_item`
 * layout ID. That layout ID selects which concrete class is created.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ChooseBankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView nameTv;

  /**
   * `_localFieldCount` tells the base class how many observable fields the subclass watches. The
   * three view arguments come from the subclass after it maps the layout's views.
   */
  protected ChooseBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIv, View line, GhtkTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.line = line;
    this.nameTv = nameTv;
  }

  public static ChooseBankItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseBankItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflation and binding happen in one step; the result is cast to this type, which holds only
    // if the layout maps to a subclass of it.
    return ViewDataBinding.<ChooseBankItemBinding>inflateInternal(inflater, R.layout.choose_bank_item, root, attachToRoot, component);
  }

  public static ChooseBankItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseBankItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attach set to false leaves the root unattached, so the caller must add it
    // to a container.
    return ViewDataBinding.<ChooseBankItemBinding>inflateInternal(inflater, R.layout.choose_bank_item, null, false, component);
  }

  public static ChooseBankItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseBankItemBinding bind(View view, Object component) {
    // Binds an already inflated view. The view must come from `choose_bank_item`, or the lookup
    // does not yield this binding type.
    return (ChooseBankItemBinding)bind(component, view, R.layout.choose_bank_item);
  }
}
