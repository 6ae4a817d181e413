/*
 * Holds typed references to the views of the fragment_create_new_package_office layout, whose top
 * view is a LinearLayout. inflate builds the tree and passes the root to bind. bind looks up
 * twenty-seven required children by id in order, takes one more reference straight from the root,
 * and hands all of them to the private constructor. Any child not found stops bind with a
 * NullPointerException naming that resource, so a binding only exists with every field set. Two
 * fields share the PostOfficeList2 type but come from different ids, so they refer to separate
 * views.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentCreateNewPackageOfficeBinding implements ViewBinding {
  /**
   * The top LinearLayout; layoutCreatePackageWithPostofficeLlRoot refers to this same object, so
   * changes made through either reference affect one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and assigned once from bind's results, so none is null; apart from the
   * root alias, each field is looked up by the id its name mirrors.
   */
  @NonNull
  public final LinearLayout btnSelectNote;

  @NonNull
  public final ImageView clearImageIv;

  @NonNull
  public final ImageView clearNoteView;

  @NonNull
  public final GhtkEditText editNote;

  /**
   * Bound from fragment_create_new_package_office_postoffice_list; the second PostOfficeList2
   * field further down comes from a different id, so callers must pick the field for the list they
   * mean.
   */
  @NonNull
  public final PostOfficeList2 fragmentCreateNewPackageOfficePostofficeList;

  /**
   * The fields from here through layoutCreatePackageWithPostofficeProgress come from ids sharing
   * the layout_create_package_with_postoffice prefix, one field per id with that id camel-cased
   * into the name.
   */
  @NonNull
  public final Button layoutCreatePackageWithPostofficeBtnTryagain;

  @NonNull
  public final GhtkTextView layoutCreatePackageWithPostofficeEmptyList;

  @NonNull
  public final LinearLayout layoutCreatePackageWithPostofficeFlShow;

  @NonNull
  public final ImageView layoutCreatePackageWithPostofficeImgSelectPickAtShop;

  @NonNull
  public final ImageView layoutCreatePackageWithPostofficeImgSelectSendAtPostoffice;

  @NonNull
  public final ImageView layoutCreatePackageWithPostofficeImgToogle;

  @NonNull
  public final PostOfficeList2 layoutCreatePackageWithPostofficeList;

  @NonNull
  public final LinearLayout layoutCreatePackageWithPostofficeLlEmptyResult;

  @NonNull
  public final LinearLayout layoutCreatePackageWithPostofficeLlLoading;

  @NonNull
  public final LinearLayout layoutCreatePackageWithPostofficeLlMoreoption;

  @NonNull
  public final LinearLayout layoutCreatePackageWithPostofficeLlPickAtShop;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutCreatePackageWithPostofficeLlRoot;

  @NonNull
  public final LinearLayout layoutCreatePackageWithPostofficeLlSendAtPostoffice;

  @NonNull
  public final ProgressBar layoutCreatePackageWithPostofficeProgress;

  @NonNull
  public final GhtkTextView noteBCEco;

  @NonNull
  public final LinearLayout noteMoreGroupView;

  @NonNull
  public final ImageView packageIv;

  @NonNull
  public final CardView packageIvLayout;

  @NonNull
  public final GhtkTextView textNotifiNote;

  @NonNull
  public final GhtkTextView textNotifyOrderWeightPostOffice;

  @NonNull
  public final GhtkTextView textPickOrderAtLocation;

  @NonNull
  public final GhtkTextView textTitleNote;

  @NonNull
  public final LinearLayout viewNotifyNote;

  /**
   * Private, so bind is the only source of instances; parameter order must match the argument list
   * at the end of bind, because many adjacent parameters share a type and a swap would still
   * compile while binding the wrong views.
   */
  private FragmentCreateNewPackageOfficeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectNote, @NonNull ImageView clearImageIv,
      @NonNull ImageView clearNoteView, @NonNull GhtkEditText editNote,
      @NonNull PostOfficeList2 fragmentCreateNewPackageOfficePostofficeList,
      @NonNull Button layoutCreatePackageWithPostofficeBtnTryagain,
      @NonNull GhtkTextView layoutCreatePackageWithPostofficeEmptyList,
      @NonNull LinearLayout layoutCreatePackageWithPostofficeFlShow,
      @NonNull ImageView layoutCreatePackageWithPostofficeImgSelectPickAtShop,
      @NonNull ImageView layoutCreatePackageWithPostofficeImgSelectSendAtPostoffice,
      @NonNull ImageView layoutCreatePackageWithPostofficeImgToogle,
      @NonNull PostOfficeList2 layoutCreatePackageWithPostofficeList,
      @NonNull LinearLayout layoutCreatePackageWithPostofficeLlEmptyResult,
      @NonNull LinearLayout layoutCreatePackageWithPostofficeLlLoading,
      @NonNull LinearLayout layoutCreatePackageWithPostofficeLlMoreoption,
      @NonNull LinearLayout layoutCreatePackageWithPostofficeLlPickAtShop,
      @NonNull LinearLayout layoutCreatePackageWithPostofficeLlRoot,
      @NonNull LinearLayout layoutCreatePackageWithPostofficeLlSendAtPostoffice,
      @NonNull ProgressBar layoutCreatePackageWithPostofficeProgress,
      @NonNull GhtkTextView noteBCEco, @NonNull LinearLayout noteMoreGroupView,
      @NonNull ImageView packageIv, @NonNull CardView packageIvLayout,
      @NonNull GhtkTextView textNotifiNote, @NonNull GhtkTextView textNotifyOrderWeightPostOffice,
      @NonNull GhtkTextView textPickOrderAtLocation, @NonNull GhtkTextView textTitleNote,
      @NonNull LinearLayout viewNotifyNote) {
    this.rootView = rootView;
    this.btnSelectNote = btnSelectNote;
    this.clearImageIv = clearImageIv;
    this.clearNoteView = clearNoteView;
    this.editNote = editNote;
    this.fragmentCreateNewPackageOfficePostofficeList = fragmentCreateNewPackageOfficePostofficeList;
    this.layoutCreatePackageWithPostofficeBtnTryagain = layoutCreatePackageWithPostofficeBtnTryagain;
    this.layoutCreatePackageWithPostofficeEmptyList = layoutCreatePackageWithPostofficeEmptyList;
    this.layoutCreatePackageWithPostofficeFlShow = layoutCreatePackageWithPostofficeFlShow;
    this.layoutCreatePackageWithPostofficeImgSelectPickAtShop = layoutCreatePackageWithPostofficeImgSelectPickAtShop;
    this.layoutCreatePackageWithPostofficeImgSelectSendAtPostoffice = layoutCreatePackageWithPostofficeImgSelectSendAtPostoffice;
    this.layoutCreatePackageWithPostofficeImgToogle = layoutCreatePackageWithPostofficeImgToogle;
    this.layoutCreatePackageWithPostofficeList = layoutCreatePackageWithPostofficeList;
    this.layoutCreatePackageWithPostofficeLlEmptyResult = layoutCreatePackageWithPostofficeLlEmptyResult;
    this.layoutCreatePackageWithPostofficeLlLoading = layoutCreatePackageWithPostofficeLlLoading;
    this.layoutCreatePackageWithPostofficeLlMoreoption = layoutCreatePackageWithPostofficeLlMoreoption;
    this.layoutCreatePackageWithPostofficeLlPickAtShop = layoutCreatePackageWithPostofficeLlPickAtShop;
    this.layoutCreatePackageWithPostofficeLlRoot = layoutCreatePackageWithPostofficeLlRoot;
    this.layoutCreatePackageWithPostofficeLlSendAtPostoffice = layoutCreatePackageWithPostofficeLlSendAtPostoffice;
    this.layoutCreatePackageWithPostofficeProgress = layoutCreatePackageWithPostofficeProgress;
    this.noteBCEco = noteBCEco;
    this.noteMoreGroupView = noteMoreGroupView;
    this.packageIv = packageIv;
    this.packageIvLayout = packageIvLayout;
    this.textNotifiNote = textNotifiNote;
    this.textNotifyOrderWeightPostOffice = textNotifyOrderWeightPostOffice;
    this.textPickOrderAtLocation = textPickOrderAtLocation;
    this.textTitleNote = textTitleNote;
    this.viewNotifyNote = viewNotifyNote;
  }

  /**
   * Returns the same LinearLayout object as layoutCreatePackageWithPostofficeLlRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root without parent-resolved layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentCreateNewPackageOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPackageOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching is
    // done separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_create_new_package_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPackageOfficeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run in the order shown, and the first null breaks out with id still set to that
    // lookup's id; for example, if clear_note_view and noteBCEco are both absent, the message
    // names clear_note_view.
    missingId: {
      id = R.id.btnSelectNote;
      // The lookup result is cast to the declared local type at assignment, so a view of another
      // type under this id throws ClassCastException instead of taking the missing-id path.
      LinearLayout btnSelectNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNote == null) {
        break missingId;
      }

      id = R.id.clear_image_iv;
      ImageView clearImageIv = ViewBindings.findChildViewById(rootView, id);
      if (clearImageIv == null) {
        break missingId;
      }

      id = R.id.clear_note_view;
      ImageView clearNoteView = ViewBindings.findChildViewById(rootView, id);
      if (clearNoteView == null) {
        break missingId;
      }

      id = R.id.edit_note;
      GhtkEditText editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      // Every lookup searches beneath rootView rather than beneath an earlier result, so each view
      // only has to be somewhere under the root, not inside any particular container.
      id = R.id.fragment_create_new_package_office_postoffice_list;
      PostOfficeList2 fragmentCreateNewPackageOfficePostofficeList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackageOfficePostofficeList == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_btn_tryagain;
      Button layoutCreatePackageWithPostofficeBtnTryagain = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeBtnTryagain == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_empty_list;
      GhtkTextView layoutCreatePackageWithPostofficeEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeEmptyList == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_fl_show;
      LinearLayout layoutCreatePackageWithPostofficeFlShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeFlShow == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_img_select_pick_at_shop;
      ImageView layoutCreatePackageWithPostofficeImgSelectPickAtShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeImgSelectPickAtShop == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_img_select_send_at_postoffice;
      ImageView layoutCreatePackageWithPostofficeImgSelectSendAtPostoffice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeImgSelectSendAtPostoffice == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_img_toogle;
      ImageView layoutCreatePackageWithPostofficeImgToogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeImgToogle == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_list;
      PostOfficeList2 layoutCreatePackageWithPostofficeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeList == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_ll_empty_result;
      LinearLayout layoutCreatePackageWithPostofficeLlEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeLlEmptyResult == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_ll_loading;
      LinearLayout layoutCreatePackageWithPostofficeLlLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeLlLoading == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_ll_moreoption;
      LinearLayout layoutCreatePackageWithPostofficeLlMoreoption = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeLlMoreoption == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_ll_pick_at_shop;
      LinearLayout layoutCreatePackageWithPostofficeLlPickAtShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeLlPickAtShop == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup or id check, so it can never be reported
      // missing; a root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout layoutCreatePackageWithPostofficeLlRoot = (LinearLayout) rootView;

      id = R.id.layout_create_package_with_postoffice_ll_send_at_postoffice;
      LinearLayout layoutCreatePackageWithPostofficeLlSendAtPostoffice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeLlSendAtPostoffice == null) {
        break missingId;
      }

      id = R.id.layout_create_package_with_postoffice_progress;
      ProgressBar layoutCreatePackageWithPostofficeProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePackageWithPostofficeProgress == null) {
        break missingId;
      }

      id = R.id.noteBCEco;
      GhtkTextView noteBCEco = ViewBindings.findChildViewById(rootView, id);
      if (noteBCEco == null) {
        break missingId;
      }

      id = R.id.note_more_group_view;
      LinearLayout noteMoreGroupView = ViewBindings.findChildViewById(rootView, id);
      if (noteMoreGroupView == null) {
        break missingId;
      }

      id = R.id.package_iv;
      ImageView packageIv = ViewBindings.findChildViewById(rootView, id);
      if (packageIv == null) {
        break missingId;
      }

      // package_iv_layout must be a CardView while package_iv must be an ImageView; both are
      // required even if hidden at runtime, because bind checks only presence, not visibility.
      id = R.id.package_iv_layout;
      CardView packageIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageIvLayout == null) {
        break missingId;
      }

      id = R.id.textNotifiNote;
      GhtkTextView textNotifiNote = ViewBindings.findChildViewById(rootView, id);
      if (textNotifiNote == null) {
        break missingId;
      }

      id = R.id.textNotifyOrderWeightPostOffice;
      GhtkTextView textNotifyOrderWeightPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyOrderWeightPostOffice == null) {
        break missingId;
      }

      id = R.id.textPickOrderAtLocation;
      GhtkTextView textPickOrderAtLocation = ViewBindings.findChildViewById(rootView, id);
      if (textPickOrderAtLocation == null) {
        break missingId;
      }

      id = R.id.textTitleNote;
      GhtkTextView textTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNote == null) {
        break missingId;
      }

      // Last required lookup; getting past it means all twenty-seven children were found.
      id = R.id.viewNotifyNote;
      LinearLayout viewNotifyNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifyNote == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already passed as
      // layoutCreatePackageWithPostofficeLlRoot, so both fields end up identical.
      return new FragmentCreateNewPackageOfficeBinding((LinearLayout) rootView, btnSelectNote,
          clearImageIv, clearNoteView, editNote, fragmentCreateNewPackageOfficePostofficeList,
          layoutCreatePackageWithPostofficeBtnTryagain, layoutCreatePackageWithPostofficeEmptyList,
          layoutCreatePackageWithPostofficeFlShow, layoutCreatePackageWithPostofficeImgSelectPickAtShop,
          layoutCreatePackageWithPostofficeImgSelectSendAtPostoffice,
          layoutCreatePackageWithPostofficeImgToogle, layoutCreatePackageWithPostofficeList,
          layoutCreatePackageWithPostofficeLlEmptyResult, layoutCreatePackageWithPostofficeLlLoading,
          layoutCreatePackageWithPostofficeLlMoreoption, layoutCreatePackageWithPostofficeLlPickAtShop,
          layoutCreatePackageWithPostofficeLlRoot, layoutCreatePackageWithPostofficeLlSendAtPostoffice,
          layoutCreatePackageWithPostofficeProgress, noteBCEco, noteMoreGroupView, packageIv,
          packageIvLayout, textNotifiNote, textNotifyOrderWeightPostOffice, textPickOrderAtLocation,
          textTitleNote, viewNotifyNote);
    }
    // getResourceName gives the full package:type/entry form of the id, which is concatenated into
    // the message; the exception type is NullPointerException even though no null is dereferenced
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
