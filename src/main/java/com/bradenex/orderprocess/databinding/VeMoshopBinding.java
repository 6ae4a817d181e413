/*
 * Binds the views of the ve_moshop layout to typed fields. An inflate overload inflates the layout
 * and passes its root to bind. Bind looks up eleven children by id in a fixed order and builds the
 * binding only when every one is found. The twelfth field, detailsFragmentContainer, is the root
 * itself rather than a looked-up child. A missing child ends the lookups at once with a
 * NullPointerException naming that view's resource.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class VeMoshopBinding implements ViewBinding {
  /**
   * The layout root; detailsFragmentContainer refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout btnDowload;

  @NonNull
  public final GhtkTextView buttonLeft;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textViewActionDetail;

  @NonNull
  public final GhtkTextView textViewDetail;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final LinearLayout viewDetail;

  @NonNull
  public final ImageView viewImageVideo;

  /**
   * Stores the views as given without checking them, so only bind, which has already checked every
   * lookup, should construct this.
   */
  private VeMoshopBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull LinearLayout btnDowload, @NonNull GhtkTextView buttonLeft,
      @NonNull CardView cardView, @NonNull LinearLayout detailsFragmentContainer,
      @NonNull RelativeLayout header, @NonNull GhtkTextView textContent,
      @NonNull GhtkTextView textViewActionDetail, @NonNull GhtkTextView textViewDetail,
      @NonNull ImageView videoIv, @NonNull LinearLayout viewDetail,
      @NonNull ImageView viewImageVideo) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnDowload = btnDowload;
    this.buttonLeft = buttonLeft;
    this.cardView = cardView;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.header = header;
    this.textContent = textContent;
    this.textViewActionDetail = textViewActionDetail;
    this.textViewDetail = textViewDetail;
    this.videoIv = videoIv;
    this.viewDetail = viewDetail;
    this.viewImageVideo = viewImageVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeMoshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeMoshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent. The
    // root is then added by hand when asked, which gives bind the right view either way.
    View root = inflater.inflate(R.layout.ve_moshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeMoshopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each search, so after an early exit from this block it
    // holds the first id that came back null.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_dowload;
      LinearLayout btnDowload = ViewBindings.findChildViewById(rootView, id);
      if (btnDowload == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      GhtkTextView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast instead of searched for, and this throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout detailsFragmentContainer = (LinearLayout) rootView;

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textViewActionDetail;
      GhtkTextView textViewActionDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionDetail == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      GhtkTextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      LinearLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewImageVideo;
      ImageView viewImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewImageVideo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root is passed twice, once as
      // rootView and once as detailsFragmentContainer.
      return new VeMoshopBinding((LinearLayout) rootView, backArrow, btnDowload, buttonLeft,
          cardView, detailsFragmentContainer, header, textContent, textViewActionDetail,
          textViewDetail, videoIv, viewDetail, viewImageVideo);
    }
    // Looks up the resource name of the failed id, for example the header id if only that view is
    // absent, so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
