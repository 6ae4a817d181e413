/*
 * Declares the binding shape for a layout with a LinearLayout and five text views, set once as
 * final fields by a subclass constructor. The inflate and bind overloads send the item_dashboard
 * layout id to the ViewDataBinding helpers, which create and return the concrete binding.
 * Overloads that take no component fall back to DataBindingUtil's default component.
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

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemDashboardBinding extends ViewDataBinding {
  /**
   * Kept as its own field and set like the text views. Nothing in this code ties it to the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final GhtkTextView textContent1;

  @NonNull
  public final GhtkTextView textContent2;

  @NonNull
  public final GhtkTextView textSubContent1;

  @NonNull
  public final GhtkTextView textSubContent2;

  @NonNull
  public final GhtkTextView textTitle;

  /**
   * The order of parameters fixes the order in which a subclass must pass its located views:
   * itemView, the two content texts, the two sub-content texts, then the title.
   */
  protected ItemDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemView, GhtkTextView textContent1, GhtkTextView textContent2,
      GhtkTextView textSubContent1, GhtkTextView textSubContent2, GhtkTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.textSubContent1 = textSubContent1;
    this.textSubContent2 = textSubContent2;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_dashboard and builds its binding. A true attachToRoot with a
    // non-null root adds the views to that root.
    return ViewDataBinding.<ItemDashboardBinding>inflateInternal(inflater, R.layout.item_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result is detached and its layout params come from the layout alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here match the three-argument form called with no parent.
    return ViewDataBinding.<ItemDashboardBinding>inflateInternal(inflater, R.layout.item_dashboard, null, false, component);
  }

  public static ItemDashboardBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding for the given layout id, so the
    // result is cast to this type.
    return (ItemDashboardBinding)bind(component, view, R.layout.item_dashboard);
  }
}
