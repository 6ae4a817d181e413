/*
 * Binds a fragment's view fields to views found by id under a root view, and releases them again.
 * The constructor looks up each view through ButterKnife's Utils and assigns it to the matching
 * field on the target. unbind sets every one of those fields to null and drops the target, so it
 * can run only once per binding.
 */
package com.bradenex.gbusiness.xproject.popularquestion.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.zhihu.moshopmatisse.internal.ui.CoordinatorCustomLayout;

public class PreviewPopularQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private PreviewPopularQuestionFragment target;

  /**
   * source must be the inflated root that contains every listed id. A missing id, or a view of
   * another class, makes the lookup throw with the quoted field description in its message, so
   * construction fails instead of leaving a field null.
   */
  public PreviewPopularQuestionFragment_ViewBinding(PreviewPopularQuestionFragment target,
      View source) {
    this.target = target;

    target.rcvMessengerPreviewPopularQuestion = Utils.findRequiredViewAsType(source, R.id.rcv_messenger_preview_popular_question, "field 'rcvMessengerPreviewPopularQuestion'", RecyclerView.class);
    target.actionClose = Utils.findRequiredViewAsType(source, R.id.action_close_iv, "field 'actionClose'", ImageView.class);
    target.liListMessPreview = Utils.findRequiredViewAsType(source, R.id.li_list_mess_preview, "field 'liListMessPreview'", LinearLayout.class);
    target.rcvMoreQuestion = Utils.findRequiredViewAsType(source, R.id.rcv_more_question, "field 'rcvMoreQuestion'", RecyclerView.class);
    target.actionMorePreview = Utils.findRequiredViewAsType(source, R.id.action_more_preview, "field 'actionMorePreview'", RelativeLayout.class);
    target.viewBottomRcv = Utils.findRequiredViewAsType(source, R.id.view_bottom_rcv, "field 'viewBottomRcv'", RelativeLayout.class);
    // shadowView, mBottomSheetLayout and mBackgroundView are looked up as plain View, so any view
    // class under those ids is accepted.
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.actionPreview = Utils.findRequiredViewAsType(source, R.id.action_preview, "field 'actionPreview'", RelativeLayout.class);
    target.edtSendPreviewMessenger = Utils.findRequiredViewAsType(source, R.id.edt_send_preview_messenger, "field 'edtSendPreviewMessenger'", GhtkEditText.class);
    target.mImageSelectPage = Utils.findRequiredViewAsType(source, R.id.img_select_page, "field 'mImageSelectPage'", CircleImageView.class);
    target.mListPages = Utils.findRequiredViewAsType(source, R.id.list_page_rv, "field 'mListPages'", RecyclerView.class);
    target.mTitleSelectPageTv = Utils.findRequiredViewAsType(source, R.id.title_select_page_tv, "field 'mTitleSelectPageTv'", GhtkTextView.class);
    target.mBottomSheetLayout = Utils.findRequiredView(source, R.id.bottom_sheet_select_page_in_preview_popular_question, "field 'mBottomSheetLayout'");
    target.mBackgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'mBackgroundView'");
    // The view under this id must be a CoordinatorCustomLayout; a plain coordinator layout would
    // fail the type check.
    target.mCoordinatorCustomLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorCustomLayout'", CoordinatorCustomLayout.class);
    target.mHeaderBottom = Utils.findRequiredViewAsType(source, R.id.header_bottom, "field 'mHeaderBottom'", RelativeLayout.class);
    target.mActionShowSelectionPagesRL = Utils.findRequiredViewAsType(source, R.id.action_show_selections_pages_rl, "field 'mActionShowSelectionPagesRL'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field so the fragment no longer holds its views once they are destroyed.
   */
  @Override
  public void unbind() {
    PreviewPopularQuestionFragment target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above detect a repeated unbind.
    this.target = null;

    target.rcvMessengerPreviewPopularQuestion = null;
    target.actionClose = null;
    target.liListMessPreview = null;
    target.rcvMoreQuestion = null;
    target.actionMorePreview = null;
    target.viewBottomRcv = null;
    target.shadowView = null;
    target.imgMore = null;
    target.actionPreview = null;
    target.edtSendPreviewMessenger = null;
    target.mImageSelectPage = null;
    target.mListPages = null;
    target.mTitleSelectPageTv = null;
    target.mBottomSheetLayout = null;
    target.mBackgroundView = null;
    target.mCoordinatorCustomLayout = null;
    target.mHeaderBottom = null;
    target.mActionShowSelectionPagesRL = null;
  }
}
