/*
 * Holds typed references to the views of the internal_view_action_request layout, so callers can
 * reach them without repeated findViewById calls. A caller gets an instance from one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or by calling bind directly
 * on a root that is already inflated. bind looks up each of the 86 child views by id in a fixed
 * order and builds the binding only after every lookup succeeds; the first absent id ends the
 * lookups with a NullPointerException. The root must be a LinearLayout, and getRoot hands it back
 * so it can be placed in a parent or window. Nothing here sets text, listeners, adapters or
 * visibility; the binding only gathers references for other code to use.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.internalchat.actionpackage.ViewConfirmShipment;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Every field is final and is set once by the private constructor, so an instance can only come
 * from bind or from the inflate methods that call it. Implementing ViewBinding lets code that
 * accepts any binding call getRoot on this one.
 */
public final class InternalViewActionRequestBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is kept private and exposed through getRoot, which
   * narrows ViewBinding's View return type to LinearLayout. It is the object passed to bind, cast
   * to LinearLayout rather than looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the project class AddressOptionViewSearchOnl. The assignment in bind casts the
   * found view to this type, so the layout's view for R.id.addressCustome must be that class or a
   * subclass. Otherwise binding fails with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final AddressOptionViewSearchOnl addressCustome;

  /**
   * This field and the other btnClear fields are plain ImageView references. No click listener is
   * attached in this class, so any clearing behaviour has to be wired by the code that holds the
   * binding.
   */
  @NonNull
  public final ImageView btnClearCollection;

  @NonNull
  public final ImageView btnClearDetailAddress;

  @NonNull
  public final ImageView btnClearName;

  @NonNull
  public final ImageView btnClearNote;

  @NonNull
  public final ImageView btnClearNumberPhone;

  @NonNull
  public final ImageView btnClearValueProduct;

  /**
   * Despite the btn prefix, the field is typed LinearLayout, so a click listener set on it belongs
   * to the whole container and not to a Button widget.
   */
  @NonNull
  public final LinearLayout btnExpactedPick;

  /**
   * This field and chkBoxShopPay are two separate platform CheckBox references. Nothing in the
   * binding links them, so any rule that only one of them may be checked must be enforced by the
   * caller's listeners.
   */
  @NonNull
  public final CheckBox chkBoxClientPay;

  @NonNull
  public final CheckBox chkBoxShopPay;

  @NonNull
  public final GhtkTextView dateTime;

  /**
   * A RelativeLayout found only by its id. The binding records nothing about which other bound
   * fields sit inside it, so hiding it and changing the edit fields are independent calls from the
   * binding's point of view.
   */
  @NonNull
  public final RelativeLayout detailAddress;

  /**
   * Typed GhtkTextView even though the name starts with edit. The edt-prefixed fields are
   * GhtkEditText, so callers see only the text view type through this field.
   */
  @NonNull
  public final GhtkTextView editWeight;

  /**
   * The edt fields are GhtkEditText references. The binding reads no text from them, so any value
   * the user enters is collected by whatever code holds the binding.
   */
  @NonNull
  public final GhtkEditText edtDetailAddress;

  @NonNull
  public final GhtkEditText edtMoney;

  @NonNull
  public final GhtkEditText edtName;

  @NonNull
  public final GhtkEditText edtNote;

  @NonNull
  public final GhtkEditText edtValueProduct;

  /**
   * Uses the project CustomCheckbox type, unlike chkBoxClientPay and chkBoxShopPay, which are
   * platform CheckBox. The layout's view for this id must therefore be a CustomCheckbox, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CustomCheckbox fragmentDialogCreateNewRequestCbSelectPickaddress;

  /**
   * One of three RecyclerView fields, with rcvReason and rvActionPackage. The binding sets no
   * adapter or layout manager on any of them, so the caller must supply both before any items
   * appear.
   */
  @NonNull
  public final RecyclerView fragmentDialogCreateNewRequestImageList;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlAddNewReturnAddress;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlComplainCrash;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlEditPickAddress;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlGetImage;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlSelectPickaddress;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlSelectReturnaddress;

  /**
   * A platform Spinner, as is the return-address spinner below, while spinnerExpactedPick is the
   * project CustomSpinner. None of the spinners receives an adapter or selection listener here.
   */
  @NonNull
  public final Spinner fragmentDialogCreateNewRequestSpPickAddress;

  @NonNull
  public final Spinner fragmentDialogCreateNewRequestSpReturnAddress;

  @NonNull
  public final GhtkTextView fragmentDialogCreateNewRequestTxtAddNewAddress;

  @NonNull
  public final GhtkTextView fragmentDialogCreateNewRequestTxtPickaddress;

  @NonNull
  public final GhtkTextView fragmentDialogCreateNewRequestTxtReturnaddress;

  /**
   * A FrameLayout found by id and exposed as is. Any content placed inside it at run time is added
   * by other code, because the binding only keeps the reference.
   */
  @NonNull
  public final FrameLayout framePolicyPackage;

  @NonNull
  public final RelativeLayout giaHan;

  @NonNull
  public final LinearLayout liEditAddress;

  @NonNull
  public final LinearLayout liEditMass;

  @NonNull
  public final LinearLayout liEditNumber;

  @NonNull
  public final LinearLayout liEditPackageMoney;

  @NonNull
  public final LinearLayout linearAttention;

  /**
   * Typed TableLayout despite its linear prefix. The TableRow fields viewAppointmentTime,
   * viewSelectDate and viewSelectShift are looked up by their own ids, so they can be reached
   * without walking this table, and bind does not check that they sit inside it.
   */
  @NonNull
  public final TableLayout linearHenLich;

  @NonNull
  public final LinearLayout linearNote;

  @NonNull
  public final LinearLayout llConfirmShipment;

  /**
   * Named note but typed RelativeLayout. The text entry is the separate field edtNote, bound from
   * R.id.edt_note, while this field comes from R.id.note.
   */
  @NonNull
  public final RelativeLayout note;

  /**
   * A RecyclerView with no adapter attached here. Its contents, and any selection the caller reads
   * back from it, depend entirely on code outside the binding.
   */
  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final RelativeLayout reCollection;

  @NonNull
  public final RelativeLayout reName;

  @NonNull
  public final RelativeLayout reNumberPhone;

  @NonNull
  public final RelativeLayout reValue;

  @NonNull
  public final GhtkTextView rowOrderInfoPackageTvWeight;

  /**
   * A third RecyclerView, also left without an adapter or layout manager. It is independent of
   * rcvReason even though both are list containers in the same layout.
   */
  @NonNull
  public final RecyclerView rvActionPackage;

  /**
   * Typed CustomSpinner from the project views package rather than the platform Spinner. bind
   * casts the found view to this type, so the layout's view for R.id.spinnerExpactedPick must be a
   * CustomSpinner or subclass.
   */
  @NonNull
  public final CustomSpinner spinnerExpactedPick;

  @NonNull
  public final GhtkTextView textAdd;

  @NonNull
  public final GhtkTextView textExpactedPick;

  @NonNull
  public final GhtkTextView textNoteEditAddressReturn;

  @NonNull
  public final GhtkTextView textNotifiEcoDeliver;

  @NonNull
  public final GhtkTextView textNotifiEcoPick;

  @NonNull
  public final GhtkTextView textNotifySelectShift;

  @NonNull
  public final GhtkTextView textNotifyXfast;

  @NonNull
  public final GhtkTextView textTitleAppointment;

  @NonNull
  public final GhtkTextView textViewExtendSaveStoreNew;

  /**
   * Bound from the short id R.id.title. Lookups return the first descendant with a matching id, so
   * that shared name matters if nested layouts reuse it.
   */
  @NonNull
  public final GhtkTextView title;

  @NonNull
  public final GhtkTextView titleBuoiLay;

  @NonNull
  public final GhtkTextView titleCollection;

  @NonNull
  public final GhtkTextView titleDetail;

  @NonNull
  public final GhtkTextView titleGiaHan;

  @NonNull
  public final GhtkTextView titleName;

  @NonNull
  public final GhtkTextView titleNgayLay;

  @NonNull
  public final GhtkTextView titleNumberPhone;

  @NonNull
  public final GhtkTextView titleTemp;

  @NonNull
  public final GhtkTextView titleValue;

  @NonNull
  public final GhtkTextView tvValueUrgingReturn;

  @NonNull
  public final GhtkTextView txtAppointmentTime;

  @NonNull
  public final GhtkTextView txtContentAppointmentTime;

  @NonNull
  public final GhtkTextView txtGiaHan;

  /**
   * The only txt-prefixed field typed GhtkEditText. Every other txt field is a GhtkTextView, so
   * this is the only one of them exposed with the edit-text type.
   */
  @NonNull
  public final GhtkEditText txtNumberPhone;

  @NonNull
  public final GhtkTextView txtSession;

  @NonNull
  public final GhtkTextView txtShipCost;

  /**
   * A display field only. The binding computes no cost, so whatever txtShipCost and txtTotalCost
   * show is written by code that holds the binding.
   */
  @NonNull
  public final GhtkTextView txtTotalCost;

  @NonNull
  public final LinearLayout urgingReturn;

  /**
   * One of three TableRow fields, with viewSelectDate and viewSelectShift. Each is found directly
   * by its id, so showing or hiding a row does not require going through linearHenLich.
   */
  @NonNull
  public final TableRow viewAppointmentTime;

  /**
   * Typed with the project class ViewConfirmShipment. It is bound from R.id.view_confirm_shipment,
   * separately from the LinearLayout llConfirmShipment, so the two references can be handled
   * independently.
   */
  @NonNull
  public final ViewConfirmShipment viewConfirmShipment;

  @NonNull
  public final LinearLayout viewNotifySelectShift;

  @NonNull
  public final LinearLayout viewReasonCancelOrder;

  @NonNull
  public final LinearLayout viewSelectAddressReturn;

  @NonNull
  public final TableRow viewSelectDate;

  @NonNull
  public final TableRow viewSelectShift;

  @NonNull
  public final LinearLayout viewXFastExpected;

  /**
   * Private, so every instance comes from bind, which passes only references it has already found
   * to be non-null. The parameter order must match the argument list in bind's return statement
   * exactly. Many neighbouring parameters share a type, so a swap would still compile but would
   * wire the wrong view to a field.
   */
  private InternalViewActionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AddressOptionViewSearchOnl addressCustome, @NonNull ImageView btnClearCollection,
      @NonNull ImageView btnClearDetailAddress, @NonNull ImageView btnClearName,
      @NonNull ImageView btnClearNote, @NonNull ImageView btnClearNumberPhone,
      @NonNull ImageView btnClearValueProduct, @NonNull LinearLayout btnExpactedPick,
      @NonNull CheckBox chkBoxClientPay, @NonNull CheckBox chkBoxShopPay,
      @NonNull GhtkTextView dateTime, @NonNull RelativeLayout detailAddress,
      @NonNull GhtkTextView editWeight, @NonNull GhtkEditText edtDetailAddress,
      @NonNull GhtkEditText edtMoney, @NonNull GhtkEditText edtName, @NonNull GhtkEditText edtNote,
      @NonNull GhtkEditText edtValueProduct,
      @NonNull CustomCheckbox fragmentDialogCreateNewRequestCbSelectPickaddress,
      @NonNull RecyclerView fragmentDialogCreateNewRequestImageList,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlAddNewReturnAddress,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlComplainCrash,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlEditPickAddress,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlGetImage,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlSelectPickaddress,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlSelectReturnaddress,
      @NonNull Spinner fragmentDialogCreateNewRequestSpPickAddress,
      @NonNull Spinner fragmentDialogCreateNewRequestSpReturnAddress,
      @NonNull GhtkTextView fragmentDialogCreateNewRequestTxtAddNewAddress,
      @NonNull GhtkTextView fragmentDialogCreateNewRequestTxtPickaddress,
      @NonNull GhtkTextView fragmentDialogCreateNewRequestTxtReturnaddress,
      @NonNull FrameLayout framePolicyPackage, @NonNull RelativeLayout giaHan,
      @NonNull LinearLayout liEditAddress, @NonNull LinearLayout liEditMass,
      @NonNull LinearLayout liEditNumber, @NonNull LinearLayout liEditPackageMoney,
      @NonNull LinearLayout linearAttention, @NonNull TableLayout linearHenLich,
      @NonNull LinearLayout linearNote, @NonNull LinearLayout llConfirmShipment,
      @NonNull RelativeLayout note, @NonNull RecyclerView rcvReason,
      @NonNull RelativeLayout reCollection, @NonNull RelativeLayout reName,
      @NonNull RelativeLayout reNumberPhone, @NonNull RelativeLayout reValue,
      @NonNull GhtkTextView rowOrderInfoPackageTvWeight, @NonNull RecyclerView rvActionPackage,
      @NonNull CustomSpinner spinnerExpactedPick, @NonNull GhtkTextView textAdd,
      @NonNull GhtkTextView textExpactedPick, @NonNull GhtkTextView textNoteEditAddressReturn,
      @NonNull GhtkTextView textNotifiEcoDeliver, @NonNull GhtkTextView textNotifiEcoPick,
      @NonNull GhtkTextView textNotifySelectShift, @NonNull GhtkTextView textNotifyXfast,
      @NonNull GhtkTextView textTitleAppointment, @NonNull GhtkTextView textViewExtendSaveStoreNew,
      @NonNull GhtkTextView title, @NonNull GhtkTextView titleBuoiLay,
      @NonNull GhtkTextView titleCollection, @NonNull GhtkTextView titleDetail,
      @NonNull GhtkTextView titleGiaHan, @NonNull GhtkTextView titleName,
      @NonNull GhtkTextView titleNgayLay, @NonNull GhtkTextView titleNumberPhone,
      @NonNull GhtkTextView titleTemp, @NonNull GhtkTextView titleValue,
      @NonNull GhtkTextView tvValueUrgingReturn, @NonNull GhtkTextView txtAppointmentTime,
      @NonNull GhtkTextView txtContentAppointmentTime, @NonNull GhtkTextView txtGiaHan,
      @NonNull GhtkEditText txtNumberPhone, @NonNull GhtkTextView txtSession,
      @NonNull GhtkTextView txtShipCost, @NonNull GhtkTextView txtTotalCost,
      @NonNull LinearLayout urgingReturn, @NonNull TableRow viewAppointmentTime,
      @NonNull ViewConfirmShipment viewConfirmShipment,
      @NonNull LinearLayout viewNotifySelectShift,
      @NonNull LinearLayout viewReasonCancelOrder, @NonNull LinearLayout viewSelectAddressReturn,
      @NonNull TableRow viewSelectDate, @NonNull TableRow viewSelectShift,
      @NonNull LinearLayout viewXFastExpected) {
    // Each assignment stores a reference and copies nothing. The views stay part of their
    // hierarchy, and the binding keeps every one of them reachable for as long as the binding
    // itself is referenced.
    this.rootView = rootView;
    this.addressCustome = addressCustome;
    this.btnClearCollection = btnClearCollection;
    this.btnClearDetailAddress = btnClearDetailAddress;
    this.btnClearName = btnClearName;
    this.btnClearNote = btnClearNote;
    this.btnClearNumberPhone = btnClearNumberPhone;
    this.btnClearValueProduct = btnClearValueProduct;
    this.btnExpactedPick = btnExpactedPick;
    this.chkBoxClientPay = chkBoxClientPay;
    this.chkBoxShopPay = chkBoxShopPay;
    this.dateTime = dateTime;
    this.detailAddress = detailAddress;
    this.editWeight = editWeight;
    this.edtDetailAddress = edtDetailAddress;
    this.edtMoney = edtMoney;
    this.edtName = edtName;
    this.edtNote = edtNote;
    this.edtValueProduct = edtValueProduct;
    this.fragmentDialogCreateNewRequestCbSelectPickaddress = fragmentDialogCreateNewRequestCbSelectPickaddress;
    this.fragmentDialogCreateNewRequestImageList = fragmentDialogCreateNewRequestImageList;
    this.fragmentDialogCreateNewRequestLlAddNewReturnAddress = fragmentDialogCreateNewRequestLlAddNewReturnAddress;
    this.fragmentDialogCreateNewRequestLlComplainCrash = fragmentDialogCreateNewRequestLlComplainCrash;
    this.fragmentDialogCreateNewRequestLlEditPickAddress = fragmentDialogCreateNewRequestLlEditPickAddress;
    this.fragmentDialogCreateNewRequestLlGetImage = fragmentDialogCreateNewRequestLlGetImage;
    this.fragmentDialogCreateNewRequestLlSelectPickaddress = fragmentDialogCreateNewRequestLlSelectPickaddress;
    this.fragmentDialogCreateNewRequestLlSelectReturnaddress = fragmentDialogCreateNewRequestLlSelectReturnaddress;
    this.fragmentDialogCreateNewRequestSpPickAddress = fragmentDialogCreateNewRequestSpPickAddress;
    this.fragmentDialogCreateNewRequestSpReturnAddress = fragmentDialogCreateNewRequestSpReturnAddress;
    this.fragmentDialogCreateNewRequestTxtAddNewAddress = fragmentDialogCreateNewRequestTxtAddNewAddress;
    this.fragmentDialogCreateNewRequestTxtPickaddress = fragmentDialogCreateNewRequestTxtPickaddress;
    this.fragmentDialogCreateNewRequestTxtReturnaddress = fragmentDialogCreateNewRequestTxtReturnaddress;
    this.framePolicyPackage = framePolicyPackage;
    this.giaHan = giaHan;
    this.liEditAddress = liEditAddress;
    this.liEditMass = liEditMass;
    this.liEditNumber = liEditNumber;
    this.liEditPackageMoney = liEditPackageMoney;
    this.linearAttention = linearAttention;
    this.linearHenLich = linearHenLich;
    this.linearNote = linearNote;
    this.llConfirmShipment = llConfirmShipment;
    this.note = note;
    this.rcvReason = rcvReason;
    this.reCollection = reCollection;
    this.reName = reName;
    this.reNumberPhone = reNumberPhone;
    this.reValue = reValue;
    this.rowOrderInfoPackageTvWeight = rowOrderInfoPackageTvWeight;
    this.rvActionPackage = rvActionPackage;
    this.spinnerExpactedPick = spinnerExpactedPick;
    this.textAdd = textAdd;
    this.textExpactedPick = textExpactedPick;
    this.textNoteEditAddressReturn = textNoteEditAddressReturn;
    this.textNotifiEcoDeliver = textNotifiEcoDeliver;
    this.textNotifiEcoPick = textNotifiEcoPick;
    this.textNotifySelectShift = textNotifySelectShift;
    this.textNotifyXfast = textNotifyXfast;
    this.textTitleAppointment = textTitleAppointment;
    this.textViewExtendSaveStoreNew = textViewExtendSaveStoreNew;
    this.title = title;
    this.titleBuoiLay = titleBuoiLay;
    this.titleCollection = titleCollection;
    this.titleDetail = titleDetail;
    this.titleGiaHan = titleGiaHan;
    this.titleName = titleName;
    this.titleNgayLay = titleNgayLay;
    this.titleNumberPhone = titleNumberPhone;
    this.titleTemp = titleTemp;
    this.titleValue = titleValue;
    this.tvValueUrgingReturn = tvValueUrgingReturn;
    this.txtAppointmentTime = txtAppointmentTime;
    this.txtContentAppointmentTime = txtContentAppointmentTime;
    this.txtGiaHan = txtGiaHan;
    this.txtNumberPhone = txtNumberPhone;
    this.txtSession = txtSession;
    this.txtShipCost = txtShipCost;
    this.txtTotalCost = txtTotalCost;
    this.urgingReturn = urgingReturn;
    this.viewAppointmentTime = viewAppointmentTime;
    this.viewConfirmShipment = viewConfirmShipment;
    this.viewNotifySelectShift = viewNotifySelectShift;
    this.viewReasonCancelOrder = viewReasonCancelOrder;
    this.viewSelectAddressReturn = viewSelectAddressReturn;
    this.viewSelectDate = viewSelectDate;
    this.viewSelectShift = viewSelectShift;
    this.viewXFastExpected = viewXFastExpected;
  }

  /**
   * Returns the same root object that was given to bind. When the layout was inflated without
   * attaching, this is the view the caller adds to a parent or sets as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Cannot be null, because the constructor only ever receives the root that bind has already
    // cast to LinearLayout.
    return rootView;
  }

  /**
   * Inflates without a parent by delegating with null and false. The root's layout_ attributes are
   * therefore not resolved against any container, and the caller must add getRoot to a parent
   * later.
   */
  @NonNull
  public static InternalViewActionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null here is safe only because attachToParent is false, so the overload below never
    // calls addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent, optionally attaches the root, and binds it. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static InternalViewActionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. With true, LayoutInflater.inflate would return the
    // parent instead of the new root, and bind needs the inflated root itself. Passing parent
    // still lets the inflater build layout params for the root from that parent.
    View root = inflater.inflate(R.layout.internal_view_action_request, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs. If bind then throws for a
      // missing view, the root has already been added to parent.
      parent.addView(root);
    }
    // The binding wraps the freshly inflated root. Both inflate paths end here, so they share
    // bind's missing-view and type checks.
    return bind(root);
  }

  /**
   * Builds a binding over a hierarchy that is already inflated and whose root is a LinearLayout.
   * For example, if R.id.edtMoney is absent, the checks from addressCustome through
   * edt_detail_address pass, id becomes R.id.edtMoney, and the break skips the constructor. The
   * exception below then names that resource, and none of the later ids are searched.
   */
  @NonNull
  public static InternalViewActionRequestBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception below.
    int id;
    // The labelled block lets each failed check leave with a single break to the shared error path
    // after the block. Code after the block runs only when a lookup failed, because the block's
    // last statement returns.
    missingId: {
      // id is reassigned before every lookup, so at any break it holds the id that was not found.
      id = R.id.addressCustome;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup. In that case this first check
      // already fails and the error names addressCustome's id. The generic result is cast to the
      // local type on assignment, so a view with this id but of another class throws
      // ClassCastException here.
      AddressOptionViewSearchOnl addressCustome = ViewBindings.findChildViewById(rootView, id);
      if (addressCustome == null) {
        break missingId;
      }

      id = R.id.btn_clear_collection;
      // If several descendants share an id, the first match in child order is taken and later
      // duplicates are never seen by the binding.
      ImageView btnClearCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCollection == null) {
        break missingId;
      }

      id = R.id.btn_clear_detail_address;
      ImageView btnClearDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDetailAddress == null) {
        break missingId;
      }

      id = R.id.btn_clear_name;
      ImageView btnClearName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearName == null) {
        break missingId;
      }

      id = R.id.btn_clear_note;
      ImageView btnClearNote = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNote == null) {
        break missingId;
      }

      id = R.id.btn_clear_number_phone;
      ImageView btnClearNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNumberPhone == null) {
        break missingId;
      }

      id = R.id.btn_clear_value_product;
      ImageView btnClearValueProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnClearValueProduct == null) {
        break missingId;
      }

      id = R.id.btnExpactedPick;
      LinearLayout btnExpactedPick = ViewBindings.findChildViewById(rootView, id);
      if (btnExpactedPick == null) {
        break missingId;
      }

      id = R.id.chkBoxClientPay;
      CheckBox chkBoxClientPay = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxClientPay == null) {
        break missingId;
      }

      id = R.id.chkBoxShopPay;
      CheckBox chkBoxShopPay = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxShopPay == null) {
        break missingId;
      }

      id = R.id.dateTime;
      GhtkTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.detail_address;
      RelativeLayout detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.edit_weight;
      GhtkTextView editWeight = ViewBindings.findChildViewById(rootView, id);
      if (editWeight == null) {
        break missingId;
      }

      id = R.id.edt_detail_address;
      GhtkEditText edtDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtDetailAddress == null) {
        break missingId;
      }

      id = R.id.edtMoney;
      GhtkEditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edt_name;
      GhtkEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_note;
      GhtkEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edt_value_product;
      GhtkEditText edtValueProduct = ViewBindings.findChildViewById(rootView, id);
      if (edtValueProduct == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_cb_select_pickaddress;
      // The cast to CustomCheckbox happens on this assignment. A platform CheckBox under this id
      // would fail here with ClassCastException, not with the missing-view exception.
      CustomCheckbox fragmentDialogCreateNewRequestCbSelectPickaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestCbSelectPickaddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_image_list;
      RecyclerView fragmentDialogCreateNewRequestImageList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestImageList == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_add_new_return_address;
      LinearLayout fragmentDialogCreateNewRequestLlAddNewReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlAddNewReturnAddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_complain_crash;
      LinearLayout fragmentDialogCreateNewRequestLlComplainCrash = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlComplainCrash == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_edit_pick_address;
      LinearLayout fragmentDialogCreateNewRequestLlEditPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlEditPickAddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_get_image;
      LinearLayout fragmentDialogCreateNewRequestLlGetImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlGetImage == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_select_pickaddress;
      LinearLayout fragmentDialogCreateNewRequestLlSelectPickaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlSelectPickaddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_select_returnaddress;
      LinearLayout fragmentDialogCreateNewRequestLlSelectReturnaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlSelectReturnaddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_sp_pick_address;
      Spinner fragmentDialogCreateNewRequestSpPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestSpPickAddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_sp_return_address;
      Spinner fragmentDialogCreateNewRequestSpReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestSpReturnAddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_txt_addNewAddress;
      GhtkTextView fragmentDialogCreateNewRequestTxtAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestTxtAddNewAddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_txt_pickaddress;
      GhtkTextView fragmentDialogCreateNewRequestTxtPickaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestTxtPickaddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_txt_returnaddress;
      GhtkTextView fragmentDialogCreateNewRequestTxtReturnaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestTxtReturnaddress == null) {
        break missingId;
      }

      id = R.id.frame_policy_package;
      FrameLayout framePolicyPackage = ViewBindings.findChildViewById(rootView, id);
      if (framePolicyPackage == null) {
        break missingId;
      }

      id = R.id.gia_han;
      RelativeLayout giaHan = ViewBindings.findChildViewById(rootView, id);
      if (giaHan == null) {
        break missingId;
      }

      id = R.id.li_edit_address;
      LinearLayout liEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (liEditAddress == null) {
        break missingId;
      }

      id = R.id.li_edit_mass;
      LinearLayout liEditMass = ViewBindings.findChildViewById(rootView, id);
      if (liEditMass == null) {
        break missingId;
      }

      id = R.id.li_edit_number;
      LinearLayout liEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (liEditNumber == null) {
        break missingId;
      }

      id = R.id.li_edit_package_money;
      LinearLayout liEditPackageMoney = ViewBindings.findChildViewById(rootView, id);
      if (liEditPackageMoney == null) {
        break missingId;
      }

      id = R.id.linear_attention;
      LinearLayout linearAttention = ViewBindings.findChildViewById(rootView, id);
      if (linearAttention == null) {
        break missingId;
      }

      id = R.id.linear_hen_lich;
      // The found view must be a TableLayout. A LinearLayout with this id, as the field name might
      // suggest, would throw ClassCastException at this assignment.
      TableLayout linearHenLich = ViewBindings.findChildViewById(rootView, id);
      if (linearHenLich == null) {
        break missingId;
      }

      id = R.id.linear_note;
      LinearLayout linearNote = ViewBindings.findChildViewById(rootView, id);
      if (linearNote == null) {
        break missingId;
      }

      id = R.id.ll_confirm_shipment;
      LinearLayout llConfirmShipment = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmShipment == null) {
        break missingId;
      }

      id = R.id.note;
      // R.id.note and R.id.edt_note are different ids. Looking up edtNote's id here would find a
      // GhtkEditText where a RelativeLayout is expected and throw ClassCastException.
      RelativeLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rcv_reason;
      RecyclerView rcvReason = ViewBindings.findChildViewById(rootView, id);
      if (rcvReason == null) {
        break missingId;
      }

      id = R.id.re_collection;
      RelativeLayout reCollection = ViewBindings.findChildViewById(rootView, id);
      if (reCollection == null) {
        break missingId;
      }

      id = R.id.re_name;
      RelativeLayout reName = ViewBindings.findChildViewById(rootView, id);
      if (reName == null) {
        break missingId;
      }

      id = R.id.re_number_phone;
      RelativeLayout reNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (reNumberPhone == null) {
        break missingId;
      }

      id = R.id.re_value;
      RelativeLayout reValue = ViewBindings.findChildViewById(rootView, id);
      if (reValue == null) {
        break missingId;
      }

      id = R.id.row_order_info_package_tv_weight;
      GhtkTextView rowOrderInfoPackageTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderInfoPackageTvWeight == null) {
        break missingId;
      }

      id = R.id.rv_action_package;
      RecyclerView rvActionPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvActionPackage == null) {
        break missingId;
      }

      id = R.id.spinnerExpactedPick;
      // Cast to the project CustomSpinner type on assignment, unlike the two platform Spinner
      // lookups earlier in the sequence.
      CustomSpinner spinnerExpactedPick = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpactedPick == null) {
        break missingId;
      }

      id = R.id.textAdd;
      GhtkTextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.textExpactedPick;
      GhtkTextView textExpactedPick = ViewBindings.findChildViewById(rootView, id);
      if (textExpactedPick == null) {
        break missingId;
      }

      id = R.id.textNoteEditAddressReturn;
      GhtkTextView textNoteEditAddressReturn = ViewBindings.findChildViewById(rootView, id);
      if (textNoteEditAddressReturn == null) {
        break missingId;
      }

      id = R.id.textNotifiEcoDeliver;
      GhtkTextView textNotifiEcoDeliver = ViewBindings.findChildViewById(rootView, id);
      if (textNotifiEcoDeliver == null) {
        break missingId;
      }

      id = R.id.textNotifiEcoPick;
      GhtkTextView textNotifiEcoPick = ViewBindings.findChildViewById(rootView, id);
      if (textNotifiEcoPick == null) {
        break missingId;
      }

      id = R.id.textNotifySelectShift;
      GhtkTextView textNotifySelectShift = ViewBindings.findChildViewById(rootView, id);
      if (textNotifySelectShift == null) {
        break missingId;
      }

      id = R.id.textNotifyXfast;
      GhtkTextView textNotifyXfast = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyXfast == null) {
        break missingId;
      }

      id = R.id.text_title_appointment;
      GhtkTextView textTitleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAppointment == null) {
        break missingId;
      }

      id = R.id.textViewExtendSaveStoreNew;
      GhtkTextView textViewExtendSaveStoreNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtendSaveStoreNew == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is a short, common id. Because the first matching descendant wins, an earlier
      // child subtree that also uses title would be bound instead of the intended view.
      GhtkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_buoi_lay;
      GhtkTextView titleBuoiLay = ViewBindings.findChildViewById(rootView, id);
      if (titleBuoiLay == null) {
        break missingId;
      }

      id = R.id.title_collection;
      GhtkTextView titleCollection = ViewBindings.findChildViewById(rootView, id);
      if (titleCollection == null) {
        break missingId;
      }

      id = R.id.title_detail;
      GhtkTextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.title_gia_han;
      GhtkTextView titleGiaHan = ViewBindings.findChildViewById(rootView, id);
      if (titleGiaHan == null) {
        break missingId;
      }

      id = R.id.title_name;
      GhtkTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_ngay_lay;
      GhtkTextView titleNgayLay = ViewBindings.findChildViewById(rootView, id);
      if (titleNgayLay == null) {
        break missingId;
      }

      id = R.id.title_number_phone;
      GhtkTextView titleNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (titleNumberPhone == null) {
        break missingId;
      }

      id = R.id.title_temp;
      GhtkTextView titleTemp = ViewBindings.findChildViewById(rootView, id);
      if (titleTemp == null) {
        break missingId;
      }

      id = R.id.title_value;
      GhtkTextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.tv_value_urging_return;
      GhtkTextView tvValueUrgingReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUrgingReturn == null) {
        break missingId;
      }

      id = R.id.txt_appointment_time;
      GhtkTextView txtAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentTime == null) {
        break missingId;
      }

      id = R.id.txt_content_appointment_time;
      GhtkTextView txtContentAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtContentAppointmentTime == null) {
        break missingId;
      }

      id = R.id.txt_gia_han;
      GhtkTextView txtGiaHan = ViewBindings.findChildViewById(rootView, id);
      if (txtGiaHan == null) {
        break missingId;
      }

      id = R.id.txt_number_phone;
      // The lookup expects GhtkEditText even though the neighbouring txt lookups expect
      // GhtkTextView. The layout must keep an edit-text type for this id, or the assignment
      // throws.
      GhtkEditText txtNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPhone == null) {
        break missingId;
      }

      id = R.id.txt_session;
      GhtkTextView txtSession = ViewBindings.findChildViewById(rootView, id);
      if (txtSession == null) {
        break missingId;
      }

      id = R.id.txtShipCost;
      GhtkTextView txtShipCost = ViewBindings.findChildViewById(rootView, id);
      if (txtShipCost == null) {
        break missingId;
      }

      id = R.id.txtTotalCost;
      GhtkTextView txtTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCost == null) {
        break missingId;
      }

      id = R.id.urging_return;
      LinearLayout urgingReturn = ViewBindings.findChildViewById(rootView, id);
      if (urgingReturn == null) {
        break missingId;
      }

      id = R.id.view_appointment_time;
      TableRow viewAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentTime == null) {
        break missingId;
      }

      id = R.id.view_confirm_shipment;
      // Cast to ViewConfirmShipment on assignment, so the layout's view for this id must be that
      // class or a subclass.
      ViewConfirmShipment viewConfirmShipment = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmShipment == null) {
        break missingId;
      }

      id = R.id.viewNotifySelectShift;
      LinearLayout viewNotifySelectShift = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifySelectShift == null) {
        break missingId;
      }

      id = R.id.viewReasonCancelOrder;
      LinearLayout viewReasonCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewReasonCancelOrder == null) {
        break missingId;
      }

      id = R.id.viewSelectAddressReturn;
      LinearLayout viewSelectAddressReturn = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAddressReturn == null) {
        break missingId;
      }

      id = R.id.view_select_date;
      TableRow viewSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectDate == null) {
        break missingId;
      }

      id = R.id.viewSelectShift;
      TableRow viewSelectShift = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectShift == null) {
        break missingId;
      }

      // The last check. After it passes, all 86 child references are non-null and the constructor
      // call below cannot receive a null.
      id = R.id.viewXFastExpected;
      LinearLayout viewXFastExpected = ViewBindings.findChildViewById(rootView, id);
      if (viewXFastExpected == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to LinearLayout is the
      // last check made, so a root of another ViewGroup type fails with ClassCastException only
      // after all children were found. The arguments follow the constructor's parameter order.
      return new InternalViewActionRequestBinding((LinearLayout) rootView, addressCustome,
          btnClearCollection, btnClearDetailAddress, btnClearName, btnClearNote,
          btnClearNumberPhone, btnClearValueProduct, btnExpactedPick, chkBoxClientPay,
          chkBoxShopPay, dateTime, detailAddress, editWeight, edtDetailAddress, edtMoney, edtName,
          edtNote, edtValueProduct, fragmentDialogCreateNewRequestCbSelectPickaddress,
          fragmentDialogCreateNewRequestImageList, fragmentDialogCreateNewRequestLlAddNewReturnAddress,
          fragmentDialogCreateNewRequestLlComplainCrash,
          fragmentDialogCreateNewRequestLlEditPickAddress,
          fragmentDialogCreateNewRequestLlGetImage,
          fragmentDialogCreateNewRequestLlSelectPickaddress,
          fragmentDialogCreateNewRequestLlSelectReturnaddress,
          fragmentDialogCreateNewRequestSpPickAddress,
          fragmentDialogCreateNewRequestSpReturnAddress,
          fragmentDialogCreateNewRequestTxtAddNewAddress,
          fragmentDialogCreateNewRequestTxtPickaddress,
          fragmentDialogCreateNewRequestTxtReturnaddress, framePolicyPackage, giaHan, liEditAddress,
          liEditMass, liEditNumber, liEditPackageMoney, linearAttention, linearHenLich, linearNote,
          llConfirmShipment, note, rcvReason, reCollection, reName, reNumberPhone, reValue,
          rowOrderInfoPackageTvWeight, rvActionPackage, spinnerExpactedPick, textAdd,
          textExpactedPick, textNoteEditAddressReturn, textNotifiEcoDeliver, textNotifiEcoPick,
          textNotifySelectShift, textNotifyXfast, textTitleAppointment,
          textViewExtendSaveStoreNew, title, titleBuoiLay, titleCollection, titleDetail,
          titleGiaHan, titleName, titleNgayLay, titleNumberPhone, titleTemp, titleValue,
          tvValueUrgingReturn, txtAppointmentTime, txtContentAppointmentTime, txtGiaHan,
          txtNumberPhone, txtSession, txtShipCost, txtTotalCost, urgingReturn, viewAppointmentTime,
          viewConfirmShipment, viewNotifySelectShift, viewReasonCancelOrder, viewSelectAddressReturn,
          viewSelectDate, viewSelectShift, viewXFastExpected);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and both inflate methods are not forced to
    // catch it. A layout that lacks any bound id fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
