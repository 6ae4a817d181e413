/*
 * Callbacks for actions on order items, which an implementing screen must provide in full because
 * no method has a default. Most methods carry the PackageItemModel concerned together with its
 * position, and some add a View. A few take only a message, a ready-built popup or plain values.
 * Several names come in pairs that are separate methods, such as the two showErrorPopup overloads
 * and scrollToPosition beside scrollPosition.
 */
package com.bradenex.orderprocess.neworderv3.callback;

import android.view.View;
import android.widget.EditText;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.configservice.data.model.PolicyType;
import com.bradenex.orderprocess.fragment.CreateOrderNew.CategoryMorePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.PopupSurchargeDeliverNight;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectWeightBigSizePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportOptionType;

public interface OnActionOrderListener {

    /**
     * Position comes first here, while onRemoveOrder and most other methods take the item first.
     */
    void onAddOrder(int position, PackageItemModel itemModel);

    void onRemoveOrder(PackageItemModel item, int position);

    void showLimitValueMoney(PackageItemModel item, int position, boolean isShow, String message);

    void showPopupSizeBBS(SelectWeightBigSizePopup selectWeightBigSizePopup, PackageItemModel item);

    void showPopupXFast(PackageItemModel item, int position, View view);

    void submitRoutingBBS(PackageItemModel item, int position);

    void onCheckXfastLinkPoint(PackageItemModel item, int position);

    void showPopupXFast2h(PackageItemModel item, int position, View ivTransportType2h);

    void showPopupRefundOrderOption(PackageItemModel item, View view, int position, CharSequence str);

    void loadPickTime(PackageItemModel item, int position);

    void loadDeliverTime(PackageItemModel item, int position);

    void getBatchId(PackageItemModel item, int position);

    void showPopupTotalWeight(PackageItemModel item, int position);

    void updateTotalWeight(PackageItemModel item, int position);

    void showPopupPhuPhi(PackageItemModel item);

    void showPopupCategoryMore(View view, CategoryMorePopup popup);

    void logXFast(PackageItemModel itemOrder, int position);

    void selectedProduct(Product product, PackageItemModel item, int position);

    void showProductDetail(PackageItemModel item, int position, Product product, int type);

    void showPopupAddImage(PackageItemModel item, int position, Product product, int type);

    void showFullImage(PackageItemModel item, int position, Product product, int type);

    void changedListProduct(PackageItemModel item, int position);

    void calculateShipMoney(PackageItemModel item, int position);

    void getPickCOD(PackageItemModel item, int position);

    void showPopupPickAddress(View view, PackageItemModel item, int position);

    /**
     * One of five methods with no parameters, along with showWarningProhibited, updateBtnOrder,
     * showContact and hideKeyboard; none of them is given an item.
     */
    void updateSuccessRate();

    void getPostOfficePick(PackageItemModel item, int position);

    void selectPickTime(View view, PackageItemModel item, int position);

    void showListPostOfficeDeliver(View view, PackageItemModel item, int position);

    void getPostOfficeDeliver(PackageItemModel item, int position);

    void selectDeliverTime(View view, PackageItemModel item, int position);

    void selectNote(View view, PackageItemModel item, int position);

    void selectImageOrder(PackageItemModel item, int position);

    void openPopupAddImageOrder(PackageItemModel item, int position);

    void scrollAboveKeyboard(View view);

    void showKeyB(EditText mEdtNoteCashBack);

    void showInfoPhuPhi(PackageItemModel item);

    /**
     * The only method given coordinates, and no item or position travels with them.
     */
    void updateLocation(double latitude, double longitude);

    void showEditPickAddress(PackageItemModel item, int position);

    void onShowEditPickHubMap(PackageItemModel item, int position);

    /**
     * Differs from scrollPosition by also taking a float value.
     */
    void scrollToPosition(int position, float value);

    void calculateFeeShipOnlyMoney(PackageItemModel item, int position);

    /**
     * Two-argument overload; the three-argument form further down adds a boolean.
     */
    void showErrorPopup(String message, String action);

    void showWarningProhibited();

    void showPolicy(PackageItemModel item, int position, PolicyType policyType);

    void setTransportType(TransportOptionType transportOptionType, PackageItemModel item, int position);

    void receiveAtOfficeAction(PackageItemModel itemModel, int mPosition, View ivSurcharge);

    void checkCapacity(PackageItemModel item, int position);

    void checkSwitchTransportOrder(PackageItemModel item, int position);

    /**
     * reason is a plain int, so its allowed values are not fixed by this interface.
     */
    void onSelectDate(PackageItemModel item, int position, OnlyPickMoneyDTO dto, int reason);

    void onShowPostOffice(PackageItemModel item, int toPosition);

    void showListPostOfficePick(View view, PackageItemModel item, int position);

    void checkWarningAddress(PackageItemModel item, int position, boolean isPick);

    void onClickSelectSizeOrder(PackageItemModel item, int position);

    /**
     * Takes the product list view, its layout view and the typed text together, with newPos as the
     * row position.
     */
    void showAutocomplete(Autocomplete<Product> autocomplete, View listProduct, View lyProduct, String text, PackageItemModel itemOrder, int newPos);

    /**
     * Described by type, link, title and tag, while showPolicyV2Popup below is keyed only by a
     * policy id.
     */
    void showPolicyPopup(int type, String link, String title, TagOrder tag);

    void showPolicyV2Popup(int policyId);

    void updateBookingTempXfastLinkPoint(PackageItemModel itemXfastLinkPoint, int mPos);

    void deleteBooking(PackageItemModel item, int position);

    void onShowListHub(PackageItemModel item, int position);

    void showProfile(String url, boolean hasPlaceHolder);

    void getBookingPoints(PackageItemModel item, int position);

    void checkCheckBookingXFast(PackageItemModel item, int position);

    void loadDataWhenAddItem(PackageItemModel item, int position);

    void onCopyOrder(PackageItemModel item, int position);

    void updateBtnOrder();

    void showMsg(String msg);

    void scrollPosition(int position);

    void showPopupExplain(String title, String content);

    void showInfoInsurancePrice(PackageItemModel item);

    void showContact();

    /**
     * Besides the item and position, it receives a Customer and a checkContactPick flag.
     */
    void onCopyOldOrder(boolean checkContactPick, Customer customer, PackageItemModel itemModel, int position);

    void showPopup(BaseDialogFragment2 dialog);

    void showErrorPopup(String message, String action, boolean isKiotYes);

    void hideKeyboard();

    void showPopupAddImageForTagHighValue(PackageItemModel item, int position, TagModel tagModel);

    /**
     * Takes a ready-built popup, like showPopupSizeBBS and showPopupCategoryMore, rather than an
     * item.
     */
    void showPopupXFastNight(PopupSurchargeDeliverNight popupSurchargeDeliverNight);

    void showPopupTransportType(View view, PackageItemModel item, int position);
}
