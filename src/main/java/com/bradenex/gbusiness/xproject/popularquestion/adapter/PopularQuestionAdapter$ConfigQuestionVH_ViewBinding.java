/*
 * Binds the views of one popular-question row to the fields of a
 * PopularQuestionAdapter.ConfigQuestionVH, and later clears those fields again. The constructor
 * takes the holder and the root view of the inflated row. It looks up each id through
 * ButterKnife's Utils and assigns the result to the matching holder field. unbind then sets
 * exactly the same fields to null. The constructor must run before the holder reads any view, and
 * unbind works only once, because a second call throws. Adding a bound view therefore means adding
 * it to both lists in the same way.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.SwitchButton;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements ButterKnife's Unbinder so its owner can release the row's views through one unbind
 * call.
 */
public class PopularQuestionAdapter$ConfigQuestionVH_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind, where it is set to null. That null
   * value is how a repeated unbind is detected.
   */
  private PopularQuestionAdapter.ConfigQuestionVH target;

  /**
   * Must run on the UI thread, with source being the root view of the row layout that holds every
   * id used here.
   */
  @UiThread
  public PopularQuestionAdapter$ConfigQuestionVH_ViewBinding(PopularQuestionAdapter.ConfigQuestionVH target,
      View source) {
    // Stored before any lookup so that unbind can later reach the same holder and null its fields.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view found there is
    // not of the given class. The quoted field description names the failing field in that error,
    // so a layout that drops or retypes any of these ids fails when the holder is created.
    target.rcvPage = Utils.findRequiredViewAsType(source, R.id.rcv_page, "field 'rcvPage'", RecyclerView.class);
    target.mEdtQuestion = Utils.findRequiredViewAsType(source, R.id.edt_question, "field 'mEdtQuestion'", GhtkEditText.class);
    target.mEdtContentAnswer = Utils.findRequiredViewAsType(source, R.id.input_content_answer_edt, "field 'mEdtContentAnswer'", GHTKTextHandler.class);
    target.titleQuestion = Utils.findRequiredViewAsType(source, R.id.title_question_content_tv, "field 'titleQuestion'", GhtkTextView.class);
    target.mTitleQuestionContentRl = Utils.findRequiredViewAsType(source, R.id.title_question_content_rl, "field 'mTitleQuestionContentRl'", RelativeLayout.class);
    // findRequiredView only checks that the view exists and does no type cast, because the field
    // is declared as plain View.
    target.lineView = Utils.findRequiredView(source, R.id.line_item, "field 'lineView'");
    target.mTitleAnswerContentTV = Utils.findRequiredViewAsType(source, R.id.title_answer_content_tv, "field 'mTitleAnswerContentTV'", GhtkTextView.class);
    target.mListImageAttachedRV = Utils.findRequiredViewAsType(source, R.id.list_image_attached_rv, "field 'mListImageAttachedRV'", RecyclerView.class);
    target.mSwitchButtonShowInMessageMenu = Utils.findRequiredViewAsType(source, R.id.switch_show_in_message_menu_sb, "field 'mSwitchButtonShowInMessageMenu'", SwitchButton.class);
    target.mContentAnswerTV = Utils.findRequiredViewAsType(source, R.id.content_answer_tv, "field 'mContentAnswerTV'", GHTKTextHandler.class);
    target.imgAttention = Utils.findRequiredViewAsType(source, R.id.image_attention, "field 'imgAttention'", ImageView.class);
    target.imgAttentionCollapse = Utils.findRequiredViewAsType(source, R.id.image_attention_collapse, "field 'imgAttentionCollapse'", ImageView.class);
    target.mListUrlAttached = Utils.findRequiredViewAsType(source, R.id.list_url_attached, "field 'mListUrlAttached'", RecyclerView.class);
    target.mInfoModeViewCTSV = Utils.findRequiredViewAsType(source, R.id.info_mode_view, "field 'mInfoModeViewCTSV'", ConstraintLayout.class);
    target.mEditModeViewCTSV = Utils.findRequiredViewAsType(source, R.id.edit_mode_view, "field 'mEditModeViewCTSV'", ConstraintLayout.class);
    // The id and the field name differ here (ivArrow feeds mArrowEditQuestionIV), so search by id
    // when tracing a layout change.
    target.mArrowEditQuestionIV = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mArrowEditQuestionIV'", ImageView.class);
    target.mFirstImageAttachmentIV = Utils.findRequiredViewAsType(source, R.id.first_image_attachment, "field 'mFirstImageAttachmentIV'", ImageView.class);
    target.mImageAttachments = Utils.findRequiredViewAsType(source, R.id.image_attachment_iv, "field 'mImageAttachments'", CardView.class);
    target.mSwitchButtonInCollapseModeSW = Utils.findRequiredViewAsType(source, R.id.switch_show_in_message_menu_sb_collapse, "field 'mSwitchButtonInCollapseModeSW'", SwitchButton.class);
    target.mPageAssignedTV = Utils.findRequiredViewAsType(source, R.id.page_assigned_tv, "field 'mPageAssignedTV'", GhtkTextView.class);
    // The avatar must be a CircleImageView in the layout, otherwise the typed lookup fails.
    target.mFirstAvatarPageCV = Utils.findRequiredViewAsType(source, R.id.ivPageAvatar, "field 'mFirstAvatarPageCV'", CircleImageView.class);
    target.mFirstPageNameTV = Utils.findRequiredViewAsType(source, R.id.tvPageName, "field 'mFirstPageNameTV'", GhtkTextView.class);
    target.mDeletePopularQuestionBTN = Utils.findRequiredViewAsType(source, R.id.btn_delete_popular_question, "field 'mDeletePopularQuestionBTN'", RelativeLayout.class);
    target.mRemoveTemplQuestionRL = Utils.findRequiredViewAsType(source, R.id.rl_close_item, "field 'mRemoveTemplQuestionRL'", RelativeLayout.class);
    // Same untyped lookup as lineView; the layout may use any View subclass for this id.
    target.mLineButtonsView = Utils.findRequiredView(source, R.id.line_buttons_view, "field 'mLineButtonsView'");
    target.imgUrl = Utils.findRequiredViewAsType(source, R.id.img_url, "field 'imgUrl'", ImageView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", GhtkTextView.class);
    target.rlUrl = Utils.findRequiredViewAsType(source, R.id.rl_url, "field 'rlUrl'", RelativeLayout.class);
    target.rlAttach = Utils.findRequiredViewAsType(source, R.id.rl_attach, "field 'rlAttach'", RelativeLayout.class);
    target.imgAttach = Utils.findRequiredViewAsType(source, R.id.img_attach, "field 'imgAttach'", ImageView.class);
    target.mAttachTV = Utils.findRequiredViewAsType(source, R.id.tv_attach, "field 'mAttachTV'", GhtkTextView.class);
    target.tvTitleAddNameCus = Utils.findRequiredViewAsType(source, R.id.tv_title_add_name_customer, "field 'tvTitleAddNameCus'", GhtkTextView.class);
    target.mAddNameCustomerRL = Utils.findRequiredViewAsType(source, R.id.rl_add_name_customer, "field 'mAddNameCustomerRL'", RelativeLayout.class);
    // Untyped lookup; the adapter passes this view on to the host as the anchor when it asks for
    // the customer-name picker.
    target.mViewAuthorPosts = Utils.findRequiredView(source, R.id.viewAuthorPosts, "field 'mViewAuthorPosts'");
    target.mCountAttachmentTV = Utils.findRequiredViewAsType(source, R.id.count_attach_tv, "field 'mCountAttachmentTV'", GhtkTextView.class);
    target.mShowEditQuestionRL = Utils.findRequiredViewAsType(source, R.id.show_edit_question_rl, "field 'mShowEditQuestionRL'", RelativeLayout.class);
    target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.select_template_tv, "field 'tvTemplate'", GhtkTextView.class);
    target.mSelectTemplateQuestionIV = Utils.findRequiredViewAsType(source, R.id.select_template_question_iv, "field 'mSelectTemplateQuestionIV'", ImageView.class);
    target.mRemoveQuestionTV = Utils.findRequiredViewAsType(source, R.id.remove_question_tv, "field 'mRemoveQuestionTV'", GhtkTextView.class);
    target.mTitleApplyPage = Utils.findRequiredViewAsType(source, R.id.title_apply_pages, "field 'mTitleApplyPage'", GhtkTextView.class);
    target.mWarningLessPageTV = Utils.findRequiredViewAsType(source, R.id.warning_less_page_tv, "field 'mWarningLessPageTV'", GhtkTextView.class);
    // Untyped lookup despite the TV suffix in the field name; the adapter only attaches a click
    // listener to it.
    target.mActionShowMoreInfoTV = Utils.findRequiredView(source, R.id.action_show_more_info_v, "field 'mActionShowMoreInfoTV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the instance field can be cleared before the views
    // are released.
    PopularQuestionAdapter.ConfigQuestionVH target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that even if a later step throws, this binding counts as
    // released.
    this.target = null;

    // Each assignment drops the holder's reference to a row view. After this the holder must not
    // touch its view fields.
    target.rcvPage = null;
    target.mEdtQuestion = null;
    target.mEdtContentAnswer = null;
    target.titleQuestion = null;
    target.mTitleQuestionContentRl = null;
    target.lineView = null;
    target.mTitleAnswerContentTV = null;
    target.mListImageAttachedRV = null;
    target.mSwitchButtonShowInMessageMenu = null;
    target.mContentAnswerTV = null;
    target.imgAttention = null;
    target.imgAttentionCollapse = null;
    target.mListUrlAttached = null;
    target.mInfoModeViewCTSV = null;
    target.mEditModeViewCTSV = null;
    target.mArrowEditQuestionIV = null;
    target.mFirstImageAttachmentIV = null;
    target.mImageAttachments = null;
    target.mSwitchButtonInCollapseModeSW = null;
    target.mPageAssignedTV = null;
    target.mFirstAvatarPageCV = null;
    target.mFirstPageNameTV = null;
    target.mDeletePopularQuestionBTN = null;
    target.mRemoveTemplQuestionRL = null;
    target.mLineButtonsView = null;
    target.imgUrl = null;
    target.tvUrl = null;
    target.rlUrl = null;
    target.rlAttach = null;
    target.imgAttach = null;
    target.mAttachTV = null;
    target.tvTitleAddNameCus = null;
    target.mAddNameCustomerRL = null;
    target.mViewAuthorPosts = null;
    target.mCountAttachmentTV = null;
    target.mShowEditQuestionRL = null;
    target.tvTemplate = null;
    target.mSelectTemplateQuestionIV = null;
    target.mRemoveQuestionTV = null;
    target.mTitleApplyPage = null;
    target.mWarningLessPageTV = null;
    target.mActionShowMoreInfoTV = null;
  }
}
