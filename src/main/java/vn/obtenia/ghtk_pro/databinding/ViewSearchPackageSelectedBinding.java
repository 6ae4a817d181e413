/*
 * Gives code that uses the view_search_package_selected layout typed, non-null references to four
 * views: an ImageButton, a plain View, a ListView and a GhtkTextView. The inflate and bind methods
 * pass R.layout.view_search_package_selected to ViewDataBinding, which builds the concrete
 * subclass. That subclass sets the final fields once through the protected constructor. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ViewSearchPackageSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton viewSearchPackageSelectedBtnClose;

  @NonNull
  public final View viewSearchPackageSelectedLine;

  @NonNull
  public final ListView viewSearchPackageSelectedList;

  @NonNull
  public final GhtkTextView viewSearchPackageSelectedTxtTitle;

  /**
   * The four views arrive by position, in the order the subclass's super call must use;
   * _localFieldCount is how many observable fields the binding watches.
   */
  protected ViewSearchPackageSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton viewSearchPackageSelectedBtnClose,
      View viewSearchPackageSelectedLine, ListView viewSearchPackageSelectedList,
      GhtkTextView viewSearchPackageSelectedTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSearchPackageSelectedBtnClose = viewSearchPackageSelectedBtnClose;
    this.viewSearchPackageSelectedLine = viewSearchPackageSelectedLine;
    this.viewSearchPackageSelectedList = viewSearchPackageSelectedList;
    this.viewSearchPackageSelectedTxtTitle = viewSearchPackageSelectedTxtTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ViewSearchPackageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchPackageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchPackageSelectedBinding>inflateInternal(inflater, R.layout.view_search_package_selected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ViewSearchPackageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchPackageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchPackageSelectedBinding>inflateInternal(inflater, R.layout.view_search_package_selected, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ViewSearchPackageSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchPackageSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (ViewSearchPackageSelectedBinding)bind(component, view, R.layout.view_search_package_selected);
  }
}
