/*
 * Declares the data-binding class for the second bank choice list item. It matches the first
 * version except that `checkIv` is a TextView rather than an ImageView. Overloads that take no
 * component fill in the default component and delegate to versions that bind or inflate the
 * `choose_bank_item_v2` layout through `ViewDataBinding`.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ChooseBankItemV2Binding extends ViewDataBinding {
  /**
   * A TextView here, unlike the ImageView of the same name in `ChooseBankItemBinding`, so the two
   * bindings cannot share code that treats this field as an image.
   */
  @NonNull
  public final TextView checkIv;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView nameTv;

  /**
   * Called by a concrete subclass, which supplies the local field count and the three views it has
   * mapped from the layout.
   */
  protected ChooseBankItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkIv, View line, GhtkTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.line = line;
    this.nameTv = nameTv;
  }

  public static ChooseBankItemV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseBankItemV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Uses the v2 layout ID. Passing another layout here would produce a binding whose type does
    // not match the cast.
    return ViewDataBinding.<ChooseBankItemV2Binding>inflateInternal(inflater, R.layout.choose_bank_item_v2, root, attachToRoot, component);
  }

  public static ChooseBankItemV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseBankItemV2Binding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller must attach `getRoot()` itself.
    return ViewDataBinding.<ChooseBankItemV2Binding>inflateInternal(inflater, R.layout.choose_bank_item_v2, null, false, component);
  }

  public static ChooseBankItemV2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseBankItemV2Binding bind(View view, Object component) {
    // Works only on a view inflated from `choose_bank_item_v2`, because the layout ID picks the
    // binding class that gets cast.
    return (ChooseBankItemV2Binding)bind(component, view, R.layout.choose_bank_item_v2);
  }
}
