/*
 * Declares the views of the fee_connect_point_note_dialog layout for a data-binding class, as
 * seven final fields that a concrete subclass supplies through the protected constructor. Unlike
 * the view-binding classes, inflating and binding go through ViewDataBinding with a binding
 * component, which picks the concrete class for the layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * The component is the only thing that differs between them.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FeeConnectPointNoteDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grBottom;

  @NonNull
  public final ConstraintLayout grTitle;

  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final GhtkTextView textTitleAppointment;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewAppointmentTime;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores the views
   * that the subclass has already located.
   */
  protected FeeConnectPointNoteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grBottom, ConstraintLayout grTitle,
      AppCompatImageView icCloseDialog, GhtkTextView textTitleAppointment, GhtkTextView tvConfirm,
      GhtkTextView tvTitle, LinearLayoutCompat viewAppointmentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grBottom = grBottom;
    this.grTitle = grTitle;
    this.icCloseDialog = icCloseDialog;
    this.textTitleAppointment = textTitleAppointment;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewAppointmentTime = viewAppointmentTime;
  }

  @NonNull
  public static FeeConnectPointNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot go straight to inflateInternal, so attaching is done by the
    // inflater rather than by a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeeConnectPointNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding creates for
    // this layout id, typed as this class.
    return ViewDataBinding.<FeeConnectPointNoteDialogBinding>inflateInternal(inflater, R.layout.fee_connect_point_note_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FeeConnectPointNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload below, which passes a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeeConnectPointNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeeConnectPointNoteDialogBinding>inflateInternal(inflater, R.layout.fee_connect_point_note_dialog, null, false, component);
  }

  @NonNull
  public static FeeConnectPointNoteDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeeConnectPointNoteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding registered for this layout id; the cast
    // assumes that binding is a FeeConnectPointNoteDialogBinding.
    return (FeeConnectPointNoteDialogBinding)bind(component, view, R.layout.fee_connect_point_note_dialog);
  }
}
