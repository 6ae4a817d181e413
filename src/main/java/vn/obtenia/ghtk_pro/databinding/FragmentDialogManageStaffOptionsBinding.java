/*
 * Wraps the fragment_dialog_manage_staff_options layout, exposing a header view and four text
 * views as final fields that the constructor sets once. The static inflate methods build the view
 * tree from the layout resource, and the static bind methods attach a binding to a tree that
 * already exists. Both kinds go through ViewDataBinding, and the overloads without a component
 * argument supply DataBindingUtil's default. FragmentDialogManageStaffOptionsBindingImpl calls the
 * constructor with the views it found.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogManageStaffOptionsBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView fragmentDialogManageStaffOptionsTxtChangePwd;

  @NonNull
  public final GhtkTextView fragmentDialogManageStaffOptionsTxtEdit;

  @NonNull
  public final GhtkTextView fragmentDialogManageStaffOptionsTxtRemove;

  @NonNull
  public final GhtkTextView fragmentDialogManageStaffOptionsTxtStaffInfo;

  @NonNull
  public final SimpleHeaderBackView header;

  /**
   * The subclass fills each text-view argument from a different slot of its bindings array, so the
   * order of arguments here must match the order of its casts.
   */
  protected FragmentDialogManageStaffOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView fragmentDialogManageStaffOptionsTxtChangePwd,
      GhtkTextView fragmentDialogManageStaffOptionsTxtEdit,
      GhtkTextView fragmentDialogManageStaffOptionsTxtRemove,
      GhtkTextView fragmentDialogManageStaffOptionsTxtStaffInfo, SimpleHeaderBackView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDialogManageStaffOptionsTxtChangePwd = fragmentDialogManageStaffOptionsTxtChangePwd;
    this.fragmentDialogManageStaffOptionsTxtEdit = fragmentDialogManageStaffOptionsTxtEdit;
    this.fragmentDialogManageStaffOptionsTxtRemove = fragmentDialogManageStaffOptionsTxtRemove;
    this.fragmentDialogManageStaffOptionsTxtStaffInfo = fragmentDialogManageStaffOptionsTxtStaffInfo;
    this.header = header;
  }

  @NonNull
  public static FragmentDialogManageStaffOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping a single code path for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogManageStaffOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect; with a non-null root and attachToRoot false,
    // root only supplies the LayoutParams.
    return ViewDataBinding.<FragmentDialogManageStaffOptionsBinding>inflateInternal(inflater, R.layout.fragment_dialog_manage_staff_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogManageStaffOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogManageStaffOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<FragmentDialogManageStaffOptionsBinding>inflateInternal(inflater, R.layout.fragment_dialog_manage_staff_options, null, false, component);
  }

  public static FragmentDialogManageStaffOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogManageStaffOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that other code inflated; the cast succeeds only if that view comes from
    // fragment_dialog_manage_staff_options.
    return (FragmentDialogManageStaffOptionsBinding)bind(component, view, R.layout.fragment_dialog_manage_staff_options);
  }
}
