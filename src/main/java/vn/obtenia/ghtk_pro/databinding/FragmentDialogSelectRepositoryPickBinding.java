/*
 * Gives typed access to the views of the repository-pick dialog layout through the data binding
 * library, exposing the close and select text views and the hub list as final fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dialog_select_repository_pick. Both bind overloads end in the base class's
 * bind with that same layout id. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(). The fields are filled only through the protected
 * constructor, which FragmentDialogSelectRepositoryPickBindingImpl calls after it has mapped the
 * inflated views.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.WrapContentListView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogSelectRepositoryPickBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnClose;

  @NonNull
  public final GhtkTextView btnSelect;

  @NonNull
  public final WrapContentListView hubList;

  /**
   * Forwards the component, the root and the observed-field count to ViewDataBinding before it
   * stores the views; FragmentDialogSelectRepositoryPickBindingImpl passes a count of 0.
   */
  protected FragmentDialogSelectRepositoryPickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnClose, GhtkTextView btnSelect,
      WrapContentListView hubList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.hubList = hubList;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDialogSelectRepositoryPickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogSelectRepositoryPickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component may be null; it is handed to inflateInternal unchanged, together with the
    // layout id.
    return ViewDataBinding.<FragmentDialogSelectRepositoryPickBinding>inflateInternal(inflater, R.layout.fragment_dialog_select_repository_pick, null, false, component);
  }

  @NonNull
  public static FragmentDialogSelectRepositoryPickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build layout params for the new view even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogSelectRepositoryPickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSelectRepositoryPickBinding>inflateInternal(inflater, R.layout.fragment_dialog_select_repository_pick, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentDialogSelectRepositoryPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogSelectRepositoryPickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_dialog_select_repository_pick; the cast narrows the base
    // class's general binding result to this type.
    return (FragmentDialogSelectRepositoryPickBinding)bind(component, view, R.layout.fragment_dialog_select_repository_pick);
  }
}
