/*
 * Declares the typed view fields and factory methods for the internal_dialog_add_bookmark data
 * binding layout. The constructor takes views already resolved and passes the binding component,
 * root and local field count to ViewDataBinding. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent and forwards to its deprecated
 * twin. That twin calls ViewDataBinding.inflateInternal or the static bind with this layout id, so
 * the instance returned is built by the data binding library, since this class is abstract.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalDialogAddBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAddBookmarkDlgContnet;

  @NonNull
  public final GhtkButton btnAddBookmarkDlgActionLeft;

  @NonNull
  public final GhtkButton btnAddBookmarkDlgActionRight;

  @NonNull
  public final GhtkEditText edtAddBookmarkDlgNote;

  @NonNull
  public final RecyclerView rcAddBookmarkDlgContent;

  @NonNull
  public final GhtkTextView tvAddBookmarkDlgContent;

  @NonNull
  public final GhtkTextView tvAddBookmarkDlgTitle;

  @NonNull
  public final View vAddBookmarkDlgContent;

  @NonNull
  public final View vAddBookmarkDlgDivider;

  @NonNull
  public final View vAddBookmarkDlgDividerContent;

  protected InternalDialogAddBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAddBookmarkDlgContnet,
      GhtkButton btnAddBookmarkDlgActionLeft, GhtkButton btnAddBookmarkDlgActionRight,
      GhtkEditText edtAddBookmarkDlgNote, RecyclerView rcAddBookmarkDlgContent,
      GhtkTextView tvAddBookmarkDlgContent, GhtkTextView tvAddBookmarkDlgTitle,
      View vAddBookmarkDlgContent, View vAddBookmarkDlgDivider,
      View vAddBookmarkDlgDividerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAddBookmarkDlgContnet = barrierAddBookmarkDlgContnet;
    this.btnAddBookmarkDlgActionLeft = btnAddBookmarkDlgActionLeft;
    this.btnAddBookmarkDlgActionRight = btnAddBookmarkDlgActionRight;
    this.edtAddBookmarkDlgNote = edtAddBookmarkDlgNote;
    this.rcAddBookmarkDlgContent = rcAddBookmarkDlgContent;
    this.tvAddBookmarkDlgContent = tvAddBookmarkDlgContent;
    this.tvAddBookmarkDlgTitle = tvAddBookmarkDlgTitle;
    this.vAddBookmarkDlgContent = vAddBookmarkDlgContent;
    this.vAddBookmarkDlgDivider = vAddBookmarkDlgDivider;
    this.vAddBookmarkDlgDividerContent = vAddBookmarkDlgDividerContent;
  }

  @NonNull
  public static InternalDialogAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent installed, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalDialogAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so with attachToRoot true and a non-null
    // root the view is attached there while the binding is still returned.
    return ViewDataBinding.<InternalDialogAddBookmarkBinding>inflateInternal(inflater, R.layout.internal_dialog_add_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static InternalDialogAddBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalDialogAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's layout_ attributes from the XML
    // are not applied until it is placed in a container.
    return ViewDataBinding.<InternalDialogAddBookmarkBinding>inflateInternal(inflater, R.layout.internal_dialog_add_bookmark, null, false, component);
  }

  @NonNull
  public static InternalDialogAddBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalDialogAddBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // type.
    return (InternalDialogAddBookmarkBinding)bind(component, view, R.layout.internal_dialog_add_bookmark);
  }
}
