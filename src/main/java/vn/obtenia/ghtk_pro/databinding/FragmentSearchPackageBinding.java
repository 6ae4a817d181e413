/*
 * Exposes typed references to the search-package layout: its plain views plus three nested
 * bindings for included layouts. A subclass assigns all of them once through the protected
 * constructor. Every static inflate and bind overload ends in inflateInternal or the framework
 * bind keyed to R.layout.fragment_search_package. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The returned object is cast to this abstract type, so
 * the concrete class is whatever the binding lookup produces for that layout.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentSearchPackageBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its own fields reach the filter layout's children.
   */
  @NonNull
  public final ViewSearchPackageFilterBinding content;

  @NonNull
  public final GhtkButton fragmentSearchPackageBtnHandlePackageSelected;

  @NonNull
  public final FrameLayout fragmentSearchPackageFlContent;

  @NonNull
  public final GhtkTextView fragmentSearchPackageLabelDh;

  @NonNull
  public final ViewSearchPackageResultBinding fragmentSearchPackageResult;

  @NonNull
  public final RelativeLayout fragmentSearchPackageRlAction;

  @NonNull
  public final ViewSearchPackageSelectedBinding fragmentSearchPackageSelected;

  @NonNull
  public final ImageView fragmentSearchPackageShowIcon;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtChooseTv;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtPackageNumber;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the search implementation
   * passes 3, one per nested binding.
   */
  protected FragmentSearchPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSearchPackageFilterBinding content,
      GhtkButton fragmentSearchPackageBtnHandlePackageSelected,
      FrameLayout fragmentSearchPackageFlContent, GhtkTextView fragmentSearchPackageLabelDh,
      ViewSearchPackageResultBinding fragmentSearchPackageResult,
      RelativeLayout fragmentSearchPackageRlAction,
      ViewSearchPackageSelectedBinding fragmentSearchPackageSelected,
      ImageView fragmentSearchPackageShowIcon, GhtkTextView fragmentSearchPackageTxtChooseTv,
      GhtkTextView fragmentSearchPackageTxtPackageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fragmentSearchPackageBtnHandlePackageSelected = fragmentSearchPackageBtnHandlePackageSelected;
    this.fragmentSearchPackageFlContent = fragmentSearchPackageFlContent;
    this.fragmentSearchPackageLabelDh = fragmentSearchPackageLabelDh;
    this.fragmentSearchPackageResult = fragmentSearchPackageResult;
    this.fragmentSearchPackageRlAction = fragmentSearchPackageRlAction;
    this.fragmentSearchPackageSelected = fragmentSearchPackageSelected;
    this.fragmentSearchPackageShowIcon = fragmentSearchPackageShowIcon;
    this.fragmentSearchPackageTxtChooseTv = fragmentSearchPackageTxtChooseTv;
    this.fragmentSearchPackageTxtPackageNumber = fragmentSearchPackageTxtPackageNumber;
  }

  @NonNull
  public static FragmentSearchPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPackageBinding>inflateInternal(inflater, R.layout.fragment_search_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the inflated root detached, for the caller to add.
    return ViewDataBinding.<FragmentSearchPackageBinding>inflateInternal(inflater, R.layout.fragment_search_package, null, false, component);
  }

  public static FragmentSearchPackageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, reusing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_search_package.
    return (FragmentSearchPackageBinding)bind(component, view, R.layout.fragment_search_package);
  }
}
