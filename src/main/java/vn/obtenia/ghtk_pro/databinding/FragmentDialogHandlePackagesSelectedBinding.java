/*
 * Holds typed references to the seven views of the fragment_dialog_handle_packages_selected layout
 * and offers static ways to get them, either by inflating that layout or by binding a view that
 * was already inflated from it. Every inflate and bind overload ends in ViewDataBinding with this
 * layout's resource id, and the overloads without a component argument fill in DataBindingUtil's
 * default one. The fields are set once by the constructor, which
 * FragmentDialogHandlePackagesSelectedBindingImpl calls with the views it located in the inflated
 * tree, so callers can read them as soon as a static factory returns.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogHandlePackagesSelectedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exportExcelLl;

  @NonNull
  public final LinearLayout fragmentDialogHandlePackageSelectedLlTakePicture;

  @NonNull
  public final ImageView fragmentDialogHandlePackagesSelectedBackIv;

  @NonNull
  public final ListView fragmentDialogHandlePackagesSelectedList;

  @NonNull
  public final LinearLayout fragmentDialogHandlePackagesSelectedLlPrintPackageList;

  @NonNull
  public final GhtkTextView fragmentDialogHandlePackagesSelectedTitleTv;

  @NonNull
  public final LinearLayout mCopyOrderView;

  /**
   * Takes the views the subclass already found; _localFieldCount tells ViewDataBinding how many
   * observable fields to watch, and the subclass passes 0.
   */
  protected FragmentDialogHandlePackagesSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout exportExcelLl,
      LinearLayout fragmentDialogHandlePackageSelectedLlTakePicture,
      ImageView fragmentDialogHandlePackagesSelectedBackIv,
      ListView fragmentDialogHandlePackagesSelectedList,
      LinearLayout fragmentDialogHandlePackagesSelectedLlPrintPackageList,
      GhtkTextView fragmentDialogHandlePackagesSelectedTitleTv, LinearLayout mCopyOrderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportExcelLl = exportExcelLl;
    this.fragmentDialogHandlePackageSelectedLlTakePicture = fragmentDialogHandlePackageSelectedLlTakePicture;
    this.fragmentDialogHandlePackagesSelectedBackIv = fragmentDialogHandlePackagesSelectedBackIv;
    this.fragmentDialogHandlePackagesSelectedList = fragmentDialogHandlePackagesSelectedList;
    this.fragmentDialogHandlePackagesSelectedLlPrintPackageList = fragmentDialogHandlePackagesSelectedLlPrintPackageList;
    this.fragmentDialogHandlePackagesSelectedTitleTv = fragmentDialogHandlePackagesSelectedTitleTv;
    this.mCopyOrderView = mCopyOrderView;
  }

  @NonNull
  public static FragmentDialogHandlePackagesSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so that inflating with a parent has a single code
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogHandlePackagesSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the layout's own root view cast to this type.
    return ViewDataBinding.<FragmentDialogHandlePackagesSelectedBinding>inflateInternal(inflater, R.layout.fragment_dialog_handle_packages_selected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogHandlePackagesSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogHandlePackagesSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root gets no LayoutParams from a parent and is not attached; the
    // caller adds it wherever it is needed.
    return ViewDataBinding.<FragmentDialogHandlePackagesSelectedBinding>inflateInternal(inflater, R.layout.fragment_dialog_handle_packages_selected, null, false, component);
  }

  public static FragmentDialogHandlePackagesSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogHandlePackagesSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // fragment_dialog_handle_packages_selected, because the layout id picks which binding class is
    // created.
    return (FragmentDialogHandlePackagesSelectedBinding)bind(component, view, R.layout.fragment_dialog_handle_packages_selected);
  }
}
