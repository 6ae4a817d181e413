/*
 * Holds typed references to the views of the fragment_create_offer_hr_internal layout: seven
 * GhtkEditText inputs, twelve GhtkTextView views, a back ImageView, a NestedScrollView, a
 * Guideline, an attachment RecyclerView and a divider View. Callers get an instance only through
 * the static inflate or bind methods. Those methods pass the layout resource id to
 * ViewDataBinding, which returns the concrete subclass. That subclass fills these final fields
 * through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Every field is final and assigned once in the constructor, so a binding's view references never
 * change during its lifetime.
 */
public abstract class FragmentCreateOfferHrInternalBinding extends ViewDataBinding {
  /**
   * Text inputs of the form; each one has a GhtkTextView field below with the matching name
   * suffix.
   */
  @NonNull
  public final GhtkEditText edtCreateOfferHrContentDate;

  @NonNull
  public final GhtkEditText edtCreateOfferHrContentNote;

  @NonNull
  public final GhtkEditText edtCreateOfferHrContentReason;

  @NonNull
  public final GhtkEditText edtCreateOfferHrContentType;

  @NonNull
  public final GhtkEditText edtCreateOfferHrOffer;

  @NonNull
  public final GhtkEditText edtCreateOfferHrType;

  @NonNull
  public final GhtkEditText edtCreateOfferHrUser;

  /**
   * A ConstraintLayout Guideline only positions other views; it is exposed as a field like any
   * other view that has an id.
   */
  @NonNull
  public final Guideline guidelineCreateOfferHr;

  @NonNull
  public final ImageView ivCreateOfferHrBack;

  @NonNull
  public final NestedScrollView nestCreateOfferHr;

  /**
   * Attachment list; nothing here sets an adapter or layout manager, and a RecyclerView shows no
   * items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rcCreateOfferHrAttachment;

  @NonNull
  public final GhtkTextView tvCreateOfferHrAttachmentHeader;

  @NonNull
  public final GhtkTextView tvCreateOfferHrContentDate;

  @NonNull
  public final GhtkTextView tvCreateOfferHrContentHeader;

  @NonNull
  public final GhtkTextView tvCreateOfferHrContentNote;

  @NonNull
  public final GhtkTextView tvCreateOfferHrContentReason;

  @NonNull
  public final GhtkTextView tvCreateOfferHrContentType;

  @NonNull
  public final GhtkTextView tvCreateOfferHrCreate;

  @NonNull
  public final GhtkTextView tvCreateOfferHrOffer;

  @NonNull
  public final GhtkTextView tvCreateOfferHrTitle;

  @NonNull
  public final GhtkTextView tvCreateOfferHrType;

  @NonNull
  public final GhtkTextView tvCreateOfferHrTypeHeader;

  @NonNull
  public final GhtkTextView tvCreateOfferHrUser;

  @NonNull
  public final View vCreateOfferHrDivider;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the inflated root, and
   * how many observable local fields the binding tracks. Each remaining argument is stored in the
   * field of the same name.
   */
  protected FragmentCreateOfferHrInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkEditText edtCreateOfferHrContentDate,
      GhtkEditText edtCreateOfferHrContentNote, GhtkEditText edtCreateOfferHrContentReason,
      GhtkEditText edtCreateOfferHrContentType, GhtkEditText edtCreateOfferHrOffer,
      GhtkEditText edtCreateOfferHrType, GhtkEditText edtCreateOfferHrUser,
      Guideline guidelineCreateOfferHr, ImageView ivCreateOfferHrBack,
      NestedScrollView nestCreateOfferHr, RecyclerView rcCreateOfferHrAttachment,
      GhtkTextView tvCreateOfferHrAttachmentHeader, GhtkTextView tvCreateOfferHrContentDate,
      GhtkTextView tvCreateOfferHrContentHeader, GhtkTextView tvCreateOfferHrContentNote,
      GhtkTextView tvCreateOfferHrContentReason, GhtkTextView tvCreateOfferHrContentType,
      GhtkTextView tvCreateOfferHrCreate, GhtkTextView tvCreateOfferHrOffer,
      GhtkTextView tvCreateOfferHrTitle, GhtkTextView tvCreateOfferHrType,
      GhtkTextView tvCreateOfferHrTypeHeader, GhtkTextView tvCreateOfferHrUser,
      View vCreateOfferHrDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCreateOfferHrContentDate = edtCreateOfferHrContentDate;
    this.edtCreateOfferHrContentNote = edtCreateOfferHrContentNote;
    this.edtCreateOfferHrContentReason = edtCreateOfferHrContentReason;
    this.edtCreateOfferHrContentType = edtCreateOfferHrContentType;
    this.edtCreateOfferHrOffer = edtCreateOfferHrOffer;
    this.edtCreateOfferHrType = edtCreateOfferHrType;
    this.edtCreateOfferHrUser = edtCreateOfferHrUser;
    this.guidelineCreateOfferHr = guidelineCreateOfferHr;
    this.ivCreateOfferHrBack = ivCreateOfferHrBack;
    this.nestCreateOfferHr = nestCreateOfferHr;
    this.rcCreateOfferHrAttachment = rcCreateOfferHrAttachment;
    this.tvCreateOfferHrAttachmentHeader = tvCreateOfferHrAttachmentHeader;
    this.tvCreateOfferHrContentDate = tvCreateOfferHrContentDate;
    this.tvCreateOfferHrContentHeader = tvCreateOfferHrContentHeader;
    this.tvCreateOfferHrContentNote = tvCreateOfferHrContentNote;
    this.tvCreateOfferHrContentReason = tvCreateOfferHrContentReason;
    this.tvCreateOfferHrContentType = tvCreateOfferHrContentType;
    this.tvCreateOfferHrCreate = tvCreateOfferHrCreate;
    this.tvCreateOfferHrOffer = tvCreateOfferHrOffer;
    this.tvCreateOfferHrTitle = tvCreateOfferHrTitle;
    this.tvCreateOfferHrType = tvCreateOfferHrType;
    this.tvCreateOfferHrTypeHeader = tvCreateOfferHrTypeHeader;
    this.tvCreateOfferHrUser = tvCreateOfferHrUser;
    this.vCreateOfferHrDivider = vCreateOfferHrDivider;
  }

  /**
   * Uses the default component from DataBindingUtil. root and attachToRoot follow LayoutInflater
   * rules, so a non-null root supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static FragmentCreateOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_create_offer_hr_internal and returns the binding that the
    // given component creates for that layout.
    return ViewDataBinding.<FragmentCreateOfferHrInternalBinding>inflateInternal(inflater, R.layout.fragment_create_offer_hr_internal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and has no parent layout params; the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentCreateOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what keeps the inflated view detached from any hierarchy.
    return ViewDataBinding.<FragmentCreateOfferHrInternalBinding>inflateInternal(inflater, R.layout.fragment_create_offer_hr_internal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCreateOfferHrInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOfferHrInternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding by layout id; the cast holds only if the
    // view really came from fragment_create_offer_hr_internal.
    return (FragmentCreateOfferHrInternalBinding)bind(component, view, R.layout.fragment_create_offer_hr_internal);
  }
}
