/*
 * Gives callers typed, non-null references to the views of the g_mesage_input_bottom layout, whose
 * root is a LinearLayout. The inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required view by id and hands them all to the private
 * constructor, so bind is the only place an instance is created. If any one view is absent, bind
 * throws instead of returning a partial binding, so every public field is set once an instance
 * exists. The fields are final and hold the views found at bind time; the binding keeps no other
 * state.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.RecyclerViewMaxHeight;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class GMesageInputBottomBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is the same object as bottomLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton actionCreateNewQuickReplyBt;

  @NonNull
  public final GhtkTextView addPackageTv;

  @NonNull
  public final View bgEditText;

  @NonNull
  public final LinearLayout bodyIntroduceQuickReplyLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final LinearLayout btnSubmitllCreateNewQuickReply;

  @NonNull
  public final LinearLayout chatBottomItemLl;

  @NonNull
  public final GhtkEditText chatEt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeGalleryIv;

  @NonNull
  public final RelativeLayout createOrderViewTr;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final ImageView galleryIv;

  @NonNull
  public final LinearLayout galleryLl;

  @NonNull
  public final RecyclerView galleryRv;

  @NonNull
  public final ImageView icMoreAction;

  @NonNull
  public final ImageView imgQuickReplyColapse;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final View lineBottomListMsgV;

  @NonNull
  public final View lineEdt;

  @NonNull
  public final LinearLayout linearReply;

  @NonNull
  public final LinearLayout linearSetting;

  @NonNull
  public final RelativeLayout llAttach;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llQuickResponse;

  @NonNull
  public final LinearLayout lllCreateOrder;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final LinearLayout quickReplyBodyView;

  @NonNull
  public final ImageView quickResponseIv;

  @NonNull
  public final LinearLayout quickResponseLl;

  /**
   * Typed as the custom RecyclerViewMaxHeight rather than plain RecyclerView, so callers can use
   * that class's own members without a cast.
   */
  @NonNull
  public final RecyclerViewMaxHeight quickResponseRv;

  @NonNull
  public final RecyclerView rcvQuickReply;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final LinearLayout replyTracking;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlQuickColapse;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final ImageView sendMessageIv;

  @NonNull
  public final GhtkTextView tvNote;

  @NonNull
  public final GhtkTextView tvReply;

  @NonNull
  public final GhtkTextView tvSetting;

  /**
   * Holds the stub itself, not its content: once a caller inflates the stub, ViewStub replaces
   * itself in the hierarchy with its layout and leaves its parent. This field then still points at
   * the detached stub, so keep the View returned by inflate() to reach the new content.
   */
  @NonNull
  public final ViewStub vsOrderPreview;

  /**
   * Private, so instances come only from bind, directly or through inflate. It stores references
   * without checking them and relies on bind having rejected any missing view.
   */
  private GMesageInputBottomBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton actionCreateNewQuickReplyBt, @NonNull GhtkTextView addPackageTv,
      @NonNull View bgEditText, @NonNull LinearLayout bodyIntroduceQuickReplyLl,
      @NonNull LinearLayout bottomLl, @NonNull RelativeLayout bottomRl,
      @NonNull LinearLayout btnSubmitllCreateNewQuickReply, @NonNull LinearLayout chatBottomItemLl,
      @NonNull GhtkEditText chatEt, @NonNull ImageView close, @NonNull ImageView closeGalleryIv,
      @NonNull RelativeLayout createOrderViewTr, @NonNull LinearLayout editText,
      @NonNull ImageView galleryIv, @NonNull LinearLayout galleryLl,
      @NonNull RecyclerView galleryRv, @NonNull ImageView icMoreAction,
      @NonNull ImageView imgQuickReplyColapse, @NonNull ImageView ivPlus,
      @NonNull View lineBottomListMsgV, @NonNull View lineEdt, @NonNull LinearLayout linearReply,
      @NonNull LinearLayout linearSetting, @NonNull RelativeLayout llAttach,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llQuickResponse,
      @NonNull LinearLayout lllCreateOrder, @NonNull ImageView logo, @NonNull ImageView openIv,
      @NonNull LinearLayout quickReplyBodyView, @NonNull ImageView quickResponseIv,
      @NonNull LinearLayout quickResponseLl, @NonNull RecyclerViewMaxHeight quickResponseRv,
      @NonNull RecyclerView rcvQuickReply, @NonNull RecyclerView recyclerViewImage,
      @NonNull LinearLayout replyTracking, @NonNull ImageView rightArrowIv,
      @NonNull RelativeLayout rlControl, @NonNull RelativeLayout rlQuickColapse,
      @NonNull RecyclerView rvFilter, @NonNull ImageView sendMessageIv,
      @NonNull GhtkTextView tvNote, @NonNull GhtkTextView tvReply, @NonNull GhtkTextView tvSetting,
      @NonNull ViewStub vsOrderPreview) {
    this.rootView = rootView;
    this.actionCreateNewQuickReplyBt = actionCreateNewQuickReplyBt;
    this.addPackageTv = addPackageTv;
    this.bgEditText = bgEditText;
    this.bodyIntroduceQuickReplyLl = bodyIntroduceQuickReplyLl;
    this.bottomLl = bottomLl;
    this.bottomRl = bottomRl;
    this.btnSubmitllCreateNewQuickReply = btnSubmitllCreateNewQuickReply;
    this.chatBottomItemLl = chatBottomItemLl;
    this.chatEt = chatEt;
    this.close = close;
    this.closeGalleryIv = closeGalleryIv;
    this.createOrderViewTr = createOrderViewTr;
    this.editText = editText;
    this.galleryIv = galleryIv;
    this.galleryLl = galleryLl;
    this.galleryRv = galleryRv;
    this.icMoreAction = icMoreAction;
    this.imgQuickReplyColapse = imgQuickReplyColapse;
    this.ivPlus = ivPlus;
    this.lineBottomListMsgV = lineBottomListMsgV;
    this.lineEdt = lineEdt;
    this.linearReply = linearReply;
    this.linearSetting = linearSetting;
    this.llAttach = llAttach;
    this.llFilter = llFilter;
    this.llQuickResponse = llQuickResponse;
    this.lllCreateOrder = lllCreateOrder;
    this.logo = logo;
    this.openIv = openIv;
    this.quickReplyBodyView = quickReplyBodyView;
    this.quickResponseIv = quickResponseIv;
    this.quickResponseLl = quickResponseLl;
    this.quickResponseRv = quickResponseRv;
    this.rcvQuickReply = rcvQuickReply;
    this.recyclerViewImage = recyclerViewImage;
    this.replyTracking = replyTracking;
    this.rightArrowIv = rightArrowIv;
    this.rlControl = rlControl;
    this.rlQuickColapse = rlQuickColapse;
    this.rvFilter = rvFilter;
    this.sendMessageIv = sendMessageIv;
    this.tvNote = tvNote;
    this.tvReply = tvReply;
    this.tvSetting = tvSetting;
    this.vsOrderPreview = vsOrderPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GMesageInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GMesageInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent's type
    // without attaching, so the returned View is the layout's own root. With true it would return
    // parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.g_mesage_input_bottom, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation is complete. bind then receives the same root
      // either way and does not depend on whether it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GMesageInputBottomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives the break and
    // can name the missing view in the message.
    int id;
    missingId: {
      id = R.id.action_create_new_quick_reply_bt;
      GhtkButton actionCreateNewQuickReplyBt = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateNewQuickReplyBt == null) {
        break missingId;
      }

      id = R.id.add_package_tv;
      GhtkTextView addPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (addPackageTv == null) {
        break missingId;
      }

      id = R.id.bgEditText;
      View bgEditText = ViewBindings.findChildViewById(rootView, id);
      if (bgEditText == null) {
        break missingId;
      }

      id = R.id.body_introduce_quick_reply_ll;
      LinearLayout bodyIntroduceQuickReplyLl = ViewBindings.findChildViewById(rootView, id);
      if (bodyIntroduceQuickReplyLl == null) {
        break missingId;
      }

      // Not looked up by id: bottomLl is rootView itself, cast to LinearLayout. A root of any
      // other class throws ClassCastException at this point, before the remaining lookups run.
      LinearLayout bottomLl = (LinearLayout) rootView;

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.btn_submitll_create_new_quick_reply;
      LinearLayout btnSubmitllCreateNewQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitllCreateNewQuickReply == null) {
        break missingId;
      }

      id = R.id.chat_bottom_item_ll;
      LinearLayout chatBottomItemLl = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomItemLl == null) {
        break missingId;
      }

      id = R.id.chat_et;
      GhtkEditText chatEt = ViewBindings.findChildViewById(rootView, id);
      if (chatEt == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_gallery_iv;
      ImageView closeGalleryIv = ViewBindings.findChildViewById(rootView, id);
      if (closeGalleryIv == null) {
        break missingId;
      }

      id = R.id.create_order_view_tr;
      RelativeLayout createOrderViewTr = ViewBindings.findChildViewById(rootView, id);
      if (createOrderViewTr == null) {
        break missingId;
      }

      id = R.id.editText;
      LinearLayout editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.gallery_iv;
      ImageView galleryIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryIv == null) {
        break missingId;
      }

      id = R.id.gallery_ll;
      LinearLayout galleryLl = ViewBindings.findChildViewById(rootView, id);
      if (galleryLl == null) {
        break missingId;
      }

      id = R.id.gallery_rv;
      RecyclerView galleryRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryRv == null) {
        break missingId;
      }

      id = R.id.icMoreAction;
      ImageView icMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (icMoreAction == null) {
        break missingId;
      }

      id = R.id.imgQuickReplyColapse;
      ImageView imgQuickReplyColapse = ViewBindings.findChildViewById(rootView, id);
      if (imgQuickReplyColapse == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.line_bottom_list_msg_v;
      View lineBottomListMsgV = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomListMsgV == null) {
        break missingId;
      }

      id = R.id.line_edt;
      View lineEdt = ViewBindings.findChildViewById(rootView, id);
      if (lineEdt == null) {
        break missingId;
      }

      id = R.id.linear_reply;
      LinearLayout linearReply = ViewBindings.findChildViewById(rootView, id);
      if (linearReply == null) {
        break missingId;
      }

      id = R.id.linear_setting;
      LinearLayout linearSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearSetting == null) {
        break missingId;
      }

      id = R.id.ll_attach;
      RelativeLayout llAttach = ViewBindings.findChildViewById(rootView, id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_quick_response;
      LinearLayout llQuickResponse = ViewBindings.findChildViewById(rootView, id);
      if (llQuickResponse == null) {
        break missingId;
      }

      id = R.id.lllCreateOrder;
      LinearLayout lllCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (lllCreateOrder == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.quick_reply_body_view;
      LinearLayout quickReplyBodyView = ViewBindings.findChildViewById(rootView, id);
      if (quickReplyBodyView == null) {
        break missingId;
      }

      id = R.id.quick_response_iv;
      ImageView quickResponseIv = ViewBindings.findChildViewById(rootView, id);
      if (quickResponseIv == null) {
        break missingId;
      }

      id = R.id.quick_response_ll;
      LinearLayout quickResponseLl = ViewBindings.findChildViewById(rootView, id);
      if (quickResponseLl == null) {
        break missingId;
      }

      id = R.id.quick_response_rv;
      RecyclerViewMaxHeight quickResponseRv = ViewBindings.findChildViewById(rootView, id);
      if (quickResponseRv == null) {
        break missingId;
      }

      id = R.id.rcvQuickReply;
      RecyclerView rcvQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuickReply == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.reply_tracking;
      LinearLayout replyTracking = ViewBindings.findChildViewById(rootView, id);
      if (replyTracking == null) {
        break missingId;
      }

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.rlQuickColapse;
      RelativeLayout rlQuickColapse = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickColapse == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.send_message_iv;
      ImageView sendMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageIv == null) {
        break missingId;
      }

      id = R.id.tvNote;
      GhtkTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      GhtkTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      GhtkTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.vsOrderPreview;
      // Fetches the stub without inflating it, so the content behind vsOrderPreview stays unbuilt
      // until a caller inflates it.
      ViewStub vsOrderPreview = ViewBindings.findChildViewById(rootView, id);
      if (vsOrderPreview == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast again for the root field,
      // so rootView and bottomLl hold the same LinearLayout.
      return new GMesageInputBottomBinding((LinearLayout) rootView, actionCreateNewQuickReplyBt,
          addPackageTv, bgEditText, bodyIntroduceQuickReplyLl, bottomLl, bottomRl,
          btnSubmitllCreateNewQuickReply, chatBottomItemLl, chatEt, close, closeGalleryIv,
          createOrderViewTr, editText, galleryIv, galleryLl, galleryRv, icMoreAction,
          imgQuickReplyColapse, ivPlus, lineBottomListMsgV, lineEdt, linearReply, linearSetting,
          llAttach, llFilter, llQuickResponse, lllCreateOrder, logo, openIv, quickReplyBodyView,
          quickResponseIv, quickResponseLl, quickResponseRv, rcvQuickReply, recyclerViewImage,
          replyTracking, rightArrowIv, rlControl, rlQuickColapse, rvFilter, sendMessageIv, tvNote,
          tvReply, tvSetting, vsOrderPreview);
    }
    // Reached only through a break. Example: if chat_et is absent, every lookup before it passes
    // and id equals R.id.chat_et at the break. getResourceName then returns a name of the form
    // package:id/chat_et, and the message reads "Missing required view with ID: " followed by that
    // name. Only the first missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
