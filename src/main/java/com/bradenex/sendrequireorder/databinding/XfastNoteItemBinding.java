/*
 * Gives typed access to the xfast_note_item layout: an edit text, a check image, the layout's
 * outer LinearLayoutCompat and a text view, held as final fields that a subclass assigns. The
 * inflate overloads build a fresh tree from the layout resource, and bind wraps one that already
 * exists. Each non-deprecated overload fills in DataBindingUtil's default component and forwards
 * to the Object-typed overload, which calls ViewDataBinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract; the concrete subclass fills the fields, passing the root LinearLayoutCompat itself as
 * llNote.
 */
public abstract class XfastNoteItemBinding extends ViewDataBinding {
  /**
   * Each of the four fields is final and marked non-null and is set once in the constructor.
   */
  @NonNull
  public final GhtkEditText edtMessage;

  @NonNull
  public final AppCompatImageView imvCheck;

  @NonNull
  public final LinearLayoutCompat llNote;

  @NonNull
  public final GhtkTextView tvMessage;

  protected XfastNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtMessage, AppCompatImageView imvCheck, LinearLayoutCompat llNote,
      GhtkTextView tvMessage) {
    // Registers the root and component with the base class; the subclass passes zero observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.imvCheck = imvCheck;
    this.llNote = llNote;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static XfastNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static XfastNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.xfast_note_item against root; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<XfastNoteItemBinding>inflateInternal(inflater, R.layout.xfast_note_item, root, attachToRoot, component);
  }

  @NonNull
  public static XfastNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static XfastNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the item view is returned detached.
    return ViewDataBinding.<XfastNoteItemBinding>inflateInternal(inflater, R.layout.xfast_note_item, null, false, component);
  }

  public static XfastNoteItemBinding bind(@NonNull View view) {
    // Wraps an already-inflated view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XfastNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for R.layout.xfast_note_item on this
    // view.
    return (XfastNoteItemBinding)bind(component, view, R.layout.xfast_note_item);
  }
}
