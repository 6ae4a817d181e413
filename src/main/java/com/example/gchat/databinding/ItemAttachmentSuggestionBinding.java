/*
 * View binding for the attachment suggestion item, whose layout is a ConstraintLayout root with no
 * children bound by ID. inflate loads item_attachment_suggestion and delegates to bind. bind
 * throws on null and otherwise wraps the root.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;

/**
 * 
 * Use the static factory methods to create instances of this class:
 *   {@link #inflate(LayoutInflater)} for fragments, activities, etc.
 *
 */
 public final class ItemAttachmentSuggestionBinding implements ViewBinding {
 /**
  * The ConstraintLayout root returned by getRoot.
  */
 @NonNull
 private final ConstraintLayout rootView;

 private ItemAttachmentSuggestionBinding(@NonNull ConstraintLayout rootView) {
 this.rootView = rootView;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
 return rootView;
 }

 @NonNull
 public static ItemAttachmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemAttachmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
 @Nullable ViewGroup parent, boolean attachToParent) {
 // The view is never attached by the inflater itself. Attaching is done by hand below, which needs
 // a non-null parent when attachToParent is true.
 View root = inflater.inflate(R.layout.item_attachment_suggestion, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
 }

 @NonNull
 public static ItemAttachmentSuggestionBinding bind(@NonNull View rootView) {
 // Without any child lookups, null is the only input refused, and the message is just the
 // parameter name.
 if (rootView == null) {
 throw new NullPointerException("rootView");
 }

 // Requires a ConstraintLayout root, otherwise the cast throws.
 return new ItemAttachmentSuggestionBinding((ConstraintLayout) rootView);
 }
 }
