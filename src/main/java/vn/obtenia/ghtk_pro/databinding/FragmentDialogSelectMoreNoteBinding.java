/*
 * Declares the typed view fields of a data-binding layout with two text views and a list view,
 * plus the static entry points that create it. Every inflate and bind overload ends in
 * ViewDataBinding using this layout's resource id, which builds the concrete subclass that fills
 * the fields. Overloads without a component supply DataBindingUtil's default component.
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

public abstract class FragmentDialogSelectMoreNoteBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnClose;

  @NonNull
  public final GhtkTextView btnSelect;

  @NonNull
  public final WrapContentListView list;

  protected FragmentDialogSelectMoreNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnClose, GhtkTextView btnSelect,
      WrapContentListView list) {
    // The subclass passes 0 as _localFieldCount, so the superclass tracks no observable fields for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.list = list;
  }

  @NonNull
  public static FragmentDialogSelectMoreNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSelectMoreNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when attachToRoot is true,
    // and returns its binding as this type.
    return ViewDataBinding.<FragmentDialogSelectMoreNoteBinding>inflateInternal(inflater, R.layout.fragment_dialog_select_more_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSelectMoreNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSelectMoreNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, leaving the root detached.
    return ViewDataBinding.<FragmentDialogSelectMoreNoteBinding>inflateInternal(inflater, R.layout.fragment_dialog_select_more_note, null, false, component);
  }

  public static FragmentDialogSelectMoreNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSelectMoreNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind finds the binding for view by layout id; the cast narrows it
    // to this class.
    return (FragmentDialogSelectMoreNoteBinding)bind(component, view, R.layout.fragment_dialog_select_more_note);
  }
}
