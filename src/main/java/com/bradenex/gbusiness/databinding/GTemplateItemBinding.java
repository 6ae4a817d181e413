/*
 * Binds a template list item showing a product image in a card, a check mark, an editable start
 * field, an answer text handler and a question text. The root RelativeLayout appears twice: once
 * privately as the value getRoot returns and once as the public rootView field, both set from the
 * same object in bind. All children are looked up once in bind, which inflate also calls, and any
 * absent child aborts with an exception.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class GTemplateItemBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because a public field called rootView exists too; getRoot
   * returns this one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CardView imgProductCv;

  @NonNull
  public final ImageView imgProductIv;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Holds the same RelativeLayout as rootView_, not a separate child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GhtkEditText templStartTv;

  @NonNull
  public final GHTKTextHandler tvAnswer;

  @NonNull
  public final GhtkTextView tvQuestion;

  private GTemplateItemBinding(@NonNull RelativeLayout rootView_, @NonNull CardView imgProductCv,
      @NonNull ImageView imgProductIv, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rootView, @NonNull GhtkEditText templStartTv,
      @NonNull GHTKTextHandler tvAnswer, @NonNull GhtkTextView tvQuestion) {
    this.rootView_ = rootView_;
    this.imgProductCv = imgProductCv;
    this.imgProductIv = imgProductIv;
    this.ivCheck = ivCheck;
    this.rootView = rootView;
    this.templStartTv = templStartTv;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the item root itself, which bind needs;
    // attaching is done with addView only when requested.
    View root = inflater.inflate(R.layout.g_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GTemplateItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Lookups run in declaration order; the first null breaks out with id still set to that view's
    // resource.
    missingId: {
      id = R.id.img_product_cv;
      CardView imgProductCv = ViewBindings.findChildViewById(rootView, id);
      if (imgProductCv == null) {
        break missingId;
      }

      id = R.id.img_product_iv;
      ImageView imgProductIv = ViewBindings.findChildViewById(rootView, id);
      if (imgProductIv == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root itself fills the rootView slot, so it is cast rather than searched, and the local
      // gets a different name to avoid clashing with the parameter.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

      id = R.id.templ_start_tv;
      GhtkEditText templStartTv = ViewBindings.findChildViewById(rootView, id);
      if (templStartTv == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      GHTKTextHandler tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      GhtkTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Passes the cast root twice, once as the getRoot value and once as the public rootView
      // field.
      return new GTemplateItemBinding((RelativeLayout) rootView, imgProductCv, imgProductIv, ivCheck,
          rootView0, templStartTv, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
