/*
 * Binds the custom_snackbar_view layout, whose views are inflated straight into a caller's parent
 * rather than under a root of their own. The only inflate method therefore needs a non-null
 * parent, attaches at once and binds the parent itself, so getRoot returns that parent and has the
 * general View type. bind then finds six required children by id, throwing on the first one
 * missing.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class CustomSnackbarViewBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent, not a view from the
   * layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button efSnackbarBtnAction;

  @NonNull
  public final GhtkTextView efSnackbarTxtBottomCaption;

  @NonNull
  public final ImageView efSnackbarTxtBottomCaptionQuoteLeft;

  @NonNull
  public final ImageView efSnackbarTxtBottomCaptionQuoteRight;

  /**
   * Required like the rest, so a layout without guideline2 fails to bind even though a Guideline
   * only positions other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final GhtkTextView suffix;

  private CustomSnackbarViewBinding(@NonNull View rootView, @NonNull Button efSnackbarBtnAction,
      @NonNull GhtkTextView efSnackbarTxtBottomCaption,
      @NonNull ImageView efSnackbarTxtBottomCaptionQuoteLeft,
      @NonNull ImageView efSnackbarTxtBottomCaptionQuoteRight, @NonNull Guideline guideline2,
      @NonNull GhtkTextView suffix) {
    this.rootView = rootView;
    this.efSnackbarBtnAction = efSnackbarBtnAction;
    this.efSnackbarTxtBottomCaption = efSnackbarTxtBottomCaption;
    this.efSnackbarTxtBottomCaptionQuoteLeft = efSnackbarTxtBottomCaptionQuoteLeft;
    this.efSnackbarTxtBottomCaptionQuoteRight = efSnackbarTxtBottomCaptionQuoteRight;
    this.guideline2 = guideline2;
    this.suffix = suffix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload and no attach flag: the layout must go into an existing
   * ViewGroup.
   */
  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent explicitly despite @NonNull, since the annotation is not enforced at run time
    // and a null would otherwise reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag the inflater attaches the inflated views to parent, so
    // bind(parent) below finds them among the parent's descendants.
    inflater.inflate(R.layout.custom_snackbar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSnackbarViewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in fixed order; the id set just before the failing lookup is what gets reported.
    missingId: {
      id = R.id.ef_snackbar_btn_action;
      Button efSnackbarBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbarBtnAction == null) {
        break missingId;
      }

      id = R.id.ef_snackbar_txt_bottom_caption;
      GhtkTextView efSnackbarTxtBottomCaption = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbarTxtBottomCaption == null) {
        break missingId;
      }

      id = R.id.ef_snackbar_txt_bottom_caption_quote_left;
      ImageView efSnackbarTxtBottomCaptionQuoteLeft = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbarTxtBottomCaptionQuoteLeft == null) {
        break missingId;
      }

      id = R.id.ef_snackbar_txt_bottom_caption_quote_right;
      ImageView efSnackbarTxtBottomCaptionQuoteRight = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbarTxtBottomCaptionQuoteRight == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.suffix;
      GhtkTextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      // No cast here, unlike the bindings with a typed root, since rootView is kept as a plain
      // View.
      return new CustomSnackbarViewBinding(rootView, efSnackbarBtnAction, efSnackbarTxtBottomCaption,
          efSnackbarTxtBottomCaptionQuoteLeft, efSnackbarTxtBottomCaptionQuoteRight, guideline2,
          suffix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
