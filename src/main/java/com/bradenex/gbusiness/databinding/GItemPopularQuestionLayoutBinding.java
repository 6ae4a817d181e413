/*
 * Holds typed references to the views of the g_item_popular_question_layout item, so callers reach
 * each child through a field instead of looking it up again. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind, or through bind directly when a
 * root view already exists. bind looks up all fifty-six required children under the root in a
 * fixed order. It then either builds the instance through the private constructor or throws,
 * naming a missing ID. Once built, the instance never changes: every field is final and getRoot
 * returns the same LinearLayout on each call.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.SwitchButton;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this concrete layout.
 * All view references are fixed at construction and never reassigned, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class GItemPopularQuestionLayoutBinding implements ViewBinding {
  /**
   * Root of the item tree, kept private and exposed only through getRoot; its LinearLayout type
   * holds only because bind casts the root before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child found under the root by the matching R.id in bind. The declared
   * type is enforced when bind assigns the lookup result, so a layout that uses a different widget
   * class for that ID fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final LinearLayout actionConfigQuestionRl;

  @NonNull
  public final View actionLineView;

  @NonNull
  public final View actionShowMoreInfoV;

  @NonNull
  public final LinearLayout actionsContentAnswerLl;

  @NonNull
  public final RelativeLayout addToMenuChattingCollapseLl;

  @NonNull
  public final RelativeLayout addToMenuChattingLl;

  @NonNull
  public final RelativeLayout btnDeletePopularQuestion;

  @NonNull
  public final RelativeLayout contentAnswerRl;

  /**
   * Shares its type with inputContentAnswerEdt, but the two are distinct views found under
   * different IDs; text set on one does not appear in the other through this class.
   */
  @NonNull
  public final GHTKTextHandler contentAnswerTv;

  @NonNull
  public final RelativeLayout contentQuestionRl;

  @NonNull
  public final GhtkTextView contentQuestionTv;

  @NonNull
  public final GhtkTextView countAttachTv;

  /**
   * editModeView and infoModeView are separate ConstraintLayout containers that are both required
   * to exist. Nothing in this class shows or hides either one, so any switching between them is
   * left to the caller.
   */
  @NonNull
  public final ConstraintLayout editModeView;

  @NonNull
  public final GhtkEditText edtQuestion;

  @NonNull
  public final ImageView firstImageAttachment;

  @NonNull
  public final CardView imageAttachmentIv;

  /**
   * Paired by name with imageAttentionCollapse, yet the two are independent views under different
   * IDs; the binding keeps no link between their contents.
   */
  @NonNull
  public final CircleImageView imageAttention;

  @NonNull
  public final CircleImageView imageAttentionCollapse;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final ConstraintLayout infoModeView;

  @NonNull
  public final RelativeLayout infoQuestionRl;

  @NonNull
  public final GHTKTextHandler inputContentAnswerEdt;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMention;

  @NonNull
  public final CircleImageView ivPageAvatar;

  @NonNull
  public final View lineButtonsView;

  @NonNull
  public final View lineItem;

  /**
   * This and the other RecyclerView fields are bound with no adapter or layout manager. bind only
   * finds the views, so whoever uses them must set a layout manager and an adapter before any
   * items can appear.
   */
  @NonNull
  public final RecyclerView listImageAttachedRv;

  @NonNull
  public final RecyclerView listUrlAttached;

  @NonNull
  public final GhtkTextView pageAssignedTv;

  @NonNull
  public final RecyclerView rcvPage;

  @NonNull
  public final ImageView removeQuestionIv;

  @NonNull
  public final GhtkTextView removeQuestionTv;

  @NonNull
  public final RelativeLayout rlAddNameCustomer;

  @NonNull
  public final RelativeLayout rlAttach;

  @NonNull
  public final RelativeLayout rlCloseItem;

  @NonNull
  public final RelativeLayout rlPageContent;

  @NonNull
  public final RelativeLayout rlPagesTitle;

  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final ImageView selectTemplateQuestionIv;

  @NonNull
  public final GhtkTextView selectTemplateTv;

  @NonNull
  public final RelativeLayout settingQuestionRl;

  @NonNull
  public final RelativeLayout showEditQuestionRl;

  /**
   * Two separate SwitchButton instances live under different IDs. This class never syncs their
   * states, so a change to one is not mirrored to the other unless the caller does it.
   */
  @NonNull
  public final SwitchButton switchShowInMessageMenuSb;

  @NonNull
  public final SwitchButton switchShowInMessageMenuSbCollapse;

  @NonNull
  public final GhtkTextView titleAnswerContentTv;

  @NonNull
  public final GhtkTextView titleApplyPages;

  @NonNull
  public final RelativeLayout titleQuestionContentRl;

  @NonNull
  public final GhtkTextView titleQuestionContentTv;

  @NonNull
  public final GhtkTextView tvAttach;

  @NonNull
  public final GhtkTextView tvPageName;

  @NonNull
  public final GhtkTextView tvTitleAddNameCustomer;

  @NonNull
  public final GhtkTextView tvUrl;

  @NonNull
  public final View viewAuthorPosts;

  @NonNull
  public final GhtkTextView warningLessPageTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument list at the end of bind exactly: many
   * parameters share a type, such as RelativeLayout or GhtkTextView, so a swap would still compile
   * yet wire the wrong view to a field.
   */
  private GItemPopularQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionConfigQuestionRl, @NonNull View actionLineView,
      @NonNull View actionShowMoreInfoV, @NonNull LinearLayout actionsContentAnswerLl,
      @NonNull RelativeLayout addToMenuChattingCollapseLl,
      @NonNull RelativeLayout addToMenuChattingLl,
      @NonNull RelativeLayout btnDeletePopularQuestion, @NonNull RelativeLayout contentAnswerRl,
      @NonNull GHTKTextHandler contentAnswerTv, @NonNull RelativeLayout contentQuestionRl,
      @NonNull GhtkTextView contentQuestionTv, @NonNull GhtkTextView countAttachTv,
      @NonNull ConstraintLayout editModeView, @NonNull GhtkEditText edtQuestion,
      @NonNull ImageView firstImageAttachment, @NonNull CardView imageAttachmentIv,
      @NonNull CircleImageView imageAttention, @NonNull CircleImageView imageAttentionCollapse,
      @NonNull ImageView imgAttach, @NonNull ImageView imgUrl,
      @NonNull ConstraintLayout infoModeView, @NonNull RelativeLayout infoQuestionRl,
      @NonNull GHTKTextHandler inputContentAnswerEdt, @NonNull ImageView ivArrow,
      @NonNull ImageView ivMention, @NonNull CircleImageView ivPageAvatar,
      @NonNull View lineButtonsView, @NonNull View lineItem,
      @NonNull RecyclerView listImageAttachedRv, @NonNull RecyclerView listUrlAttached,
      @NonNull GhtkTextView pageAssignedTv, @NonNull RecyclerView rcvPage,
      @NonNull ImageView removeQuestionIv, @NonNull GhtkTextView removeQuestionTv,
      @NonNull RelativeLayout rlAddNameCustomer, @NonNull RelativeLayout rlAttach,
      @NonNull RelativeLayout rlCloseItem, @NonNull RelativeLayout rlPageContent,
      @NonNull RelativeLayout rlPagesTitle, @NonNull RelativeLayout rlUrl,
      @NonNull ImageView selectTemplateQuestionIv, @NonNull GhtkTextView selectTemplateTv,
      @NonNull RelativeLayout settingQuestionRl, @NonNull RelativeLayout showEditQuestionRl,
      @NonNull SwitchButton switchShowInMessageMenuSb,
      @NonNull SwitchButton switchShowInMessageMenuSbCollapse,
      @NonNull GhtkTextView titleAnswerContentTv, @NonNull GhtkTextView titleApplyPages,
      @NonNull RelativeLayout titleQuestionContentRl, @NonNull GhtkTextView titleQuestionContentTv,
      @NonNull GhtkTextView tvAttach, @NonNull GhtkTextView tvPageName,
      @NonNull GhtkTextView tvTitleAddNameCustomer, @NonNull GhtkTextView tvUrl,
      @NonNull View viewAuthorPosts, @NonNull GhtkTextView warningLessPageTv) {
    // Plain assignments with no checks of their own; the non-null promise of the annotations rests
    // entirely on the lookups in bind.
    this.rootView = rootView;
    this.actionConfigQuestionRl = actionConfigQuestionRl;
    this.actionLineView = actionLineView;
    this.actionShowMoreInfoV = actionShowMoreInfoV;
    this.actionsContentAnswerLl = actionsContentAnswerLl;
    this.addToMenuChattingCollapseLl = addToMenuChattingCollapseLl;
    this.addToMenuChattingLl = addToMenuChattingLl;
    this.btnDeletePopularQuestion = btnDeletePopularQuestion;
    this.contentAnswerRl = contentAnswerRl;
    this.contentAnswerTv = contentAnswerTv;
    this.contentQuestionRl = contentQuestionRl;
    this.contentQuestionTv = contentQuestionTv;
    this.countAttachTv = countAttachTv;
    this.editModeView = editModeView;
    this.edtQuestion = edtQuestion;
    this.firstImageAttachment = firstImageAttachment;
    this.imageAttachmentIv = imageAttachmentIv;
    this.imageAttention = imageAttention;
    this.imageAttentionCollapse = imageAttentionCollapse;
    this.imgAttach = imgAttach;
    this.imgUrl = imgUrl;
    this.infoModeView = infoModeView;
    this.infoQuestionRl = infoQuestionRl;
    this.inputContentAnswerEdt = inputContentAnswerEdt;
    this.ivArrow = ivArrow;
    this.ivMention = ivMention;
    this.ivPageAvatar = ivPageAvatar;
    this.lineButtonsView = lineButtonsView;
    this.lineItem = lineItem;
    this.listImageAttachedRv = listImageAttachedRv;
    this.listUrlAttached = listUrlAttached;
    this.pageAssignedTv = pageAssignedTv;
    this.rcvPage = rcvPage;
    this.removeQuestionIv = removeQuestionIv;
    this.removeQuestionTv = removeQuestionTv;
    this.rlAddNameCustomer = rlAddNameCustomer;
    this.rlAttach = rlAttach;
    this.rlCloseItem = rlCloseItem;
    this.rlPageContent = rlPageContent;
    this.rlPagesTitle = rlPagesTitle;
    this.rlUrl = rlUrl;
    this.selectTemplateQuestionIv = selectTemplateQuestionIv;
    this.selectTemplateTv = selectTemplateTv;
    this.settingQuestionRl = settingQuestionRl;
    this.showEditQuestionRl = showEditQuestionRl;
    this.switchShowInMessageMenuSb = switchShowInMessageMenuSb;
    this.switchShowInMessageMenuSbCollapse = switchShowInMessageMenuSbCollapse;
    this.titleAnswerContentTv = titleAnswerContentTv;
    this.titleApplyPages = titleApplyPages;
    this.titleQuestionContentRl = titleQuestionContentRl;
    this.titleQuestionContentTv = titleQuestionContentTv;
    this.tvAttach = tvAttach;
    this.tvPageName = tvPageName;
    this.tvTitleAddNameCustomer = tvTitleAddNameCustomer;
    this.tvUrl = tvUrl;
    this.viewAuthorPosts = viewAuthorPosts;
    this.warningLessPageTv = warningLessPageTv;
  }

  /**
   * Returns the same root view that bind received, narrowed to LinearLayout; this is the view a
   * caller adds to a hierarchy or hands to a view holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent ViewGroup. The root's layout_ attributes then have no parent to build
   * LayoutParams from, so they take effect only once the view is added to a container that
   * supplies them.
   */
  @NonNull
  public static GItemPopularQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds. The parent supplies LayoutParams for the root, and attachToParent
   * only decides whether the root is also added to parent afterwards.
   */
  @NonNull
  public static GItemPopularQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater would return
    // the parent instead of the item root, and bind needs the item root itself. parent is still
    // used here to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.g_item_popular_question_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the exception is thrown only
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the required IDs, including a root inflated
   * elsewhere. The root must also be a LinearLayout, because it is cast just before construction.
   */
  @NonNull
  public static GItemPopularQuestionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path with break. The
    // success path returns from inside the block, so the code after the block runs only when some
    // lookup came back null.
    missingId: {
      // id is written before each lookup so that, at the moment of a break, it holds the ID that
      // failed. For example, if edit_mode_view is absent, the break after its lookup leaves id at
      // R.id.edit_mode_view and the message names that resource.
      id = R.id.action_config_question_rl;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root's own ID never satisfies a lookup. The generic result is cast to the local's
      // declared type at this assignment.
      LinearLayout actionConfigQuestionRl = ViewBindings.findChildViewById(rootView, id);
      if (actionConfigQuestionRl == null) {
        break missingId;
      }

      id = R.id.action_line_view;
      View actionLineView = ViewBindings.findChildViewById(rootView, id);
      if (actionLineView == null) {
        break missingId;
      }

      id = R.id.action_show_more_info_v;
      View actionShowMoreInfoV = ViewBindings.findChildViewById(rootView, id);
      if (actionShowMoreInfoV == null) {
        break missingId;
      }

      id = R.id.actions_content_answer_ll;
      LinearLayout actionsContentAnswerLl = ViewBindings.findChildViewById(rootView, id);
      if (actionsContentAnswerLl == null) {
        break missingId;
      }

      id = R.id.add_to_menu_chatting_collapse_ll;
      RelativeLayout addToMenuChattingCollapseLl = ViewBindings.findChildViewById(rootView, id);
      if (addToMenuChattingCollapseLl == null) {
        break missingId;
      }

      id = R.id.add_to_menu_chatting_ll;
      RelativeLayout addToMenuChattingLl = ViewBindings.findChildViewById(rootView, id);
      if (addToMenuChattingLl == null) {
        break missingId;
      }

      id = R.id.btn_delete_popular_question;
      RelativeLayout btnDeletePopularQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePopularQuestion == null) {
        break missingId;
      }

      id = R.id.content_answer_rl;
      RelativeLayout contentAnswerRl = ViewBindings.findChildViewById(rootView, id);
      if (contentAnswerRl == null) {
        break missingId;
      }

      id = R.id.content_answer_tv;
      GHTKTextHandler contentAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (contentAnswerTv == null) {
        break missingId;
      }

      id = R.id.content_question_rl;
      RelativeLayout contentQuestionRl = ViewBindings.findChildViewById(rootView, id);
      if (contentQuestionRl == null) {
        break missingId;
      }

      id = R.id.content_question_tv;
      GhtkTextView contentQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (contentQuestionTv == null) {
        break missingId;
      }

      id = R.id.count_attach_tv;
      GhtkTextView countAttachTv = ViewBindings.findChildViewById(rootView, id);
      if (countAttachTv == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. When several views are missing, checking
      // stops at the earliest one, so fixing that ID may expose the next missing one on the
      // following run.
      id = R.id.edit_mode_view;
      ConstraintLayout editModeView = ViewBindings.findChildViewById(rootView, id);
      if (editModeView == null) {
        break missingId;
      }

      id = R.id.edt_question;
      GhtkEditText edtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
        break missingId;
      }

      id = R.id.first_image_attachment;
      ImageView firstImageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (firstImageAttachment == null) {
        break missingId;
      }

      id = R.id.image_attachment_iv;
      CardView imageAttachmentIv = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentIv == null) {
        break missingId;
      }

      id = R.id.image_attention;
      CircleImageView imageAttention = ViewBindings.findChildViewById(rootView, id);
      if (imageAttention == null) {
        break missingId;
      }

      id = R.id.image_attention_collapse;
      CircleImageView imageAttentionCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imageAttentionCollapse == null) {
        break missingId;
      }

      id = R.id.img_attach;
      ImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.img_url;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.info_mode_view;
      ConstraintLayout infoModeView = ViewBindings.findChildViewById(rootView, id);
      if (infoModeView == null) {
        break missingId;
      }

      id = R.id.info_question_rl;
      RelativeLayout infoQuestionRl = ViewBindings.findChildViewById(rootView, id);
      if (infoQuestionRl == null) {
        break missingId;
      }

      id = R.id.input_content_answer_edt;
      GHTKTextHandler inputContentAnswerEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputContentAnswerEdt == null) {
        break missingId;
      }

      // The ID is referenced exactly as it is spelled in the layout, here in camelCase unlike most
      // others. Renaming the ID in the layout breaks this reference at compile time.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMention;
      ImageView ivMention = ViewBindings.findChildViewById(rootView, id);
      if (ivMention == null) {
        break missingId;
      }

      id = R.id.ivPageAvatar;
      CircleImageView ivPageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPageAvatar == null) {
        break missingId;
      }

      id = R.id.line_buttons_view;
      View lineButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (lineButtonsView == null) {
        break missingId;
      }

      id = R.id.line_item;
      View lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.list_image_attached_rv;
      RecyclerView listImageAttachedRv = ViewBindings.findChildViewById(rootView, id);
      if (listImageAttachedRv == null) {
        break missingId;
      }

      id = R.id.list_url_attached;
      RecyclerView listUrlAttached = ViewBindings.findChildViewById(rootView, id);
      if (listUrlAttached == null) {
        break missingId;
      }

      id = R.id.page_assigned_tv;
      GhtkTextView pageAssignedTv = ViewBindings.findChildViewById(rootView, id);
      if (pageAssignedTv == null) {
        break missingId;
      }

      // A RecyclerView that is present but empty still satisfies this check; only the view's
      // existence is required, not any content.
      id = R.id.rcv_page;
      RecyclerView rcvPage = ViewBindings.findChildViewById(rootView, id);
      if (rcvPage == null) {
        break missingId;
      }

      id = R.id.remove_question_iv;
      ImageView removeQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (removeQuestionIv == null) {
        break missingId;
      }

      id = R.id.remove_question_tv;
      GhtkTextView removeQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (removeQuestionTv == null) {
        break missingId;
      }

      id = R.id.rl_add_name_customer;
      RelativeLayout rlAddNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlAddNameCustomer == null) {
        break missingId;
      }

      id = R.id.rl_attach;
      RelativeLayout rlAttach = ViewBindings.findChildViewById(rootView, id);
      if (rlAttach == null) {
        break missingId;
      }

      id = R.id.rl_close_item;
      RelativeLayout rlCloseItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseItem == null) {
        break missingId;
      }

      id = R.id.rlPageContent;
      RelativeLayout rlPageContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPageContent == null) {
        break missingId;
      }

      id = R.id.rlPagesTitle;
      RelativeLayout rlPagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPagesTitle == null) {
        break missingId;
      }

      id = R.id.rl_url;
      RelativeLayout rlUrl = ViewBindings.findChildViewById(rootView, id);
      if (rlUrl == null) {
        break missingId;
      }

      id = R.id.select_template_question_iv;
      ImageView selectTemplateQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (selectTemplateQuestionIv == null) {
        break missingId;
      }

      id = R.id.select_template_tv;
      GhtkTextView selectTemplateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTemplateTv == null) {
        break missingId;
      }

      id = R.id.setting_question_rl;
      RelativeLayout settingQuestionRl = ViewBindings.findChildViewById(rootView, id);
      if (settingQuestionRl == null) {
        break missingId;
      }

      id = R.id.show_edit_question_rl;
      RelativeLayout showEditQuestionRl = ViewBindings.findChildViewById(rootView, id);
      if (showEditQuestionRl == null) {
        break missingId;
      }

      // Both switch lookups are required. A layout variant that drops either one makes bind throw,
      // even if the other switch is present.
      id = R.id.switch_show_in_message_menu_sb;
      SwitchButton switchShowInMessageMenuSb = ViewBindings.findChildViewById(rootView, id);
      if (switchShowInMessageMenuSb == null) {
        break missingId;
      }

      id = R.id.switch_show_in_message_menu_sb_collapse;
      SwitchButton switchShowInMessageMenuSbCollapse = ViewBindings.findChildViewById(rootView, id);
      if (switchShowInMessageMenuSbCollapse == null) {
        break missingId;
      }

      id = R.id.title_answer_content_tv;
      GhtkTextView titleAnswerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (titleAnswerContentTv == null) {
        break missingId;
      }

      id = R.id.title_apply_pages;
      GhtkTextView titleApplyPages = ViewBindings.findChildViewById(rootView, id);
      if (titleApplyPages == null) {
        break missingId;
      }

      id = R.id.title_question_content_rl;
      RelativeLayout titleQuestionContentRl = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionContentRl == null) {
        break missingId;
      }

      id = R.id.title_question_content_tv;
      GhtkTextView titleQuestionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionContentTv == null) {
        break missingId;
      }

      id = R.id.tv_attach;
      GhtkTextView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      GhtkTextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_title_add_name_customer;
      GhtkTextView tvTitleAddNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddNameCustomer == null) {
        break missingId;
      }

      id = R.id.tv_url;
      GhtkTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.viewAuthorPosts;
      View viewAuthorPosts = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthorPosts == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every one of the checks before it
      // found a non-null view.
      id = R.id.warning_less_page_tv;
      GhtkTextView warningLessPageTv = ViewBindings.findChildViewById(rootView, id);
      if (warningLessPageTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found. A root of another type
      // therefore passes all the lookups and then fails here with ClassCastException, not with the
      // missing-view error. The argument order mirrors the constructor's parameter list.
      return new GItemPopularQuestionLayoutBinding((LinearLayout) rootView,
          actionConfigQuestionRl, actionLineView, actionShowMoreInfoV, actionsContentAnswerLl,
          addToMenuChattingCollapseLl, addToMenuChattingLl, btnDeletePopularQuestion,
          contentAnswerRl, contentAnswerTv, contentQuestionRl, contentQuestionTv, countAttachTv,
          editModeView, edtQuestion, firstImageAttachment, imageAttachmentIv, imageAttention,
          imageAttentionCollapse, imgAttach, imgUrl, infoModeView, infoQuestionRl,
          inputContentAnswerEdt, ivArrow, ivMention, ivPageAvatar, lineButtonsView, lineItem,
          listImageAttachedRv, listUrlAttached, pageAssignedTv, rcvPage, removeQuestionIv,
          removeQuestionTv, rlAddNameCustomer, rlAttach, rlCloseItem, rlPageContent, rlPagesTitle,
          rlUrl, selectTemplateQuestionIv, selectTemplateTv, settingQuestionRl, showEditQuestionRl,
          switchShowInMessageMenuSb, switchShowInMessageMenuSbCollapse, titleAnswerContentTv,
          titleApplyPages, titleQuestionContentRl, titleQuestionContentTv, tvAttach, tvPageName,
          tvTitleAddNameCustomer, tvUrl, viewAuthorPosts, warningLessPageTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message. It throws Resources.NotFoundException instead if
    // the id is not found in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive an instance with a
    // null field; the message carries the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
