package com.bradenex.orderprocess.neworderv3.adapter.holder;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ViewEditInfoCustomer;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.LogAddress;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.Customer;
import com.bradenex.orderprocess.PickOptionType;
import com.bradenex.orderprocess.Product;
import com.bradenex.orderprocess.ShiftTime;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import java.util.ArrayList;
import java.util.Calendar;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {

    @BindView(11517)
    ViewEditInfoCustomer viewEditInfoCustomer;

    @BindView(10620)
    GhtkTextView textViewPickDateXfast;

    @BindView(11097)
    GhtkTextView tvXfastDeliver;

    Handler checkXfastConnectPointHandler;
    Runnable checkXfastConnectPoint;

    @BindView(9259)
    LinearLayout llPickEco;

    private boolean updateValueMoney;

    private boolean isSetValueFromCopyOldOrder;

    private boolean isEnableNewOrderV3;

    private void updateCustomer(PackageItemModel data, int position) {

        // Only return, exchange and redelivery fills count as not creating an order.
        viewEditInfoCustomer.isCreateOrder = mAdapter.type != FillOrderType.FILL_ORDER_TRA_HANG.getValue()
                && mAdapter.type != FillOrderType.FILL_ORDER_DOI_HANG.getValue()
                && mAdapter.type != FillOrderType.FILL_ORDER_RE_DELIVERY.getValue() ? true : false;

        viewEditInfoCustomer.setCallbackPopup(new ViewEditInfoCustomer.OnCallbackPopup() {
            @Override
            public void changedAddress(int address_level, boolean isPick) {
                // The position is captured when the row is bound, so it may no longer index the
                // list when this callback fires; a stale index returns before anything is written.
                if (position < 0 || position >= mAdapter.getData().size())
                    return;
                mAdapter.getData().get(position).setCustomer(viewEditInfoCustomer.getmCustomer());

                int address_level_origin = isValidAddress(viewEditInfoCustomer.getmCustomer());
                // The ECO pick row is shown only for ECO orders with a valid BC address.
                if (data.validAddressBC() && data.getTransportOptionType() == TransportOptionType.TYPE_ECO) {
                    llPickEco.setVisibility(View.VISIBLE);
                } else llPickEco.setVisibility(View.GONE);

                // Only-pick-money orders skip the transport switch check.
                if (!(data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY))
                    mAdapter.getOnActionOrderListener()
                            .checkSwitchTransportOrder(data, position);

                // Delivery post offices are fetched for ECO only from level 2; for pick address
                // changes only at levels 2 or 3. MoShop needs the customer's own address at level
                // 3, others at level 2.
                if (address_level >= 2 && data.getTransportOptionType() == TransportOptionType.TYPE_ECO &&
                        (!isPick || (address_level == 2 || address_level == 3))) {
                    if (address_level_origin >= 3 && SharedPrefGChat.isMoShop()) {
                        mAdapter.getOnActionOrderListener()
                                .getPostOfficeDeliver(data, position);
                    } else if (address_level_origin >= 2 && !SharedPrefGChat.isMoShop()) {
                        mAdapter.getOnActionOrderListener()
                                .getPostOfficeDeliver(data, position);
                    }
                }

                showDeliverTime(data, true, position);
                // The pick post office is reloaded when the pick address has just reached province
                // level, or for BBS once the delivery address has at least a province.
                if ((isPick && address_level == 1) ||
                        (!isPick && address_level_origin >= 1 &&
                                data.getTransportOptionType() == TransportOptionType.TYPE_BBS)) {
                    mAdapter.getOnActionOrderListener()
                            .getPostOfficePick(data, position);
                }
                // Address warnings start at level 3; capacity is checked only above level 3.
                if (address_level >= 3) {
                    if (mAdapter.getOnActionOrderListener() != null) {
                        mAdapter.getOnActionOrderListener().checkWarningAddress(data, position, false);
                    }
                    if (address_level > 3 && mAdapter.getOnActionOrderListener() != null) {
                        mAdapter.getOnActionOrderListener().checkCapacity(data, position);
                    }
                }

                if (data.validCallPickTime() && mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().loadPickTime(data, position);
                }
                if (mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                }
            }

            @Override
            public void changedNameOrTel(int type) {
                if (mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                }
                // Name or phone changes reload pick times only when picking for the shop.
                if (data.validCallPickTime() && data.isPickForShop() && mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().loadPickTime(data, position);
                }
            }

            @Override
            public void showProfile(String profileId, boolean isWarningProfile) {
                mAdapter.getOnActionOrderListener().showProfile(profileId, isWarningProfile);
            }

            @Override
            public void hideKeyboard() {
                mAdapter.getOnActionOrderListener().hideKeyboard();
            }

            @Override
            public void changeText(boolean onChange) {
                if (onChange) {
                    if (mAdapter.getData().size() > position)
                        mAdapter.getData().get(position).setCustomer(viewEditInfoCustomer.getmCustomer());
                }
            }

            @Override
            public void changeTextAddress(boolean onChange) {
                if (onChange) {
                    if (mAdapter.getData().size() > position) {
                        checkXfastConnectPointHandler.removeCallbacks(checkXfastConnectPoint);
                        // Removing the pending check before reposting means only the last address
                        // edit within 1500 ms triggers the Xfast connect point check.
                        checkXfastConnectPointHandler.postDelayed(checkXfastConnectPoint, 1500);
                    }
                }
            }

            @Override
            public void changePickOrderAtShop(boolean pickForShop) {
                // An unchanged value returns early, so repeated taps do not recalculate ship money
                // or rebind the row.
                if (data.isPickForShop() != pickForShop) {

                    TransportOptionType optionType = data.getTransportOptionType();

                    data.setPick_for_shop(pickForShop);

                    // Pick for shop keeps only NORMAL and BBS. Any other option is reset to
                    // NORMAL, pick money becomes "0", freeship "1" and the pick option COD.
                    if (optionType != TransportOptionType.TYPE_NORMAL
                            && optionType != TransportOptionType.TYPE_BBS)
                        data.setTransportOptionType(TransportOptionType.TYPE_NORMAL);

                    if (data.isPickForShop()) {
                        data.setPickMoney("0");
                    }

                    if (pickForShop) {
                        data.setIsFreeship("1");
                    }

                    if (data.getPickOptionType() != PickOptionType.COD) {
                        data.setPickOptionType(PickOptionType.COD);
                    }

                    // Xfast orders recheck the transport switch before ship money is recalculated
                    // with the new pick mode.
                    if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST ||
                            data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                        mAdapter.getOnActionOrderListener().checkSwitchTransportOrder(data, position);
                    }
                    mAdapter.getOnActionOrderListener().calculateShipMoney(data, position);

                    // The fields changed above only reach the screen once the row is rebound.
                    mAdapter.notifyItemChanged(position);

                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                    mAdapter.getOnActionOrderListener().checkWarningAddress(data, position, true);
                }
            }

            @Override
            public void parsedAddres(Customer value) {
                LogAddress item = new LogAddress();
                item.setId(data.getForm_id());
                item.setStatus("0");
                item.setProvinceId(value.prv_id);
                item.setDistrictId(value.dsc_id);
                item.setWardId(value.wrd_id);
                item.setStreetId(value.str_id);
                item.setLevel4Id(value.hml_id);
                item.setLevel5Id(value.corner_id);
                item.setAddress(value.add);
                // Created time is the current epoch milliseconds as a string.
                item.setCreated("" + Calendar.getInstance().getTimeInMillis());

                data.setLogAddress(item);

                // The inner data parameter shadows the order; both outcomes are ignored, so a
                // failed log never affects the form.
                CreateNewOrderV3Interacter.newInstance(mContext).logAddress(item, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFailure(String err) {

                    }
                });
            }

            @Override
            public void onValidTel() {
                // Delivery times are loaded only for NORMAL transport.
                if (data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL)
                    mAdapter.getOnActionOrderListener().loadDeliverTime(data, position);
            }

            @Override
            public void validOrderBottom() {

            }

            @Override
            public void changeCustomer() {

            }
        });

        viewEditInfoCustomer.setOnActionOrerLister(new ViewEditInfoCustomer.OnActionOrderLister() {

            @Override
            public void onAddOrder() {
                mAdapter.getOnActionOrderListener().onAddOrder(position, data);
            }

            @Override
            public void onCopyOrder(boolean checkCopy) {
                data.setCopyOrder(checkCopy);
                // Unchecking only clears the flag; a copy is requested only when checked.
                if (checkCopy)
                    mAdapter.getOnActionOrderListener().onCopyOrder(data, position);
            }

            @Override
            public void onRemoveOrder() {
                if (mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().onRemoveOrder(data, position);
                }
            }

            @Override
            public void showMessage(String msg) {
                if (mAdapter.getOnActionOrderListener() != null)
                    mAdapter.getOnActionOrderListener().showMsg(msg);
            }

            @Override
            public void onUpdateSuccessRate(String phone, String successRate) {
                // The rate is applied only if the phone still matches, so a result for a number
                // that has since been edited is dropped.
                if (!StringUtils.isEmpty(data.getCustomerTel()) && data.getCustomerTel().equals(phone)) {
                    data.setSuccessRate(successRate);
                    if (mAdapter.getOnActionOrderListener() != null)
                        mAdapter.getOnActionOrderListener().updateSuccessRate();
                }
            }

            @Override
            public void showContact() {
                if (mAdapter.getOnActionOrderListener() != null)
                    mAdapter.getOnActionOrderListener().showContact();
            }

            @Override
            public void scrollToPosition() {
                // The first row is never scrolled to.
                if (position == 0) return;
                mAdapter.getOnActionOrderListener().scrollPosition(position);
            }

            @Override
            public void onCopyOldOrder(Customer value) {
                String code = "";
                String action = "";
                // A suggested customer carries no products, so transport, value and weights are
                // reset and the action is logged with code "5"; otherwise the customer's products
                // replace the list and code "6" is logged.
                if (value.isSuggest()) {

                    code = "5";
                    action = "create_order_without_product";

                    data.setTransportType(new TransportType());
                    data.setTransportOptionType(TransportOptionType.TYPE_NORMAL);
                    data.setPickOptionType(PickOptionType.COD);
                    data.setPickOption("");

                    data.setValue("");
                    data.setTotal_weight("0");
                    data.setOriginal_weight("0");
                    if (SharedPrefGChat.isMoShop())
                        data.setPickMoney("0");

                    data.setListProduct(new ArrayList<>());
                    mAdapter.getOnActionOrderListener().onCopyOldOrder(value.isSuggest(), value, data, position);
                } else {
                    code = "6";
                    action = "create_order_with_product";

                    data.getListProduct().clear();
                    data.getListProduct().addAll(data.coverProduct(value.getProducts()));
                    // Transport, pick option and sizes are copied only when a package JSON is
                    // present; without it only the product list changes.
                    if (!StringUtils.isEmpty(value.getPackageJson())) {
                        PackageItemMoshop packageMoshop = new Gson().fromJson(value.getPackageJson(), PackageItemMoshop.class);
                        PackageItemModel item = packageMoshop.covertToModel(new PackageItemModel(), false, true);
                        data.setTransportType(item.getTransportType());
                        data.setTransportOptionType(item.getTransportOptionType());
                        data.setPickOptionType(item.getPickOptionType());
                        data.setPickOption(item.getPickOption());
                        data.setmWidth(item.getmWidth());
                        data.setmLong(item.getmLong());

                        // updateValueMoney is cleared before the height is applied, and
                        // isSetValueFromCopyOldOrder is raised before value and weights are
                        // copied; keep this order when moving these lines.
                        updateValueMoney = false;
                        data.setmHeight(item.getmHeight());

                        if (SharedPrefGChat.isMoShop()) {
                            data.setPickMoney(value.getPickMoney());
                            if (item.getListProduct() != null && item.getListProduct().size() > 0) {
                                // Sizes and weight are copied by product_id onto the first
                                // matching product; products with an empty id on either side are
                                // never matched.
                                for (Product product : item.getListProduct()) {
                                    for (Product productInPackage : data.getListProduct()) {
                                        if (!StringUtils.isEmpty(product.product_id)
                                                && !StringUtils.isEmpty(productInPackage.product_id)) {
                                            if (product.product_id.equals(productInPackage.product_id)) {
                                                productInPackage.mWidth = product.mWidth;
                                                productInPackage.mLong = product.mLong;
                                                productInPackage.mHeight = product.mHeight;
                                                productInPackage.weight = product.weight;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        isSetValueFromCopyOldOrder = true;

                        data.setValue(item.getValue());
                        data.setTotal_weight(item.getTotal_weight());
                        data.setOriginal_weight(item.getOriginal_weight());

                        mAdapter.getOnActionOrderListener().onCopyOldOrder(value.isSuggest(), value, data, position);
                    }

                    // Outside MoShop the products and UI are refreshed here directly.
                    if (!SharedPrefGChat.isMoShop()) {
                        updateProduct(data, position, true);
                        updateUI(data, position);
                        mAdapter.getOnActionOrderListener().changedListProduct(data, position);
                    }
                }

                LogUserUtils.setLog(new ActionLogModel("create_order",
                                code,
                                "Màn tạo đơn",
                                action),
                        viewEditInfoCustomer);

                mAdapter.getOnActionOrderListener().checkSwitchTransportOrder(data, position);
            }
        });

        viewEditInfoCustomer.setFrom(1);
        // A draft id of "0" means no draft, so no package id is set.
        if (data.getPkg_draft_id() != null && !data.getPkg_draft_id().equals("0")) {
            viewEditInfoCustomer.setPkgId(String.valueOf(data.getPkg_draft_id()));
        }

        viewEditInfoCustomer.setPickForShop(data.isPickForShop());
        // Only the first row can add orders, and it never shows copy order as selected.
        viewEditInfoCustomer.setEnableAddOrder(position == 0 ? true : false);
        viewEditInfoCustomer.setPosition(position);
        viewEditInfoCustomer.setSelectedCopyOrder(data.isCopyOrder() && position != 0 ? true : false);
        viewEditInfoCustomer.showFullError(false);
        viewEditInfoCustomer.setBaseFragment((Fragment) mAdapter.getBaseFragment().get());
        // Request ids 0 and 1 use the adapter's fill type; any other id uses customer type 1.
        viewEditInfoCustomer.setCustomerType(
                data.getRequest_id() == 1 || data.getRequest_id() == 0 ?
                        mAdapter.type :
                        1);

        viewEditInfoCustomer.setOnlyPickMoney(data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
        viewEditInfoCustomer.setCustomer(data.parseCustomer(), true);
        updateCopyInfoOrder(data, position);
    }

    /**
     * Address level from the filled ids: 0 with no province, 1 with province only, 2 with province
     * and district but no ward or street, 3 once a ward or street is also present.
     */
    public int isValidAddress(Customer customer) {
        if (StringUtils.isEmpty(customer.prv_id))
            return 0;
        else if (!StringUtils.isEmpty(customer.prv_id) && StringUtils.isEmpty(customer.dsc_id))
            return 1;
        else if (!StringUtils.isEmpty(customer.prv_id) && !StringUtils.isEmpty(customer.dsc_id)
                && StringUtils.isEmpty(customer.wrd_id) && StringUtils.isEmpty(customer.str_id))
            return 2;
        else if ((!StringUtils.isEmpty(customer.prv_id)
                && !StringUtils.isEmpty(customer.dsc_id))
                && (!StringUtils.isEmpty(customer.wrd_id)
                || !StringUtils.isEmpty(customer.str_id))) return 3;
        else if (customer.isValidAddressFullLv()) return 4;
        else return 0;
    }

    /**
     * itemPosition indexes the pick time list and is used only for non-Xfast transport; position
     * is the adapter row.
     */
    public void onSelectPickTime(PackageItemModel data, int itemPosition, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            updatePickTimeForXFast(data, position);
        } else if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            updatePickTimeForXFast2h(data, position);
        } else {
            data.setmPickTimeSelected((ShiftTime) data.getPickTimes().get(itemPosition));
            updatePickTime(data, data.getmPickTimeSelected().name, position);
            updateDataDeliverTime(data, position);
        }
        if (mAdapter.getOnActionOrderListener() != null) {
            mAdapter.getOnActionOrderListener().getBookingPoints(data, position);
        }
        mAdapter.getOnActionOrderListener().updateBtnOrder();
    }

    /**
     * Input must match "yyyy-MM-dd HH:mm:ss"; the time is shown as two-digit hour, "h", two-digit
     * minute, e.g. 8:05 gives "08h05".
     */
    private String getDisplayXFastTime(String timeInput) {
        Calendar date = Calendar.getInstance();
        date.setTime(DateTimeUtils.convertStringToDate(timeInput, "yyyy-MM-dd HH:mm:ss"));

        int hours = date.get(Calendar.HOUR_OF_DAY);
        int minute = date.get(Calendar.MINUTE);

        return (hours < 10
                ? "0" + hours
                : hours + "")
                + "h"
                + (minute < 10
                ? "0" + minute
                : minute + "");
    }

    /**
     * Only xfast_now with a delay pick date is displayed. The new layout shows the pick and
     * deliver window, the old one shows the raw time, and non-Xfast transport clears the text.
     */
    private void updatePickTimeForXFast(PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (data.getxFastObj() != null && !StringUtils.isEmpty(data.getxFastObj().getDate_to_delay_pick())) {
                if (data.getxFastObj().getXfastType().equals("xfast_now")) {

                    if (isEnableNewOrderV3) {
                        String displayTime = "Lấy & Giao "
                                + getDisplayXFastTime(data.getxFastObj().getDate_to_delay_pick())
                                + " - "
                                + getDisplayXFastTime(data.getxFastObj().getDate_to_delay_deliver());
                        tvXfastDeliver.setText(displayTime);
                        showHintXfast(data, true);
                    } else {
                        textViewPickDateXfast.setText(data.getxFastObj().getTime());
                    }
                }
            }
        } else {
            tvXfastDeliver.setText("");
        }
    }
}
