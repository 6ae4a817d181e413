/*
 * Binds the six views of a template row's view holder by resource id into the holder's fields, and
 * clears them again on unbind. The constructor looks up each id in the source view and casts it to
 * the field's type, so a missing view or a wrong type fails right there. unbind works once: it
 * nulls the stored target first, so a second call throws.
 */
package com.bradenex.gbusiness.xproject.popularquestion.dialog.template.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class PopupTemplateAdapter$TemplateViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being bound; set to null by unbind, which is how a later call detects
   * that the binding was already cleared.
   */
  private PopupTemplateAdapter.TemplateViewHolder target;

  @UiThread
  public PopupTemplateAdapter$TemplateViewHolder_ViewBinding(
      PopupTemplateAdapter.TemplateViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws when the id is absent from
    // source or the view is not of the given class, and the quoted field name goes into that error
    // message.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", GhtkTextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", GHTKTextHandler.class);
    target.mImageOProductCv = Utils.findRequiredViewAsType(source, R.id.img_product_cv, "field 'mImageOProductCv'", CardView.class);
    target.mImageProductIV = Utils.findRequiredViewAsType(source, R.id.img_product_iv, "field 'mImageProductIV'", ImageView.class);
    target.mTemplStart = Utils.findRequiredViewAsType(source, R.id.templ_start_tv, "field 'mTemplStart'", GhtkEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupTemplateAdapter.TemplateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any further unbind call trips the guard above.
    this.target = null;

    target.ivCheck = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.mImageOProductCv = null;
    target.mImageProductIV = null;
    target.mTemplStart = null;
  }
}
