/*
 * Gives typed access to the three id-carrying views of gnew_dialog_edit_note: one MentionEditText
 * and two GhtkTextView views. It can inflate the layout or attach to a view already inflated from
 * it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.gnew_dialog_edit_note. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of gnew_dialog_edit_note that carry ids. Each field is set once by the constructor.
 */
public abstract class GnewDialogEditNoteBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.view.MentionEditText edtInputBarCodeDlg;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvEditNoteDlgCancel;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvEditNoteDlgSave;

  /**
   * Fields are assigned in argument order. Two arguments share the GhtkTextView type, so if a
   * caller swapped them the code would still compile, but cancel and save would be bound to each
   * other's views.
   */
  protected GnewDialogEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.view.MentionEditText edtInputBarCodeDlg,
      com.bradenex.ui.views.GhtkTextView tvEditNoteDlgCancel,
      com.bradenex.ui.views.GhtkTextView tvEditNoteDlgSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputBarCodeDlg = edtInputBarCodeDlg;
    this.tvEditNoteDlgCancel = tvEditNoteDlgCancel;
    this.tvEditNoteDlgSave = tvEditNoteDlgSave;
  }

  /**
   * When root is given, it supplies layout parameters. With attachToRoot true, the inflated view
   * is also added to root.
   */
  @NonNull
  public static GnewDialogEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload forwards the caller's own binding component to inflateInternal instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static GnewDialogEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GnewDialogEditNoteBinding>inflateInternal(inflater, R.layout.gnew_dialog_edit_note, root, attachToRoot, component);
  }

  @NonNull
  public static GnewDialogEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is returned detached from any container.
   */
  @Deprecated
  @NonNull
  public static GnewDialogEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GnewDialogEditNoteBinding>inflateInternal(inflater, R.layout.gnew_dialog_edit_note, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one, using the default component.
   */
  @NonNull
  public static GnewDialogEditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general result to this type. The cast holds only for a view inflated from
   * gnew_dialog_edit_note.
   */
  @Deprecated
  @NonNull
  public static GnewDialogEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (GnewDialogEditNoteBinding)bind(component, view, R.layout.gnew_dialog_edit_note);
  }
}
