/*
 * Holds the view references of the package-list layout on the data-binding library: a header
 * container, a close button, a filter text, title and content texts, a SuperRecyclerView and an
 * empty-list text. The inflate overloads resolve R.layout.fragment_package_list through
 * ViewDataBinding.inflateInternal, and the bind overloads reuse a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default one.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import vn.obtenia.ghtk_pro.R;

/**
 * Abstract; the library supplies the concrete instance, and all seven view fields are final.
 */
public abstract class FragmentPackageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkTextView filterBtn;

  @NonNull
  public final GhtkTextView fragmentOrderListTxtEmptyList;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final SuperRecyclerView mRv;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTitle;

  /**
   * Views are passed by position in this order and stored once; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, GhtkTextView filterBtn, GhtkTextView fragmentOrderListTxtEmptyList,
      LinearLayout fragmentPackagesListFlHeader, SuperRecyclerView mRv, GhtkTextView textContent,
      GhtkTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.filterBtn = filterBtn;
    this.fragmentOrderListTxtEmptyList = fragmentOrderListTxtEmptyList;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.mRv = mRv;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, a non-null root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_package_list and builds its binding in the same call.
    return ViewDataBinding.<FragmentPackageListBinding>inflateInternal(inflater, R.layout.fragment_package_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageListBinding>inflateInternal(inflater, R.layout.fragment_package_list, null, false, component);
  }

  public static FragmentPackageListBinding bind(@NonNull View view) {
    // Uses the default component; the view should have been inflated from fragment_package_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPackageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned for the fragment_package_list layout
    // id.
    return (FragmentPackageListBinding)bind(component, view, R.layout.fragment_package_list);
  }
}
