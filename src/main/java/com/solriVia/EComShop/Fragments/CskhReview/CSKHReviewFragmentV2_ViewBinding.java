/*
 * Connects a CSKHReviewFragmentV2 to its inflated layout. The constructor looks up sixteen views
 * by id and stores them in the fragment's fields. It then attaches click handlers that call
 * back(), sendReview() and selectOption(v) on the fragment. The five clickable views are also kept
 * in this object's own fields, because unbind() needs them to detach those handlers later. The
 * fragment can use these fields only after construction, and unbind() may run only once, after
 * which each bound field on the fragment is null again.
 */
package com.solriVia.EComShop.Fragments.CskhReview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class CSKHReviewFragmentV2_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in. unbind() sets this to null and uses that to detect a second call.
   */
  private CSKHReviewFragmentV2 target;

  /**
   * This field and the next four hold the views given click listeners in the constructor (the back
   * icon, the send button and the three option views), so unbind() can remove those listeners.
   */
  private View view7f090866;

  private View view7f090e51;

  private View view7f090bd2;

  private View view7f090bd5;

  private View view7f090bd8;

  public CSKHReviewFragmentV2_ViewBinding(final CSKHReviewFragmentV2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException if the id is missing from source or the view is
    // not of the given class. The quoted string names the field or method in that error.
    target.mOption1Tv = Utils.findRequiredViewAsType(source, R.id.option_1_tv, "field 'mOption1Tv'", GhtkTextView.class);
    target.mOption1Iv = Utils.findRequiredViewAsType(source, R.id.option_1_iv, "field 'mOption1Iv'", ImageView.class);
    target.mOption2Tv = Utils.findRequiredViewAsType(source, R.id.option_2_tv, "field 'mOption2Tv'", GhtkTextView.class);
    target.mOption2Iv = Utils.findRequiredViewAsType(source, R.id.option_2_iv, "field 'mOption2Iv'", ImageView.class);
    target.mOption3Tv = Utils.findRequiredViewAsType(source, R.id.option_3_tv, "field 'mOption3Tv'", GhtkTextView.class);
    target.mOption3Iv = Utils.findRequiredViewAsType(source, R.id.option_3_iv, "field 'mOption3Iv'", ImageView.class);
    target.mNoteReviewEdt = Utils.findRequiredViewAsType(source, R.id.note_review_edt, "field 'mNoteReviewEdt'", GhtkEditText.class);
    target.textViewContentReview = Utils.findRequiredViewAsType(source, R.id.textViewContentReview, "field 'textViewContentReview'", GhtkTextView.class);
    target.textViewWeekOfYear = Utils.findRequiredViewAsType(source, R.id.textViewWeekOfYear, "field 'textViewWeekOfYear'", GhtkTextView.class);
    target.textViewShowListOrder = Utils.findRequiredViewAsType(source, R.id.textViewShowListOrder, "field 'textViewShowListOrder'", GhtkTextView.class);
    target.mReviewRv = Utils.findRequiredViewAsType(source, R.id.review_rv, "field 'mReviewRv'", RecyclerView.class);
    target.mReviewedRv = Utils.findRequiredViewAsType(source, R.id.reviewed_rv, "field 'mReviewedRv'", RecyclerView.class);
    target.btnReview = Utils.findRequiredViewAsType(source, R.id.btnReview, "field 'btnReview'", LinearLayout.class);
    target.btnReviewed = Utils.findRequiredViewAsType(source, R.id.btnReviewed, "field 'btnReviewed'", LinearLayout.class);
    target.iconReview = Utils.findRequiredViewAsType(source, R.id.iconReview, "field 'iconReview'", ImageView.class);
    target.iconReviewed = Utils.findRequiredViewAsType(source, R.id.iconReviewed, "field 'iconReviewed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_back_iv, "method 'back'");
    view7f090866 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the first
    // one has been handled, so a quick double tap runs back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_review_btn, "method 'sendReview'");
    view7f090e51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendReview();
      }
    });
    // All three option views call the same selectOption method and pass the clicked view, so the
    // fragment must tell the options apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.option_1_view, "method 'selectOption'");
    view7f090bd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOption(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_2_view, "method 'selectOption'");
    view7f090bd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOption(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_3_view, "method 'selectOption'");
    view7f090bd8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOption(v);
      }
    });
  }

  @Override
  public void unbind() {
    CSKHReviewFragmentV2 target = this.target;
    // A second unbind() finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released even if the
    // fragment object lives on.
    target.mOption1Tv = null;
    target.mOption1Iv = null;
    target.mOption2Tv = null;
    target.mOption2Iv = null;
    target.mOption3Tv = null;
    target.mOption3Iv = null;
    target.mNoteReviewEdt = null;
    target.textViewContentReview = null;
    target.textViewWeekOfYear = null;
    target.textViewShowListOrder = null;
    target.mReviewRv = null;
    target.mReviewedRv = null;
    target.btnReview = null;
    target.btnReviewed = null;
    target.iconReview = null;
    target.iconReviewed = null;

    // Removing each listener also drops the anonymous listener, which holds the fragment through
    // the captured target.
    view7f090866.setOnClickListener(null);
    view7f090866 = null;
    view7f090e51.setOnClickListener(null);
    view7f090e51 = null;
    view7f090bd2.setOnClickListener(null);
    view7f090bd2 = null;
    view7f090bd5.setOnClickListener(null);
    view7f090bd5 = null;
    view7f090bd8.setOnClickListener(null);
    view7f090bd8 = null;
  }
}
