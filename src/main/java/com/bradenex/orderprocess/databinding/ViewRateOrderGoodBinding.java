/*
 * Binds the view_rate_order_good layout to typed references. inflate builds the view tree from
 * that layout and hands it to bind. bind looks up thirty-two required child views by id and passes
 * them, with the root, to the private constructor. Callers then reach each child through the
 * public final fields and the root through getRoot, with no further id lookups. The lookups run as
 * a fixed chain: the first id not found stops it and bind throws, so an instance exists only when
 * every child was found and the root is a LinearLayout.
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

public final class ViewRateOrderGoodBinding implements ViewBinding {
  /**
   * The layout's top-level view. It stays private and is exposed through getRoot. bind fills it by
   * casting the view it was given to LinearLayout, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down is set once by the constructor to the child that bind found
   * under the matching R.id. None can be null afterwards, because bind throws before construction
   * if any lookup fails. Each field's type must match the view class declared in the layout.
   * btnRemove, for instance, is a LinearLayout, not a button class.
   */
  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final GhtkButton btnSave;

  /**
   * Looked up by R.id.custom_ghtk_checkbox_ll_root. Snake_case ids such as this one,
   * fragment_dialog_create_new_request_image_list and linear_attention become camelCase field
   * names, so search the layout by the id form.
   */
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
   * This class sets no adapter or layout manager on this RecyclerView or on listAction, listBC,
   * listTip and listUserBad. A RecyclerView with no adapter shows no items.
   */
  @NonNull
  public final RecyclerView fragmentDialogCreateNewRequestImageList;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlComplainCrash;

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

  /**
   * viewEdtTip is the only RelativeLayout field. If its element in the layout changes class, this
   * type must change with it, or bind fails at the lookup.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor only stores the arguments, in the same order as the field declarations.
   */
  private ViewRateOrderGoodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRemove, @NonNull GhtkButton btnSave,
      @NonNull LinearLayout customGhtkCheckboxLlRoot, @NonNull GhtkEditText editSearchBC,
      @NonNull GhtkEditText editSearchUserBad, @NonNull GhtkEditText edtFeedback,
      @NonNull GhtkEditText edtReasonTipCOD, @NonNull GhtkEditText edtTip,
      @NonNull RecyclerView fragmentDialogCreateNewRequestImageList,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlComplainCrash,
      @NonNull ImageView iconCheckbox, @NonNull LinearLayout linearAttention,
      @NonNull RecyclerView listAction, @NonNull RecyclerView listBC,
      @NonNull RecyclerView listTip, @NonNull RecyclerView listUserBad,
      @NonNull GhtkTextView textCOD, @NonNull GhtkTextView textContentBC,
      @NonNull GhtkTextView textContentListUserBad, @NonNull GhtkTextView textNotifyListBC,
      @NonNull GhtkTextView textNotifyListUserBad, @NonNull GhtkTextView textTimeKN,
      @NonNull GhtkTextView textTitleKN, @NonNull GhtkTextView txtTitleUploadImage,
      @NonNull LinearLayout viewBC, @NonNull RelativeLayout viewEdtTip,
      @NonNull LinearLayout viewFeedbackAndSave, @NonNull LinearLayout viewKieunai,
      @NonNull LinearLayout viewListUserBad, @NonNull LinearLayout viewSearchBC,
      @NonNull LinearLayout viewSearchSearchUserBad, @NonNull LinearLayout viewTip) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same stored root on every call. This is the view a caller places into its
    // screen; the children stay inside it.
    return rootView;
  }

  @NonNull
  public static ViewRateOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate build LayoutParams suited to that parent's type. Passing false
    // makes inflate return the layout's own root instead of parent, which bind needs as its
    // starting view.
    View root = inflater.inflate(R.layout.view_rate_order_good, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // view goes after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws when the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated and never inflates anything itself. rootView must be
   * a LinearLayout that holds all thirty-two ids.
   */
  @NonNull
  public static ViewRateOrderGoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below.
    // Control cannot fall off the block's end, because the block finishes with a return.
    missingId: {
      // id is reassigned before each lookup, so at a break it names the view that was absent. For
      // example, if btnRemove and btnSave are found but custom_ghtk_checkbox_ll_root is not, id
      // still holds R.id.custom_ghtk_checkbox_ll_root when the throw reads it.
      id = R.id.btnRemove;
      // The found view is cast to the local's declared type. A layout view of a different class
      // under this id therefore throws ClassCastException rather than breaking out.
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

      // viewTip is the last lookup. Control reaches the constructor only once it, too, is found.
      id = R.id.viewTip;
      LinearLayout viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Arguments must follow the
      // constructor's parameter order. Swapping two views of the same type would still compile but
      // would bind each to the wrong field.
      return new ViewRateOrderGoodBinding((LinearLayout) rootView, btnRemove, btnSave,
          customGhtkCheckboxLlRoot, editSearchBC, editSearchUserBad, edtFeedback, edtReasonTipCOD,
          edtTip, fragmentDialogCreateNewRequestImageList,
          fragmentDialogCreateNewRequestLlComplainCrash, iconCheckbox, linearAttention, listAction,
          listBC, listTip, listUserBad, textCOD, textContentBC, textContentListUserBad,
          textNotifyListBC, textNotifyListUserBad, textTimeKN, textTitleKN, txtTitleUploadImage,
          viewBC, viewEdtTip, viewFeedbackAndSave, viewKieunai, viewListUserBad, viewSearchBC,
          viewSearchSearchUserBad, viewTip);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
