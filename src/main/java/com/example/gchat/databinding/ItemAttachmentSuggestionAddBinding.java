/*
 * View binding for the suggestion-add item, whose layout is a bare LinearLayout root with no
 * children bound by ID. inflate loads item_attachment_suggestion_add and hands the root to bind.
 * bind rejects null and wraps the root as the only field.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;

/**
 * 
 * Use the static factory methods to create instances of this class:
 *   {@link #inflate(LayoutInflater)} for fragments, activities, etc.
 *
 */
 public final class ItemAttachmentSuggestionAddBinding implements ViewBinding {
 /**
  * The LinearLayout root returned by getRoot.
  */
 @NonNull
 private final LinearLayout rootView;

 private ItemAttachmentSuggestionAddBinding(@NonNull LinearLayout rootView) {
 this.rootView = rootView;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
 return rootView;
 }

 @NonNull
 public static ItemAttachmentSuggestionAddBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemAttachmentSuggestionAddBinding inflate(@NonNull LayoutInflater inflater,
 @Nullable ViewGroup parent, boolean attachToParent) {
 // Inflated unattached, so a parent only provides layout params. attachToParent true then needs
 // that parent to be non-null.
 View root = inflater.inflate(R.layout.item_attachment_suggestion_add, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
 }

 @NonNull
 public static ItemAttachmentSuggestionAddBinding bind(@NonNull View rootView) {
 // No child lookups exist here, so this null check is the only validation bind performs.
 if (rootView == null) {
 throw new NullPointerException("rootView");
 }

 // The passed view must be a LinearLayout, or the cast throws ClassCastException.
 return new ItemAttachmentSuggestionAddBinding((LinearLayout) rootView);
 }
 }
