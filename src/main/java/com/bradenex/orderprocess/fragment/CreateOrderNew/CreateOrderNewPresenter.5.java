package com.bradenex.orderprocess.fragment.CreateOrderNew;
import android.widget.SpinnerAdapter;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Presenter for the create-order screen. It builds fee-quote requests and order parameters from
 * the view state.
 */
class CreateOrderNewPresenter implements CreateOrderNewContract.Presenter {

    public static final int TYPE_FLY = 1;
    public static final int TYPE_XFAST = 2;
    public static final int TYPE_ECO = 3;
    public static final int TYPE_BIGSIZE = 4;
    CreateOrderNewInteracter mInteractor;
    CreateOrderNewFragment mView;
    AdapterShiftTime mAdapterPickTimes;
    AdapterShiftTime mAdapterDeliverTimes;
    ShiftTime mPickTimeSelected;

    TransportType mActionService = new TransportType();
    List<ItemAction> listTags = new ArrayList<>();
    Hub mPickAddressSelected;
    PostOffice mPostOfficeSelected = null;
    PostOffice mPostOfficeDeliver = null;
    ShiftTime mPickTimeSelectedXFast;
    ShiftTime mDeliverTimeSelected;
    public Map<Integer,String> mNoteMaps = new HashMap<>();
    boolean isCheckCondition = true;

    private int flagUploadImage = 0;
    private int pkgId = 0;

    private void reloadFeeShip() {
        // A quote needs a pick address, a customer, province and district ids, and either a ward
        // or a street id. Otherwise the ship money is reset to "0" and both surcharge views are
        // cleared with null.
        if(mPickAddressSelected == null || getCustomer() == null ||
                !(!getCustomer().prv_id.equals("") && !getCustomer().dsc_id.equals("")
                        && (!getCustomer().wrd_id.equals("") || !getCustomer().str_id.equals("")))) {
            getPackage().ship_money = "0";
            mView.updateShipMoney(String.format("%s đ", 0));
            updatePhuPhi3pl(null);
            updatePhuPhi(null);
            return;
        }
        mView.showLoadingShip(true);
        // Every type except BIGSIZE is quoted through getShipMoney with address ids. BIGSIZE is
        // quoted through getShipMoney3pl with address names and per-product dimensions.
        if (mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("weight", getPackage().weight);
            if (mPickAddressSelected != null) {
                requestParam.addParam("pick_address_id", mPickAddressSelected.hub_code);
                // The pick location ids are sent only when the pick hub is a post office.
                // Otherwise pick_address_id alone identifies it.
                if (mPickAddressSelected.isPostOffice) {
                    requestParam.addParam("pick_district_id", mPickAddressSelected.district_id);
                    requestParam.addParam("pick_province_id", mPickAddressSelected.province_id);
                    requestParam.addParam("pick_ward_id", mPickAddressSelected.ward_id);
                    requestParam.addParam("pick_street_id", mPickAddressSelected.street_id);
                }
            }

            requestParam.addParam("customer_district_id", getCustomer().dsc_id);
            requestParam.addParam("customer_province_id", getCustomer().prv_id);
            requestParam.addParam("customer_ward_id", getCustomer().wrd_id);
            requestParam.addParam("customer_street_id", getCustomer().str_id);
            // An empty hamlet id is sent as "-1" rather than as an empty value.
            if (getCustomer().hml_id.isEmpty()) {
                requestParam.addParam("customer_specific_id", "-1");
            } else {
                requestParam.addParam("customer_specific_id", getCustomer().hml_id);
            }
            // Only FLY maps to "fly". XFAST, ECO and the other road types are all sent as "road".
            requestParam.addParam("transport", mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                requestParam.addParam("is_xfast", "xteam");
                requestParam.addParam("customer_first_address", getCustomer().add);
            }
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                requestParam.addParam("is_economy", "1");
            }

            if (mView.cbPickPostOffice.isChecked()) {
                requestParam.addParam("pick_option", "post");
            } else {
                requestParam.addParam("pick_option", "cod");
            }

            // Tag 1: hàng dễ vỡ
            for (ItemAction actionService : getListTags()) {
                // The selection check sits in the condition, so is_breakable is always sent as "1"
                // and is left out otherwise. The declared value is sent only together with it.
                if (actionService.getmId() == 1 && actionService.isSelected()) {
                    requestParam.addParam("is_breakable", actionService.isSelected() ? "1" : "0");
                    requestParam.addParam("value", getPackage().packageValue);
                    break;
                }
            }
            requestParam.addParam("customer_tel", getCustomer().tel);

            mInteractor.getShipMoney(requestParam, new GhtkCallback<FeeShipObj>() {
                @Override
                public void onSuccess(FeeShipObj obj) {
                    mView.updateShipMoney(obj.getShipMoneyText());
                    getPackage().ship_money = String.valueOf(obj.getShipMoney());
                    updatePhuPhi(obj);
                    updateTotalMoney();
                }

                // On failure, both the displayed fee and package ship_money keep their previous
                // values.
                @Override
                public void onFailure(String mess) {

                }
            });
        } else {
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("pick_address", mPickAddressSelected.address);
            requestParam.addParam("pick_province", mPickAddressSelected.province_name);
            requestParam.addParam("pick_district", mPickAddressSelected.district_name);
            requestParam.addParam("pick_ward", mPickAddressSelected.ward_name);
            requestParam.addParam("pick_street", mPickAddressSelected.street_name);
            requestParam.addParam("pick_hamlet", mPickAddressSelected.hamlet_name);
            requestParam.addParam("customer_province", getCustomer().prv);
            requestParam.addParam("customer_district", getCustomer().dsc);
            requestParam.addParam("customer_ward", getCustomer().wrd);
            requestParam.addParam("customer_street", getCustomer().str);
            requestParam.addParam("customer_hamlet", getCustomer().hml);
            requestParam.addParam("customer_address", getCustomer().add);
            requestParam.addParam("customer_tel", getCustomer().tel);

            int index = 0;
            for (Product product : getListProducts()) {
                // Besides building the quote, this stores weightBigSize on each product, and
                // validOrder sends that field for BIGSIZE orders. The fee must be reloaded after
                // product edits, or the order carries a stale weight.
                product.weightBigSize = product.getWeightCalculatorWeightFee();
                requestParam.addParam("products[" + index + "][weight]", product.weight);
                requestParam.addParam("products[" + index + "][height]", product.mHeight);
                requestParam.addParam("products[" + index + "][length]", product.mLong);
                requestParam.addParam("products[" + index + "][width]", product.mWidth);
                requestParam.addParam("products[" + index + "][quantity]", product.getCount());
                index++;
            }
            // Only the last tag in listTags is considered, and it is always sent as tag[0],
            // whatever its position.
            if (!listTags.isEmpty()){
                ItemAction itemAction = listTags.get(listTags.size() - 1);
                if (itemAction.isSelected()){
                    requestParam.addParam("tag[" + 0 + "]", itemAction.getmId());
                }
            }
            mInteractor.getShipMoney3pl(requestParam, new GhtkCallback<FeeShip3plObj>() {
                @Override
                public void onSuccess(FeeShip3plObj obj) {
                    getPackage().ship_money = String.valueOf(obj.getValue());
                    mView.updateShipMoney(String.format("%s đ", Utils.formatMoney(obj.getValue())));
                    updatePhuPhi3pl(obj);
                    updateTotalMoney();
                }

                @Override
                public void onFailure(String mess) {

                }
            });
        }

    }

    public void changeAddress() {
        loadPickTime();
    }

    public SpinnerAdapter getAdapterPickTime() {
        return mAdapterPickTimes;
    }

    public SpinnerAdapter getAdapterDeliverTime() {
        return mAdapterDeliverTimes;
    }

    /**
     * Runs the checks in order and stops at the first failure, usually after a toast, returning
     * null. Only when every check passes does it return the assembled order parameters.
     */
    private RequestParam validOrder() {

        if (mView.viewEditInfoCustomer.isInvalidateCustomerAddress(true)) {
            return null;
        }

        if (!PhoneUtils.isValidPhoneNumber(getCustomer().tel)) {
            mView.showToast("Vui lòng nhập SĐT đúng định dạng");
            return null;
        }

        if (getCustomer().add.contains("***")) {
            mView.showToast("Địa chỉ nhận hàng không được chứa kí tự đặc biệt");
            return null;
        }
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (mPostOfficeSelected == null || StringUtils.isEmpty(mPostOfficeSelected.id) || mPostOfficeSelected.id.equals("0")) {
                mView.showToast("Vui lòng chọn BC gửi hàng.");
                return null;
            }

            if (mPostOfficeDeliver == null || StringUtils.isEmpty(mPostOfficeDeliver.id) || mPostOfficeDeliver.id.equals("0")) {
                mView.showToast("Vui lòng chọn BC nhận hàng.");
                return null;
            }
        }
        if (!validProduct()) {
            mView.showToast("Vui lòng nhập đầy đủ thông tin sản phẩm ! ");
            return null;
        }

        double package_value = Utils.parseDouble(getPackage().packageValue);
        // Despite its name, this holds the cash-on-delivery amount (pick_money). It must be 0 or
        // at least 10000, so 5000 is rejected and 0 is accepted.
        double ship_money = Utils.parseDouble(getPackage().pick_money);

        if (ship_money < 10000 && ship_money != 0) {
            mView.showToast("Tiền thu hộ phải lớn hơn hoặc bằng 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
            return null;
        }

        if (package_value == 0) {
            mView.showToast("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
            return null;
        }

        double weight = Utils.parseDouble(getPackage().weight);

        // Weight limits are inclusive. ECO allows up to 100, BIGSIZE allows 20 to 1000, and every
        // other type allows up to 20. A weight of 20 passes both BIGSIZE and regular. A weight of
        // 20.5 fails regular.
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO || mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && weight > 100d) {
                mView.showToast(mView.getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_eco));
                return null;
            }
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE && (weight > 1000d || weight < 20d)) {
                mView.showToast(mView.getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_big_size));
                mView.updateShowErrorWeightProduct();
                return null;
            }

        } else {
            if (weight > 20d) {
                mView.showToast(mView.getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang));
                return null;
            }
        }
        RequestParam requestParam = new RequestParam();

        int i = 0;
        for (Product product : getListProducts()) {
            // BIGSIZE products need valid size and weight, and every product needs a valid weight.
            // The first invalid product stops validation.
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE && (!product.isValidateSize() || !product.isValidateWeight())) {
                mView.showToast("Vui lòng nhập đầy đủ thông tin sản phẩm !");
                return null;
            }

            if (!product.isValidateWeight()) {
                mView.showToast("Vui lòng nhập đầy đủ thông tin sản phẩm !");
                return null;
            }

            requestParam.addParam("data[Package][0][Order][" + i + "][product_name]", product.full_name);
            requestParam.addParam("data[Package][0][Order][" + i + "][quantity]", product.getCount());
            requestParam.addParam("data[Package][0][Order][" + i + "][product_code]", product.sku);

            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                requestParam.addParam("data[Package][0][Order][" + i + "][height]", product.mHeight);
                requestParam.addParam("data[Package][0][Order][" + i + "][length]", product.mLong);
                requestParam.addParam("data[Package][0][Order][" + i + "][width]", product.mWidth);
                requestParam.addParam("data[Package][0][Order][" + i + "][weight]", product.weightBigSize);
            } else {
                requestParam.addParam("data[Package][0][Order][" + i + "][weight]", product.weight);
            }
            i++;
        }
        // BIGSIZE sends dimensions per product and marks the order is_3pl. Other types send
        // package-level dimensions.
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            requestParam.addParam("data[Package][0][is_3pl]", 1);
        } else {
            requestParam.addParam("data[Package][0][height]", getPackage().mHeight);
            requestParam.addParam("data[Package][0][length]", getPackage().mLong);
            requestParam.addParam("data[Package][0][width]", getPackage().mWidth);
        }

        String customer_first_address = getCustomer().add;

        requestParam.addParam("data[Package][0][customer_tel]", getCustomer().tel);
        requestParam.addParam("data[Package][0][customer_fullname]", getCustomer().name);
        requestParam.addParam("data[Package][0][customer_province_id]", getCustomer().prv_id);
        requestParam.addParam("data[Package][0][customer_district_id]", getCustomer().dsc_id);
        requestParam.addParam("data[Package][0][customer_specific_id]", getCustomer().hml_id);

        if (mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            requestParam.addParam("data[Package][0][total_weight]", getPackage().weight);
        }


        // Unselected tags and tags with id 0 are skipped, and the indices stay contiguous.
        // Selected ids 0, 3 and 5 give tags[0]=3 and tags[1]=5.
        int index_tag = 0;
        for (ItemAction action : listTags) {
            if (action.isSelected() && (action.getmId() != 0)) {
                requestParam.addParam("data[Package][0][tags][" + index_tag + "]", action.getmId());
                index_tag++;
            }
        }

        requestParam.addParam("data[Package][0][customer_street_id]", getCustomer().str_id);
        requestParam.addParam("data[Package][0][customer_ward_id]", getCustomer().wrd_id);
        requestParam.addParam("data[Package][0][customer_first_address]", customer_first_address);
        // The cast drops any fraction, so 15000.7 is sent as 15000.
        requestParam.addParam("data[Package][0][pick_money]", (int) ship_money);
        requestParam.addParam("data[Package][0][is_freeship]", mActionService.isShopPayShip ? 1 : 0);

        if (mPickAddressSelected != null) {
            if (mPickAddressSelected.isPostOffice) {
                requestParam.addParam("data[Package][0][station_ff_id]", mPickAddressSelected.id);
            }
            requestParam.addParam("data[Package][0][pick_address_id]", mPickAddressSelected.hub_code);
        }

        requestParam.addParam("data[Package][0][value]", getPackage().packageValue);

        String note = getNote();
        // is_fragile comes from a non-empty note under key -8, not from the selected tags.
        if (!StringUtils.isEmpty(mNoteMaps.get(-8))) {
            requestParam.addParam("data[Package][0][is_fragile]", 1);
        }
        requestParam.addParam("data[Package][0][addedNote]", 1);
        requestParam.addParam("data[Package][0][message]", note);

        // ECO always uses the post pick option, even with the checkbox unchecked. For ECO,
        // mPostOfficeSelected was already checked above.
        if (!mView.cbPickPostOffice.isChecked() && mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            requestParam.addParam("data[Package][0][pick_option]", "cod");
        } else {
            if (mPostOfficeSelected == null) {
                mView.showToast("Vui lòng chọn BC gửi hàng !");
                return null;
            }
            requestParam.addParam("data[Package][0][station_id_pick]", mPostOfficeSelected.id);
            requestParam.addParam("data[Package][0][pick_option]", "post");
        }

        requestParam.addParam("data[Package][0][transport]", mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");

        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (mPickTimeSelectedXFast == null) {
                mView.showToast("Vui lòng chọn lại thời gian dự kiến lấy hàng !");
                return null;
            }
            // pick_session is added before the empty check. On an empty session the whole request
            // is discarded anyway.
            String time_xast = mPickTimeSelectedXFast.getShiftXFastObj().getSession_val();
            requestParam.addParam("data[Package][0][deliver_option]", "xteam");
            requestParam.addParam("data[Package][0][pick_session]", time_xast);
            if (time_xast.isEmpty()) {
                mView.showToast("Vui lòng chọn lại thời gian dự kiến lấy hàng !");
                return null;
            }
        } else {
            // ECO accepts a missing pick time and never sends a deliver time. Every other
            // non-XFAST type needs both.
            if (mPickTimeSelected == null || mPickTimeSelected.type.isEmpty()) {
                if (mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    mView.showToast("Vui lòng chọn lại thời gian dự kiến lấy hàng !");
                    return null;
                }
            } else {
                requestParam.addParam("data[Package][0][pick_time]", mPickTimeSelected.type);
            }

            if (mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                if (mDeliverTimeSelected == null || mDeliverTimeSelected.type.isEmpty()) {
                    mView.showToast("Vui lòng chọn lại thời gian dự kiến giao hàng !");
                    return null;
                } else {
                    requestParam.addParam("data[Package][0][deliver_time]", mDeliverTimeSelected.type);
                }
            }
        }


        // Both the checkbox and isCheckCondition must hold, and each failure shows the same toast.
        if (!mView.cbCondition.isChecked()) {
            mView.showToast("Vui lòng đọc và đồng ý điều khoản và quy định của GHTK ! ");
            return null;
        } else {
            if (!isCheckCondition) {
                mView.showToast("Vui lòng đọc và đồng ý điều khoản và quy định của GHTK ! ");
                return null;
            }
        }

        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            // For ECO, mPostOfficeDeliver cannot be null here because the ECO check near the top
            // already returned on null.
            requestParam.addParam("data[Package][0][desc_po_id]", mPostOfficeDeliver.id);
            requestParam.addParam("data[Package][0][is_economy]", 1);
        }

        return requestParam;
    }

    @Override
    public void onCreateOrder() {
        // The parameters returned by validOrder are only tested for null. The MOSHOP path receives
        // 4 when pkgId is non-zero and 2 otherwise.
        if (validOrder() != null) {
            if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                createNewOrderMoshop(pkgId!=0?4:2);
            } else {
                checkListProductUploadImage(11);
            }
        } else {
            validateShowError();
        }
    }

    /**
     * Counts finished uploads and returns true only on the call that reaches the number of
     * selected image paths, then resets to 0. With 3 images, calls one and two return false and
     * the third returns true. With no images, the first call already returns true because 1 >= 0.
     */
    private synchronized boolean checkSuccessImage() {
        if(++flagUploadImage>=getPathImageOrderSelected().size()){
            flagUploadImage = 0;
            return true;

        } else return false;

    }

    public void updateTotalMoney() {
        long pickMoney = NumberUtils.toLong(getPackage().pick_money, 0L);
        if (!mActionService.isShopPayShip) {
            // Shop không trả phí ship: cộng thêm phí ship và phụ phí vào tổng tiền thu
            pickMoney += NumberUtils.toLong(getPackage().ship_money, 0L) + NumberUtils.toLong(getPackage().getExtFees(), 0L);
        }
        // Unparsable amounts count as 0. For example, pick 100000, ship 30000 and fees 5000 show
        // 135000 when the shop does not pay the shipping, and 100000 when it does.
        mView.tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(pickMoney)));
    }
}
