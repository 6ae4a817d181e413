/*
 * Binds a SelectProductPopup to its form views: name, weight and value inputs, photo and image
 * count, error and warning text, and a suggestion panel. Taps on the add-photo, save and back
 * views are routed to openAddImage, actionSave and actionClose. Every lookup uses Butter Knife's
 * Utils and throws IllegalStateException if the id is missing or the view has the wrong type. The
 * three clickable views are kept in fields so that unbind, allowed only once, can remove their
 * listeners after clearing the target's fields.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class SelectProductPopup_ViewBinding implements Unbinder {
  /**
   * Holds the popup until unbind; a null value marks the bindings as released.
   */
  private SelectProductPopup target;

  private View btnAddPhotoView;

  private View btnSaveView;

  private View llBackView;

  /**
   * Only a two-argument form exists; source must contain every id below, including those the form
   * may hide.
   */
  public SelectProductPopup_ViewBinding(final SelectProductPopup target, View source) {
    this.target = target;

    View view;
    // The snake_case ids error_product and action_add_image_iv map to errorProduct and addImage;
    // failure messages cite the field names.
    target.errorProduct = Utils.findRequiredViewAsType(source, R.id.error_product, "field 'errorProduct'", GhtkTextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", GhtkEditText.class);
    target.textWeight = Utils.findRequiredViewAsType(source, R.id.textWeightPopup, "field 'textWeight'", TextView.class);
    target.btnSelectWeight = Utils.findRequiredViewAsType(source, R.id.btnSelectWeightPopup, "field 'btnSelectWeight'", LinearLayout.class);
    target.editValueMonney = Utils.findRequiredViewAsType(source, R.id.editValueMonneyPopup, "field 'editValueMonney'", GhtkEditText.class);
    target.btnClearName = Utils.findRequiredViewAsType(source, R.id.btnClearName, "field 'btnClearName'", ImageView.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.action_add_image_iv, "field 'addImage'", ImageView.class);
    // btnAddPhoto is both a field and the openAddImage trigger, so it is found untyped, kept for
    // unbind, then cast; the cast throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btnAddPhoto, "field 'btnAddPhoto' and method 'openAddImage'");
    target.btnAddPhoto = Utils.castView(view, R.id.btnAddPhoto, "field 'btnAddPhoto'", LinearLayout.class);
    btnAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openAddImage();
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.photoProduct = Utils.findRequiredViewAsType(source, R.id.photoProduct, "field 'photoProduct'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'actionSave'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", GhtkButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionSave();
      }
    });
    // Read from id count_image_tv1 into a field named count_image_tv.
    target.count_image_tv = Utils.findRequiredViewAsType(source, R.id.count_image_tv1, "field 'count_image_tv'", GhtkTextView.class);
    // rlImageView, viewHide and viewTitle use findRequiredView with no type check, so these target
    // fields must be View or a supertype, and any view class at those ids is accepted.
    target.rlImageView = Utils.findRequiredView(source, R.id.rlImageView1, "field 'rlImageView'");
    target.viewSuggestMoshop = Utils.findRequiredViewAsType(source, R.id.viewSuggestMoshop, "field 'viewSuggestMoshop'", NestedScrollView.class);
    target.viewHide = Utils.findRequiredView(source, R.id.viewHide, "field 'viewHide'");
    target.viewBlur = Utils.findRequiredViewAsType(source, R.id.viewBlur, "field 'viewBlur'", ImageView.class);
    // The view at id textSetup must be a GhtkButton, or the cast check throws.
    target.textSetup = Utils.findRequiredViewAsType(source, R.id.textSetup, "field 'textSetup'", GhtkButton.class);
    target.textContentSuggestMoshop = Utils.findRequiredViewAsType(source, R.id.textContentSuggestMoshop, "field 'textContentSuggestMoshop'", TextView.class);
    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    target.warning_view_tv = Utils.findRequiredViewAsType(source, R.id.warning_view_tv, "field 'warning_view_tv'", GhtkTextView.class);
    // The back view calls actionClose and has no field on the target, so llBackView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'actionClose'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClose();
      }
    });
  }

  @Override
  public void unbind() {
    SelectProductPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field, so a second unbind fails at the check above.
    this.target = null;

    target.errorProduct = null;
    target.textTitle = null;
    target.editName = null;
    target.textWeight = null;
    target.btnSelectWeight = null;
    target.editValueMonney = null;
    target.btnClearName = null;
    target.addImage = null;
    target.btnAddPhoto = null;
    target.llMain = null;
    target.photoProduct = null;
    target.btnSave = null;
    target.count_image_tv = null;
    target.rlImageView = null;
    target.viewSuggestMoshop = null;
    target.viewHide = null;
    target.viewBlur = null;
    target.textSetup = null;
    target.textContentSuggestMoshop = null;
    target.viewTitle = null;
    target.warning_view_tv = null;

    // Each listener captures the popup, so detaching all three stops the views from calling into
    // it or keeping it reachable after unbind.
    btnAddPhotoView.setOnClickListener(null);
    btnAddPhotoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
