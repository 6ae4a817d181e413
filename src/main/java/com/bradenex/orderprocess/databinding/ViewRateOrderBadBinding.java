/*
 * Binds the view_rate_order_bad layout to thirty-three typed, non-null child references plus its
 * LinearLayout root. The two inflate overloads create the view tree without letting the inflater
 * attach it and hand the root to bind. bind resolves each id in declaration order inside a labeled
 * block. On the first miss it leaves the block with that id still held in a local, so it can throw
 * a NullPointerException carrying the id's resource name. Once constructed, the binding exposes
 * the views only through public final fields and getRoot, holds no other state and performs no
 * further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class ViewRateOrderBadBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which is how callers place this tree into a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final LinearLayout customGhtkCheckboxLlRoot;

  @NonNull
  public final GhtkEditText editSearchBC;

  @NonNull
  public final GhtkEditText editSearchUserBad;

  @NonNull
  public final GhtkEditText edtFeedback;

  @NonNull
  public final GhtkEditText edtReasonTipCOD;

  @NonNull
  public final GhtkEditText edtTip;

  /**
   * The resource id uses underscores (fragment_dialog_create_new_request_image_list); this field
   * is its camel-cased form, so renaming the id in the layout renames this public field too.
   */
  @NonNull
  public final RecyclerView fragmentDialogCreateNewRequestImageList;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlComplainCrash;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlGetImage;

  @NonNull
  public final ImageView iconCheckbox;

  @NonNull
  public final LinearLayout linearAttention;

  @NonNull
  public final RecyclerView listAction;

  @NonNull
  public final RecyclerView listBC;

  @NonNull
  public final RecyclerView listTip;

  @NonNull
  public final RecyclerView listUserBad;

  @NonNull
  public final GhtkTextView textCOD;

  @NonNull
  public final GhtkTextView textContentBC;

  @NonNull
  public final GhtkTextView textContentListUserBad;

  @NonNull
  public final GhtkTextView textNotifyListBC;

  @NonNull
  public final GhtkTextView textNotifyListUserBad;

  @NonNull
  public final GhtkTextView textTimeKN;

  @NonNull
  public final GhtkTextView textTitleKN;

  @NonNull
  public final GhtkTextView txtTitleUploadImage;

  @NonNull
  public final LinearLayout viewBC;

  @NonNull
  public final RelativeLayout viewEdtTip;

  @NonNull
  public final LinearLayout viewFeedbackAndSave;

  @NonNull
  public final LinearLayout viewKieunai;

  @NonNull
  public final LinearLayout viewListUserBad;

  @NonNull
  public final LinearLayout viewSearchBC;

  @NonNull
  public final LinearLayout viewSearchSearchUserBad;

  @NonNull
  public final LinearLayout viewTip;

  private ViewRateOrderBadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRemove,
      @NonNull GhtkButton btnSave, @NonNull LinearLayout customGhtkCheckboxLlRoot,
      @NonNull GhtkEditText editSearchBC, @NonNull GhtkEditText editSearchUserBad,
      @NonNull GhtkEditText edtFeedback, @NonNull GhtkEditText edtReasonTipCOD,
      @NonNull GhtkEditText edtTip, @NonNull RecyclerView fragmentDialogCreateNewRequestImageList,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlComplainCrash,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlGetImage,
      @NonNull ImageView iconCheckbox, @NonNull LinearLayout linearAttention,
      @NonNull RecyclerView listAction, @NonNull RecyclerView listBC, @NonNull RecyclerView listTip,
      @NonNull RecyclerView listUserBad, @NonNull GhtkTextView textCOD,
      @NonNull GhtkTextView textContentBC, @NonNull GhtkTextView textContentListUserBad,
      @NonNull GhtkTextView textNotifyListBC, @NonNull GhtkTextView textNotifyListUserBad,
      @NonNull GhtkTextView textTimeKN, @NonNull GhtkTextView textTitleKN,
      @NonNull GhtkTextView txtTitleUploadImage, @NonNull LinearLayout viewBC,
      @NonNull RelativeLayout viewEdtTip, @NonNull LinearLayout viewFeedbackAndSave,
      @NonNull LinearLayout viewKieunai, @NonNull LinearLayout viewListUserBad,
      @NonNull LinearLayout viewSearchBC, @NonNull LinearLayout viewSearchSearchUserBad,
      @NonNull LinearLayout viewTip) {
    // Plain assignments with no copying or validation; the constructor relies entirely on the
    // checks done in bind.
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.customGhtkCheckboxLlRoot = customGhtkCheckboxLlRoot;
    this.editSearchBC = editSearchBC;
    this.editSearchUserBad = editSearchUserBad;
    this.edtFeedback = edtFeedback;
    this.edtReasonTipCOD = edtReasonTipCOD;
    this.edtTip = edtTip;
    this.fragmentDialogCreateNewRequestImageList = fragmentDialogCreateNewRequestImageList;
    this.fragmentDialogCreateNewRequestLlComplainCrash = fragmentDialogCreateNewRequestLlComplainCrash;
    this.fragmentDialogCreateNewRequestLlGetImage = fragmentDialogCreateNewRequestLlGetImage;
    this.iconCheckbox = iconCheckbox;
    this.linearAttention = linearAttention;
    this.listAction = listAction;
    this.listBC = listBC;
    this.listTip = listTip;
    this.listUserBad = listUserBad;
    this.textCOD = textCOD;
    this.textContentBC = textContentBC;
    this.textContentListUserBad = textContentListUserBad;
    this.textNotifyListBC = textNotifyListBC;
    this.textNotifyListUserBad = textNotifyListUserBad;
    this.textTimeKN = textTimeKN;
    this.textTitleKN = textTitleKN;
    this.txtTitleUploadImage = txtTitleUploadImage;
    this.viewBC = viewBC;
    this.viewEdtTip = viewEdtTip;
    this.viewFeedbackAndSave = viewFeedbackAndSave;
    this.viewKieunai = viewKieunai;
    this.viewListUserBad = viewListUserBad;
    this.viewSearchBC = viewSearchBC;
    this.viewSearchSearchUserBad = viewSearchSearchUserBad;
    this.viewTip = viewTip;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower LinearLayout return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the returned root has no parent, and its own layout_ attributes are
   * not turned into layout parameters until a container is supplied.
   */
  @NonNull
  public static ViewRateOrderBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with null, parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ViewRateOrderBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters, because LayoutInflater.inflate with attach set returns the parent,
    // not the new root, and bind must search from the root that it casts to LinearLayout. Adding
    // the view by hand afterwards gives the same attached result while keeping the root in hand.
    View root = inflater.inflate(R.layout.view_rate_order_bad, parent, false);
    // Attaching happens before bind, so if bind then throws, the inflated tree has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateOrderBadBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked top to bottom, so if both btnRemove and viewTip are absent, the message
      // names only btnRemove.
      id = R.id.btnRemove;
      // The local's declared type drives findChildViewById's generic result; a view with id
      // btnRemove that is not a LinearLayout throws ClassCastException here instead of breaking
      // out.
      LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnSave;
      GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.custom_ghtk_checkbox_ll_root;
      LinearLayout customGhtkCheckboxLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxLlRoot == null) {
        break missingId;
      }

      id = R.id.editSearchBC;
      GhtkEditText editSearchBC = ViewBindings.findChildViewById(rootView, id);
      if (editSearchBC == null) {
        break missingId;
      }

      id = R.id.editSearchUserBad;
      GhtkEditText editSearchUserBad = ViewBindings.findChildViewById(rootView, id);
      if (editSearchUserBad == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      GhtkEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.edtReasonTipCOD;
      GhtkEditText edtReasonTipCOD = ViewBindings.findChildViewById(rootView, id);
      if (edtReasonTipCOD == null) {
        break missingId;
      }

      id = R.id.edtTip;
      GhtkEditText edtTip = ViewBindings.findChildViewById(rootView, id);
      if (edtTip == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_image_list;
      RecyclerView fragmentDialogCreateNewRequestImageList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestImageList == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_complain_crash;
      LinearLayout fragmentDialogCreateNewRequestLlComplainCrash = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlComplainCrash == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_get_image;
      LinearLayout fragmentDialogCreateNewRequestLlGetImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlGetImage == null) {
        break missingId;
      }

      // Lookups reach views nested at any depth below rootView, so this view need not be a direct
      // child of the root; if the id occurs more than once, the first match in child order is
      // bound.
      id = R.id.iconCheckbox;
      ImageView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
        break missingId;
      }

      id = R.id.linear_attention;
      LinearLayout linearAttention = ViewBindings.findChildViewById(rootView, id);
      if (linearAttention == null) {
        break missingId;
      }

      id = R.id.listAction;
      RecyclerView listAction = ViewBindings.findChildViewById(rootView, id);
      if (listAction == null) {
        break missingId;
      }

      id = R.id.listBC;
      RecyclerView listBC = ViewBindings.findChildViewById(rootView, id);
      if (listBC == null) {
        break missingId;
      }

      id = R.id.listTip;
      RecyclerView listTip = ViewBindings.findChildViewById(rootView, id);
      if (listTip == null) {
        break missingId;
      }

      id = R.id.listUserBad;
      RecyclerView listUserBad = ViewBindings.findChildViewById(rootView, id);
      if (listUserBad == null) {
        break missingId;
      }

      id = R.id.textCOD;
      GhtkTextView textCOD = ViewBindings.findChildViewById(rootView, id);
      if (textCOD == null) {
        break missingId;
      }

      id = R.id.textContentBC;
      GhtkTextView textContentBC = ViewBindings.findChildViewById(rootView, id);
      if (textContentBC == null) {
        break missingId;
      }

      id = R.id.textContentListUserBad;
      GhtkTextView textContentListUserBad = ViewBindings.findChildViewById(rootView, id);
      if (textContentListUserBad == null) {
        break missingId;
      }

      id = R.id.textNotifyListBC;
      GhtkTextView textNotifyListBC = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyListBC == null) {
        break missingId;
      }

      id = R.id.textNotifyListUserBad;
      GhtkTextView textNotifyListUserBad = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyListUserBad == null) {
        break missingId;
      }

      id = R.id.textTimeKN;
      GhtkTextView textTimeKN = ViewBindings.findChildViewById(rootView, id);
      if (textTimeKN == null) {
        break missingId;
      }

      id = R.id.textTitleKN;
      GhtkTextView textTitleKN = ViewBindings.findChildViewById(rootView, id);
      if (textTitleKN == null) {
        break missingId;
      }

      id = R.id.txtTitleUploadImage;
      GhtkTextView txtTitleUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUploadImage == null) {
        break missingId;
      }

      id = R.id.viewBC;
      LinearLayout viewBC = ViewBindings.findChildViewById(rootView, id);
      if (viewBC == null) {
        break missingId;
      }

      id = R.id.viewEdtTip;
      // The only RelativeLayout reference, so the element with id viewEdtTip in the layout must be
      // a RelativeLayout or a subclass, or this assignment throws ClassCastException.
      RelativeLayout viewEdtTip = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTip == null) {
        break missingId;
      }

      id = R.id.viewFeedbackAndSave;
      LinearLayout viewFeedbackAndSave = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackAndSave == null) {
        break missingId;
      }

      id = R.id.viewKieunai;
      LinearLayout viewKieunai = ViewBindings.findChildViewById(rootView, id);
      if (viewKieunai == null) {
        break missingId;
      }

      id = R.id.viewListUserBad;
      LinearLayout viewListUserBad = ViewBindings.findChildViewById(rootView, id);
      if (viewListUserBad == null) {
        break missingId;
      }

      id = R.id.viewSearchBC;
      LinearLayout viewSearchBC = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBC == null) {
        break missingId;
      }

      id = R.id.viewSearchSearchUserBad;
      LinearLayout viewSearchSearchUserBad = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchSearchUserBad == null) {
        break missingId;
      }

      // Last check; getting past it means all thirty-three locals are non-null.
      id = R.id.viewTip;
      LinearLayout viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup, so a missing child is what
      // gets reported even when the root type is also wrong.
      return new ViewRateOrderBadBinding((LinearLayout) rootView, btnRemove, btnSave,
          customGhtkCheckboxLlRoot, editSearchBC, editSearchUserBad, edtFeedback, edtReasonTipCOD,
          edtTip, fragmentDialogCreateNewRequestImageList,
          fragmentDialogCreateNewRequestLlComplainCrash, fragmentDialogCreateNewRequestLlGetImage,
          iconCheckbox, linearAttention, listAction, listBC, listTip, listUserBad, textCOD,
          textContentBC, textContentListUserBad, textNotifyListBC, textNotifyListUserBad, textTimeKN,
          textTitleKN, txtTitleUploadImage, viewBC, viewEdtTip, viewFeedbackAndSave, viewKieunai,
          viewListUserBad, viewSearchBC, viewSearchSearchUserBad, viewTip);
    }
    // Converts the failing int id to its resource name in package:type/entry form, for example one
    // ending in id/viewTip when only the last check failed, so the message names the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: the method either returns a fully populated instance or throws,
    // so callers never have to null-check the fields one by one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
