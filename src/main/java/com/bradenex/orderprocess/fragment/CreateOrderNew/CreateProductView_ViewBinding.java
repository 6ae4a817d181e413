/*
 * Connects a CreateProductView to the child views of its own layout by id and sends taps on the
 * save and close views to its actionSave and actionClose methods. The constructor fills each field
 * in turn through Butter Knife's Utils. Utils throws IllegalStateException when an id is missing
 * from the source view or the view found there has a different type, so the layout must contain
 * every id looked up. The two clickable views are also kept here so that unbind, which may run
 * only once, can detach their listeners after it nulls the target's fields.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class CreateProductView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private CreateProductView target;

  /**
   * Held only so unbind can remove the listener that calls actionSave.
   */
  private View btnSaveView;

  private View btnCloseView;

  /**
   * The target is itself passed as the View to search, so its own hierarchy must supply every id
   * below.
   */
  public CreateProductView_ViewBinding(CreateProductView target) {
    this(target, target);
  }

  public CreateProductView_ViewBinding(final CreateProductView target, View source) {
    this.target = target;

    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", GhtkEditText.class);
    // The id and field name differ: a missing textWeightPopup is reported as field 'textWeight',
    // because the description names the field.
    target.textWeight = Utils.findRequiredViewAsType(source, R.id.textWeightPopup, "field 'textWeight'", TextView.class);
    target.btnSelectWeight = Utils.findRequiredViewAsType(source, R.id.btnSelectWeightPopup, "field 'btnSelectWeight'", LinearLayout.class);
    target.editValueMonney = Utils.findRequiredViewAsType(source, R.id.editValueMonneyPopup, "field 'editValueMonney'", GhtkEditText.class);
    target.btnClearName = Utils.findRequiredViewAsType(source, R.id.btnClearName, "field 'btnClearName'", ImageView.class);
    target.btnAddPhoto = Utils.findRequiredViewAsType(source, R.id.btnAddPhoto, "field 'btnAddPhoto'", LinearLayout.class);
    target.photoProduct = Utils.findRequiredViewAsType(source, R.id.photoProduct, "field 'photoProduct'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'actionSave'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", GhtkButton.class);
    btnSaveView = view;
    // After a click, the debouncing listener ignores further clicks until the main thread runs the
    // re-enable step it posts, so a quick double tap calls actionSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'actionClose'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClose();
      }
    });
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.viewTitle, "field 'viewTitle'", RelativeLayout.class);
    target.rlImageView1 = Utils.findRequiredViewAsType(source, R.id.rlImageView1, "field 'rlImageView1'", RelativeLayout.class);
    // countTv is read from id count_image_tv1 and must be a GhtkTextView, or castView fails with
    // IllegalStateException.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_image_tv1, "field 'countTv'", GhtkTextView.class);
    target.viewSuggestMoshop = Utils.findRequiredViewAsType(source, R.id.viewSuggestMoshop, "field 'viewSuggestMoshop'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CreateProductView target = this.target;
    // The first call clears this.target, so any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.textTitle = null;
    target.editName = null;
    target.textWeight = null;
    target.btnSelectWeight = null;
    target.editValueMonney = null;
    target.btnClearName = null;
    target.btnAddPhoto = null;
    target.photoProduct = null;
    target.btnSave = null;
    target.btnClose = null;
    target.viewTitle = null;
    target.rlImageView1 = null;
    target.countTv = null;
    target.viewSuggestMoshop = null;

    // The anonymous listener captures the target, so detaching it stops the button from calling
    // into the view after unbind.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
