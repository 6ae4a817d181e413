/*
 * Holds typed references to the views of the internal_fragment_dialog_sos_shop_detail_v2 layout,
 * so callers can reach them without repeated findViewById calls. A caller gets an instance from
 * one of the two inflate methods, which build the view tree and pass it to bind, or by calling
 * bind directly on a tree that is already inflated. bind looks up eighteen child views by id and
 * stops at the first one that is absent; otherwise it passes the root and all eighteen views to
 * the private constructor. On a returned instance every public field is final and non-null, and
 * getRoot returns the LinearLayout at the top of the tree.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.common.gui.views.GTextView;

public final class InternalFragmentDialogSosShopDetailV2Binding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor from a view that bind found under the
   * root, so none is null on a returned instance; bind casts each view to the field's type, so if
   * the layout changes a view's class, bind fails, not this class.
   */
  @NonNull
  public final LinearLayout fragmentDialogSosShopDetailLlAddFlag;

  @NonNull
  public final LinearLayout fragmentDialogSosShopDetailLlComment;

  @NonNull
  public final GTextView fragmentDialogSosShopDetailTxtAddFlagTitle;

  @NonNull
  public final GTextView fragmentDialogSosShopDetailTxtOrderInfo;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final RelativeLayout layoutSelectCOD;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAddAccount;

  @NonNull
  public final LinearLayout llCloseAction;

  @NonNull
  public final LinearLayout llCommentAction;

  @NonNull
  public final LinearLayout llCompletedAction;

  @NonNull
  public final LinearLayout llContentTicket;

  @NonNull
  public final LinearLayout llInterCommentAction;

  @NonNull
  public final LinearLayout llReceiveAction;

  @NonNull
  public final GTextView titleDialogFragment;

  @NonNull
  public final TextView txtAccount;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores the references.
   */
  private InternalFragmentDialogSosShopDetailV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentDialogSosShopDetailLlAddFlag,
      @NonNull LinearLayout fragmentDialogSosShopDetailLlComment,
      @NonNull GTextView fragmentDialogSosShopDetailTxtAddFlagTitle,
      @NonNull GTextView fragmentDialogSosShopDetailTxtOrderInfo,
      @NonNull ImageButton imageButtonBack, @NonNull ImageButton imageButtonClose,
      @NonNull ImageView imageViewArrow, @NonNull RelativeLayout layoutSelectCOD,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llAddAccount,
      @NonNull LinearLayout llCloseAction, @NonNull LinearLayout llCommentAction,
      @NonNull LinearLayout llCompletedAction, @NonNull LinearLayout llContentTicket,
      @NonNull LinearLayout llInterCommentAction, @NonNull LinearLayout llReceiveAction,
      @NonNull GTextView titleDialogFragment, @NonNull TextView txtAccount) {
    this.rootView = rootView;
    this.fragmentDialogSosShopDetailLlAddFlag = fragmentDialogSosShopDetailLlAddFlag;
    this.fragmentDialogSosShopDetailLlComment = fragmentDialogSosShopDetailLlComment;
    this.fragmentDialogSosShopDetailTxtAddFlagTitle = fragmentDialogSosShopDetailTxtAddFlagTitle;
    this.fragmentDialogSosShopDetailTxtOrderInfo = fragmentDialogSosShopDetailTxtOrderInfo;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonClose = imageButtonClose;
    this.imageViewArrow = imageViewArrow;
    this.layoutSelectCOD = layoutSelectCOD;
    this.llAction = llAction;
    this.llAddAccount = llAddAccount;
    this.llCloseAction = llCloseAction;
    this.llCommentAction = llCommentAction;
    this.llCompletedAction = llCompletedAction;
    this.llContentTicket = llContentTicket;
    this.llInterCommentAction = llInterCommentAction;
    this.llReceiveAction = llReceiveAction;
    this.titleDialogFragment = titleDialogFragment;
    this.txtAccount = txtAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static InternalFragmentDialogSosShopDetailV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentDialogSosShopDetailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout parameters and attaching is done by hand with addView; if attachToParent is
    // true while parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.internal_fragment_dialog_sos_shop_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root may already be inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Before each search the id being looked for is stored in id, so when a search returns null the
   * break leaves id naming the missing view; searches run in a fixed order and the first absent
   * view ends the search.
   */
  @NonNull
  public static InternalFragmentDialogSosShopDetailV2Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block that gives every failed lookup a single exit: the success path returns from
    // inside it, so the code after it runs only after a break.
    missingId: {
      id = R.id.fragment_dialog_sos_shop_detail_ll_add_flag;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // local's declared type, so a view with the right id but a different class fails with a
      // ClassCastException.
      LinearLayout fragmentDialogSosShopDetailLlAddFlag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSosShopDetailLlAddFlag == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_sos_shop_detail_ll_comment;
      LinearLayout fragmentDialogSosShopDetailLlComment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSosShopDetailLlComment == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_sos_shop_detail_txt_add_flag_title;
      GTextView fragmentDialogSosShopDetailTxtAddFlagTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSosShopDetailTxtAddFlagTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_sos_shop_detail_txt_order_info;
      GTextView fragmentDialogSosShopDetailTxtOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSosShopDetailTxtOrderInfo == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.layoutSelectCOD;
      RelativeLayout layoutSelectCOD = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCOD == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_addAccount;
      LinearLayout llAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAddAccount == null) {
        break missingId;
      }

      id = R.id.ll_closeAction;
      LinearLayout llCloseAction = ViewBindings.findChildViewById(rootView, id);
      if (llCloseAction == null) {
        break missingId;
      }

      id = R.id.ll_commentAction;
      LinearLayout llCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (llCommentAction == null) {
        break missingId;
      }

      id = R.id.ll_completedAction;
      LinearLayout llCompletedAction = ViewBindings.findChildViewById(rootView, id);
      if (llCompletedAction == null) {
        break missingId;
      }

      id = R.id.ll_contentTicket;
      LinearLayout llContentTicket = ViewBindings.findChildViewById(rootView, id);
      if (llContentTicket == null) {
        break missingId;
      }

      id = R.id.ll_interCommentAction;
      LinearLayout llInterCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (llInterCommentAction == null) {
        break missingId;
      }

      id = R.id.ll_receiveAction;
      LinearLayout llReceiveAction = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveAction == null) {
        break missingId;
      }

      id = R.id.titleDialogFragment;
      GTextView titleDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogFragment == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a tree with a different top element fails here even
      // when all eighteen children were found.
      return new InternalFragmentDialogSosShopDetailV2Binding((LinearLayout) rootView,
          fragmentDialogSosShopDetailLlAddFlag, fragmentDialogSosShopDetailLlComment,
          fragmentDialogSosShopDetailTxtAddFlagTitle, fragmentDialogSosShopDetailTxtOrderInfo,
          imageButtonBack, imageButtonClose, imageViewArrow, layoutSelectCOD, llAction,
          llAddAccount, llCloseAction, llCommentAction, llCompletedAction, llContentTicket,
          llInterCommentAction, llReceiveAction, titleDialogFragment, txtAccount);
    }
    // Example: if the layout lacked ll_action, the first eight lookups succeed and id holds
    // R.id.ll_action when the break fires; getResourceName gives a name such as
    // com.example.gchat:id/ll_action, and the message becomes Missing required view with ID:
    // com.example.gchat:id/ll_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
