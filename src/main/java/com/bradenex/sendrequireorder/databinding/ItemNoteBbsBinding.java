/*
 * Holds typed references to the five views of the item_note_bbs layout: two LinearLayouts, an
 * EditText, a GhtkTextView and a plain View. It builds them by inflating the layout or by binding
 * an existing tree inflated from it. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component, and those pass R.layout.item_note_bbs to
 * ViewDataBinding. The fields are final, so they keep pointing at the same views for the binding's
 * whole life.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.item_note_bbs: each public field is the view with the matching id.
 */
public abstract class ItemNoteBbsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSelectNote;

  @NonNull
  public final EditText edtNoteOrder;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final GhtkTextView textTitleNote;

  @NonNull
  public final View viewDivider;

  /**
   * Called by the subclass with views already cast. Both LinearLayout parameters share a type, so
   * swapping btnSelectNote and llAuthor here would still compile but bind the wrong views.
   */
  protected ItemNoteBbsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnSelectNote, EditText edtNoteOrder, LinearLayout llAuthor, GhtkTextView textTitleNote, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectNote = btnSelectNote;
    this.edtNoteOrder = edtNoteOrder;
    this.llAuthor = llAuthor;
    this.textTitleNote = textTitleNote;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemNoteBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes layout parameters only; with true, the inflated
    // tree is also added to root.
    return ViewDataBinding.<ItemNoteBbsBinding>inflateInternal(inflater, R.layout.item_note_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemNoteBbsBinding>inflateInternal(inflater, R.layout.item_note_bbs, null, false, component);
  }

  public static ItemNoteBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_note_bbs. The base bind selects the binding class by that
    // layout id, and the cast assumes it is this type.
    return (ItemNoteBbsBinding)bind(component, view, R.layout.item_note_bbs);
  }
}
