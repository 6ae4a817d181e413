/*
 * View binding for the attach-image message item, holding its RelativeLayout root and seven
 * required children. These cover a file name row, a card, an image, a type icon and two close
 * buttons. inflate loads item_attach_image_message and delegates to bind, which resolves every
 * child by ID in a fixed order. It stops at the first one missing and throws with that ID's
 * resource name, so a returned binding always has all fields non-null.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.common.gui.views.GTextView;

/**
 * 
 * Use the static factory methods to create instances of this class:
 *   {@link #inflate(LayoutInflater)} for fragments, activities, etc.
 *
 */
 public final class ItemAttachImageMessageBinding implements ViewBinding {
 /**
  * The inflated root, which getRoot returns.
  */
 @NonNull
 private final RelativeLayout rootView;

 @NonNull
 public final LinearLayout fileAttachView;

 @NonNull
 public final GTextView fileNameTv;

 @NonNull
 public final ImageView imageTypeAttachment;

 @NonNull
 public final CardView itemAttachCv;

 @NonNull
 public final ImageView itemAttachFileBtnClose;

 @NonNull
 public final ImageView itemAttachImageAdapterBtnClose;

 @NonNull
 public final ImageView itemAttachImageAdapterImage;

 private ItemAttachImageMessageBinding(@NonNull RelativeLayout rootView,
 @NonNull LinearLayout fileAttachView, @NonNull GTextView fileNameTv,
 @NonNull ImageView imageTypeAttachment, @NonNull CardView itemAttachCv,
 @NonNull ImageView itemAttachFileBtnClose,
 @NonNull ImageView itemAttachImageAdapterBtnClose,
 @NonNull ImageView itemAttachImageAdapterImage) {
 this.rootView = rootView;
 this.fileAttachView = fileAttachView;
 this.fileNameTv = fileNameTv;
 this.imageTypeAttachment = imageTypeAttachment;
 this.itemAttachCv = itemAttachCv;
 this.itemAttachFileBtnClose = itemAttachFileBtnClose;
 this.itemAttachImageAdapterBtnClose = itemAttachImageAdapterBtnClose;
 this.itemAttachImageAdapterImage = itemAttachImageAdapterImage;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
 return rootView;
 }

 @NonNull
 public static ItemAttachImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
 }

 /**
  * With attachToParent true the parent must not be null, since addView is called on it directly.
  */
 @NonNull
 public static ItemAttachImageMessageBinding inflate(@NonNull LayoutInflater inflater,
 @Nullable ViewGroup parent, boolean attachToParent) {
 // Passing false keeps the inflater from attaching, so parent only lends layout params and
 // attaching stays under the flag below.
 View root = inflater.inflate(R.layout.item_attach_image_message, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
 }

 @NonNull
 public static ItemAttachImageMessageBinding bind(@NonNull View rootView) {
 // Look up each required child; the first missing one is reported by its resource name.
 int id;
 // The order of lookups decides which ID is reported when several are missing. If both close
 // buttons are absent, the file close button is checked first, so its name is the one thrown.
 missingId: {
 id = R.id.file_attach_view;
 LinearLayout fileAttachView = ViewBindings.findChildViewById(rootView, id);
 if (fileAttachView == null) {
 break missingId;
 }

 id = R.id.file_name_tv;
 GTextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
 if (fileNameTv == null) {
 break missingId;
 }

 id = R.id.image_type_attachment;
 ImageView imageTypeAttachment = ViewBindings.findChildViewById(rootView, id);
 if (imageTypeAttachment == null) {
 break missingId;
 }

 id = R.id.item_attach_cv;
 CardView itemAttachCv = ViewBindings.findChildViewById(rootView, id);
 if (itemAttachCv == null) {
 break missingId;
 }

 id = R.id.item_attach_file_btn_close;
 ImageView itemAttachFileBtnClose = ViewBindings.findChildViewById(rootView, id);
 if (itemAttachFileBtnClose == null) {
 break missingId;
 }

 id = R.id.item_attach_image_adapter_btn_close;
 ImageView itemAttachImageAdapterBtnClose = ViewBindings.findChildViewById(rootView, id);
 if (itemAttachImageAdapterBtnClose == null) {
 break missingId;
 }

 id = R.id.item_attach_image_adapter_image;
 ImageView itemAttachImageAdapterImage = ViewBindings.findChildViewById(rootView, id);
 if (itemAttachImageAdapterImage == null) {
 break missingId;
 }

 // The cast needs the layout root to be a RelativeLayout.
 return new ItemAttachImageMessageBinding((RelativeLayout) rootView, fileAttachView,
 fileNameTv, imageTypeAttachment, itemAttachCv, itemAttachFileBtnClose,
 itemAttachImageAdapterBtnClose, itemAttachImageAdapterImage);
 }
 // Reached only after a break. id still holds the last ID assigned, which is the one whose lookup
 // returned null.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
 }
