package com.bradenex.orderprocess.neworderv3.adapter.holder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.configservice.ui.customviews.CustomPolicyView;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.CategoryMorePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.OrderProductPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectWeightBigSizePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ViewEditInfoCustomer;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.OrderProductAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductDTO;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.Product;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import com.bradenex.orderprocess.utils.CacherDataUtils;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.view.SingleClickListener;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * View holder for one order in the multi-order list. It binds products, customer header, pick
 * money, ship fee and totals, and forwards product actions to the outer ListOrderAdapter listener
 * with this order and its position.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {
    //view này dành cho trường hợp show full dĩa hàng
    @BindView(R.id.rv_product)
    RecyclerView listProducts;

    //view show list sản phẩm rút gọn khi đã ẩn form dĩa hàng
    @BindView(R.id.ll_show_list_product_popup)
    LinearLayout llShowListProductPopup;

    @BindView(R.id.viewEditInfoCustomer)
    ViewEditInfoCustomer viewEditInfoCustomer;

    @BindView(R.id.viewPostOfficeDeliver)
    View viewPostOfficeDeliver;

    @BindView(R.id.rl_dia_chi_giao_ve_shop)
    RelativeLayout rlDiaChiGiaoVeShop;

    @BindView(R.id.ll_pick_normal)
    LinearLayout llPickNormal;

    @BindView(R.id.tvPickMoneyForPickOrderToShop)
    GhtkTextView tvPickMoneyForPickOrderToShop;

    @BindView(R.id.rlPickMoney)
    View rlPickMoney;

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    @BindView(R.id.viewCouponCreatePurseRequest)
    GhtkTextView viewCouponCreatePurseRequest;

    @BindView(R.id.editPickMoney)
    GhtkEditText editPickMoney;

    @BindView(R.id.ship_content)
    LinearLayout shipContent;

    @BindView(R.id.tvPhuPhi)
    TextView tvPhuPhi;

    @BindView(R.id.tvTotalOnlyPickMoney)
    GhtkTextView tvTotalOnlyPickMoney;

    @BindView(R.id.vPolicyV3)
    CustomPolicyView vPolicyV3;

    /**
     * When true, deleting products never removes order tag 7. Nothing in this class sets it to
     * true.
     */
    private boolean isAgriculturalConfig = false; //isAgriculturalConfig Cấu hình nhóm hàng tĩnh

    /**
     * isUpdateAll builds a fresh product adapter. Otherwise the existing adapter is reused and
     * refilled, and one is created only if none is attached yet. Listeners are set again on every
     * call so their closures hold the current data and position.
     */
    private void updateProduct(PackageItemModel data,
                               int position,
                               boolean isUpdateAll) {
        OrderProductAdapter adapter;
        if (isUpdateAll) {
            RecyclerUtils.setupVerticalRecyclerView(mContext,
                    listProducts);
            adapter = new OrderProductAdapter(data.initProduct(),
                    ((ListOrderAdapter) mAdapter).type);
            adapter.setTransportType(data.getTransportOptionType());
            listProducts.setAdapter(adapter);
        } else  {
            adapter = (OrderProductAdapter) listProducts.getAdapter();
            if (adapter == null) {
                RecyclerUtils.setupVerticalRecyclerView(mContext,
                        listProducts);
                adapter = new OrderProductAdapter(data.initProduct(),
                        ((ListOrderAdapter) mAdapter).type);
                adapter.setTransportType(data.getTransportOptionType());
                listProducts.setAdapter(adapter);
            } else {
                adapter.setTransportType(data.getTransportOptionType());
                adapter.setType(((ListOrderAdapter) mAdapter).type);
                adapter.setData(data.initProduct());
                adapter.setListCategorySuggestAll(CacherDataUtils.getListCategory());
                adapter.setmIdLocal(data.getUuId() + "");
                // The adapter variable is reassigned above, so the lambda needs this effectively
                // final copy.
                OrderProductAdapter currentAdapter = adapter;
                // The refresh is posted so it runs after the current bind or layout pass instead
                // of inside it.
                listProducts.post(() -> {
                    currentAdapter.notifyDataSetChanged();
                });
            }
        }
        adapter.setOnActionItemListener(new OrderProductAdapter.OnActionItemListener() {
            @Override
            public void showAutocomplete(Autocomplete<Product> autocompletePopup, View containerView,
                                         View dropDown, String apiURL, boolean isSearchAll, int size_limit) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showAutocomplete(autocompletePopup,
                        containerView,
                        dropDown,
                        apiURL,
                        data,
                        position);
            }

            @Override
            public void showPopupAddImage(Product product, int type) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupAddImage(data,
                        position,
                        product,
                        type);
            }

            @Override
            public void showPopup(BaseDialogFragment2 fragment) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopup(fragment);
            }

            @Override
            public void showPopupSizeBBS(SelectWeightBigSizePopup popup) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupSizeBBS(popup, data);
            }

            @Override
            public void showMsg(String msg) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showMsg(msg);

            }

            @Override
            public void showFullImage(Product product, int index) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showFullImage(data,
                        position,
                        product,
                        index);
            }

            @Override
            public void updateBtnOrder() {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateBtnOrder();
            }

            @Override
            public void showProductDetail(Product product, int index) {
                if (SharedPrefOrder.isEnableProductManager(mContext)) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showProductDetail(data,
                            position,
                            product,
                            index);
                } else {
                    SelectProductPopup selectProductPopup = SelectProductPopup.newInstance(product, new SelectProductPopup.OnCallbackPopup() {
                        @Override
                        public void onDismiss(Product product) {
                        }

                        @Override
                        public void onCreated(Product productNew) {
                            List<Product> listProduct = data.getListProduct();
                            listProduct.add(productNew);
                            data.getListProduct().clear();
                            data.getListProduct().addAll(listProduct);
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateTotalWeight(data, position);
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().changedListProduct(data, position);
                            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_REFRESH_ORDER_ITEM, position);
                        }

                        @Override
                        public void onUpdated(Product productUpdate) {
                            // Rebuilds the list with every entry whose product_id equals the
                            // edited one replaced by the edited product. Each listed product needs
                            // a non-null product_id or equals throws.
                            List<Product> productsAddTemplate = new ArrayList<>();
                            for (Product p : data.getListProduct()) {
                                if (!p.product_id.equals(productUpdate.product_id)) {
                                    productsAddTemplate.add(p);
                                } else {
                                    // Keeps the row's selection state, which the popup's product
                                    // does not carry.
                                    productUpdate.isSelected = p.isSelected;
                                    productsAddTemplate.add(productUpdate);
                                }
                            }
                            data.getListProduct().clear();
                            data.getListProduct().addAll(productsAddTemplate);
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateTotalWeight(data, position);
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().changedListProduct(data, position);
                            // Full rebind, because the replaced product objects differ from those
                            // the current adapter holds.
                            updateProduct(data, position, true);
                        }

                        @Override
                        public void onLogEvent(String event, Bundle bundle) {

                        }
                    });
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopup(selectProductPopup);
                }
            }

            @Override
            public void updateTotalWeight() {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateTotalWeight(data, position);
            }

            @Override
            public void logProduct(int action) {
                // Only action 3 reports a list change upward. Other action values are ignored
                // here.
                if (action == 3) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().changedListProduct(data, position);
                }
            }

            @Override
            public void selectedProduct(Product product) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().selectedProduct(product,
                        data,
                        position);

                // set Tag nông sản thực phẩm
                List<Product> chosen = new ArrayList<>();
                chosen.add(product);

                boolean isAgricultural = false;
                // A product tag id of 5800 marks the order with order tag 7. The loop keeps going
                // after a match, which only costs time.
                for (TagProductDTO tag : product.getTags()) {
                    //DEFINE agricultural ID là 5800
                    if (tag.getId() == 5800) {
                        isAgricultural = true;
                    }
                }

                if (isAgricultural) {
                    // Tag 7 is added at most once. The delete handler relies on this because it
                    // removes only the first occurrence.
                    if (!data.getTagIds().contains(7)) {
                        data.getTagIds().add(7);
                    }
                    // Selecting only ever turns the policy flag on. Turning it off happens only on
                    // delete.
                    vPolicyV3.setCheckNongSanThucPhamKho(true);
                }
            }

            @Override
            public void showPopupCategoryMore(View view, CategoryMorePopup popup) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupCategoryMore(view, popup);
            }

            @Override
            public void onChangeProductName() {
                updateToolTip(data);
            }

            @Override
            public void onDeletedProduct(Product product) {
                //Không cho người dùng xóa tag này nếu trong cấu hình đây là nhóm hàng đã đc cấu hình sẵn
                int agrIndex = data.getTagIds().indexOf(7);
                // remove(agrIndex) removes by position, not by the value 7. That is why indexOf
                // comes first. Passing 7 directly would remove the eighth tag.
                if (agrIndex != -1 && !isAgriculturalConfig) { //7 là Tag Nông sản thực phẩm tươi sống
                    boolean isContainAgricultural = false;
                    // Tag 7 stays while any product still in the order carries tag 5800.
                    for (Product p : data.getListProduct()) {
                        for (TagProductDTO tag : p.getTags()) {
                            //DEFINE agricultural ID là 5800
                            if (tag.getId() == 5800) {
                                isContainAgricultural = true;
                            }
                        }
                    }

                    if (!isContainAgricultural) {
                        data.getTagIds().remove(agrIndex);
                        vPolicyV3.setCheckNongSanThucPhamKho(false);
                    }
                }
            }
        });

        // Shown when the full product form is hidden. It opens a popup over the same product list.
        llShowListProductPopup.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View vLay) {
                OrderProductPopup productPopup;
                productPopup = OrderProductPopup.newInstance()
                        .setType_transport(data.getTransportOptionType())
                        .setListProductSelected(data.getListProduct())
                        .setOnActionListener(products -> {
                            // A null or empty result leaves the current product list untouched.
                            if (products != null && products.size() > 0) {
                                data.getListProduct().clear();
                                data.getListProduct().addAll(products);
                                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateTotalWeight(data, position);
                                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().changedListProduct(data, position);
                                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_ORDER_ITEM, position);
                                // Logged again on confirm. The same event name is also logged when
                                // the popup opens.
                                LogUserUtil(vLay, "seal_deal_new_product", new Bundle());

                                // set Tag nông sản thực phẩm
                                boolean isAgricultural = false;
                                for (Product p : products) {
                                    for (TagProductDTO tag : p.getTags()) {
                                        //DEFINE NONG SAN THUC PHAM TUOI SONG id là 5800
                                        if (tag.getId() == 5800) {
                                            isAgricultural = true;
                                        }
                                    }
                                }

                                if (isAgricultural) {
                                    if (!data.getTagIds().contains(7)) {
                                        data.getTagIds().add(7);
                                    }
                                    vPolicyV3.setCheckNongSanThucPhamKho(true);
                                }
                            }
                        });

                // Fired when the popup closes without a list change. Only the agricultural tag is
                // synced, with the same add-only rule as above.
                productPopup.onActionListenerIgnoreUnChange = (products -> {
                    // chỉ set Tag nông sản thực phẩm, không cập nhật list product
                    boolean isAgricultural = false;
                    for (Product p : products) {
                        for (TagProductDTO tag : p.getTags()) {
                            //DEFINE agricultural ID là 5800
                            if (tag.getId() == 5800) {
                                isAgricultural = true;
                            }
                        }
                    }

                    if (isAgricultural) {
                        if (!data.getTagIds().contains(7)) {
                            data.getTagIds().add(7);
                        }
                        vPolicyV3.setCheckNongSanThucPhamKho(true);
                    }
                });

                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopup(productPopup);
                LogUserUtil(vLay, "seal_deal_new_product", new Bundle());
            }
        });

        // The short product summary is refreshed last, after the list and listeners are in place.
        updateDataShortView(data, position);
    }

    public void updateItemData(ListOrderAdapter.PAYLOADS payloads,
                                       int position) {
        // Skips the refresh when the context can no longer run UI work.
        if (!Utils.isValidContextForExecute(mContext)) return;
        // Posted so notifyItemChanged does not run while the outer list is binding this item.
        itemView.post(() -> {
            ((ListOrderAdapter) mAdapter).notifyItemChanged(position,
                    payloads);
        });
    }

    private void updateCopyInfoOrder(PackageItemModel data, int position) {
        // The copy action appears on every order except the first, and only when the list holds
        // more than one order. Copy and pick-at-shop are never visible together.
        boolean showCopy = false;
        if (((ListOrderAdapter) mAdapter).getData().size() > 1
                && position >= 1) {
            showCopy = true;
        }

        if (showCopy) {
            viewEditInfoCustomer.getLlPickAtShop().setVisibility(View.GONE);
            viewEditInfoCustomer.getLlCopyOrder().setVisibility(View.VISIBLE);
        } else {
            boolean showPickShop = false;
            // Pick-at-shop needs the shop setting enabled and a package type that is neither
            // isGiaoKHMoiPkg nor isDoiHangPKg.
            if (SharedPrefOrder.isActiveLayHangVeShop(itemView.getContext())) {
                if (!PkgUtilsKt.isGiaoKHMoiPkg(((ListOrderAdapter) mAdapter).type)
                        && !PkgUtilsKt.isDoiHangPKg(((ListOrderAdapter) mAdapter).type)) {
                    showPickShop = true;
                }
            }
            viewEditInfoCustomer.getLlPickAtShop().setVisibility(showPickShop ? View.VISIBLE : View.GONE);
            viewEditInfoCustomer.getLlCopyOrder().setVisibility(View.GONE);
        }
    }

    /**
     * Every view is reset to the normal state first, because a recycled holder keeps the
     * visibility left by the previous order.
     */
    private void updateUIPickOrderToShop(PackageItemModel data, int position) {
        rlDiaChiGiaoVeShop.setVisibility(View.GONE);
        llPickNormal.setVisibility(View.VISIBLE);
        viewPostOfficeDeliver.setVisibility(View.VISIBLE);
        editPickMoney.setVisibility(View.VISIBLE);
        rlPickMoney.setVisibility(View.VISIBLE);
        tvPickMoneyForPickOrderToShop.setVisibility(View.GONE);
        if (data.isPickForShop()) {
            editPickMoney.setVisibility(View.GONE);
            rlPickMoney.setVisibility(View.GONE);
            tvPickMoneyForPickOrderToShop.setVisibility(View.VISIBLE);
            rlDiaChiGiaoVeShop.setVisibility(View.VISIBLE);
            llPickNormal.setVisibility(View.GONE);
            viewPostOfficeDeliver.setVisibility(View.GONE);
            // The hidden edit field still receives the amount so both fields stay in step.
            editPickMoney.setText(Utils.formatMoney(data.getPickMoney()));
            if (PkgUtilsKt.isTraHangPkg(((ListOrderAdapter) mAdapter).type)) {
                tvPickMoneyForPickOrderToShop.setText(Utils.formatMoney(data.getPickMoney()));
            } else {
                // For pick-for-shop orders outside isTraHangPkg, the displayed collect amount is
                // always zero.
                tvPickMoneyForPickOrderToShop.setText("0 đ");
            }
        }
    }

    /**
     * Total = pick money, plus ship money and extra fees unless the shop pays ship. Example: pick
     * 200000, ship 30000, extra 5000 gives 235000, or 200000 when the shop pays.
     * NumberUtils.toLong yields 0 for null or unparseable text, so "0 đ" stored by the fee code
     * counts as 0.
     */
    private void updateTotalMoney(PackageItemModel data) {
        TransportOptionType transportOptionType = data.getTransportOptionType();
        if (transportOptionType != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            long pickMoney = NumberUtils.toLong(data.getPickMoney());
            long shipMoney = NumberUtils.toLong(data.getShipMoney(), 0L);
            long extFee = NumberUtils.toLong(data.getExtFees(), 0L);

            long total = pickMoney;
            if (!data.isShopPayShip()) {
                total += (shipMoney + extFee);
            }
            tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(total)));
        } else {
            //Đơn chỉ có tiền thu hộ: tổng tiền tính từ danh sách khoản thu hộ, không dùng pickmoney
            List<OnlyPickMoneyDTO> onlyMoneyOrders = data.getListOPMs();
            long totalOrders = 0;
            for (OnlyPickMoneyDTO om : onlyMoneyOrders) {
                totalOrders += om.getValue();
            }

            // The computed sum is written back to the model, so the label below shows the stored
            // value.
            data.setPick_money_only(String.valueOf(totalOrders));
            tvTotalOnlyPickMoney.setText(String.format("%s đ", Utils.formatMoney(totalOrders)));
            tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(data.getPick_money_only())));
        }
        // For isTraHangPkg the total is replaced by ship money alone, or 0 when the shop pays.
        // Pick money is ignored.
        if (PkgUtilsKt.isTraHangPkg(((ListOrderAdapter) mAdapter).type)) {
            long orderSending = !data.isShopPayShip() ? NumberUtils.toLong(data.getShipMoney()) : 0;
            tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(orderSending)));
        }
    }

    /**
     * Same sum as in updateTotalMoney, followed by a request for the ship fee of the new amount.
     */
    public void updateTotalMoneyOnly(PackageItemModel packageItemModel, int position) {
        List<OnlyPickMoneyDTO> onlyMoneyOrders = packageItemModel.getListOPMs();
        long totalOrders = 0;
        for (OnlyPickMoneyDTO om : onlyMoneyOrders) {
            totalOrders += om.getValue();
        }

        packageItemModel.setPick_money_only(String.valueOf(totalOrders));
        tvTotalOnlyPickMoney.setText(String.format("%s đ", Utils.formatMoney(totalOrders)));
        tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(packageItemModel.getPick_money_only())));
        callApiLoadFeeShipOnlyMoney(packageItemModel, position);
    }

    private void updateFeeShipFormApi(PackageItemModel data, int position) {
        // The loading indicator is cleared first because this runs when the fee response arrives.
        updateShowLoadingShip(data, position, false);
        if (data.getFeeShipObj() == null) {
            data.setShipMoney("0 đ");
            updateShipMoney("0");
        } else {
            String fee = data.getFeeShipObj().getShipMoneyText();
            // A distance is appended only for XFAST and XFAST_2H services, and only when both the
            // fee text and the distance are present.
            if (!TextUtils.isEmpty(fee) && !TextUtils.isEmpty(data.getFeeShipObj().getDistance())
                    && (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                    || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H)) {
                double distanceDoubleXFast = 0.0;
                try {
                    distanceDoubleXFast = Double.parseDouble(data.getFeeShipObj().getDistance());
                    // Floors to two decimals, for example "3.456" becomes 3.45 and the label reads
                    // "… / 3.45 km". An unparseable distance stays 0, so no km is shown.
                    distanceDoubleXFast = Math.floor(distanceDoubleXFast * 100) / 100;
                } catch (Exception e) {
                    // khoảng cách không hợp lệ: giữ 0 để không hiển thị km
                }

                if (distanceDoubleXFast > 0) {
                    fee += " / " + distanceDoubleXFast + " km";
                    // The longer label needs the fee and surcharge stacked, with a small gap above
                    // the surcharge.
                    shipContent.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams tvPhuPhiParams = (LinearLayout.LayoutParams) tvPhuPhi.getLayoutParams();
                    tvPhuPhiParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5);
                    tvPhuPhi.setLayoutParams(tvPhuPhiParams);
                }

            } else {
                // Restores the side-by-side layout a recycled holder may have switched to
                // vertical.
                shipContent.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout.LayoutParams tvPhuPhiParams = (LinearLayout.LayoutParams) tvPhuPhi.getLayoutParams();
                tvPhuPhiParams.topMargin = 0;
                tvPhuPhi.setLayoutParams(tvPhuPhiParams);
            }
            // The label shows the formatted text, while the model stores the raw numeric fee used
            // by updateTotalMoney.
            updateShipMoney(fee);
            data.setShipMoney(data.getFeeShipObj().getShipMoney() + "");
        }
        updatePhuPhi(data, data.getFeeShipObj());
        updateShipCoupon(data);
    }

    private void setupUIOrderFromPurchaseRequest(PackageItemModel data, int position) {
        // The coupon note shows only for coupon orders with a purchase request id other than 0 or
        // -1, and only when the receiver pays ship.
        viewCouponCreatePurseRequest.setVisibility(data.isIs_coupon() && (data.getRequest_id() != 0 && data.getRequest_id() != -1) && !data.isShopPayShip() ? View.VISIBLE : View.GONE);
    }

    private void updateFeeShip3PLFormApi(PackageItemModel data, int position) {
        if (data.getFeeShipObj3pl() == null) {
            data.setShipMoney("0 đ");
            updateShipMoney("0");
        } else {
            data.setShipMoney(data.getFeeShipObj3pl().getValue() + "");
            updateShipMoney(String.format("%s đ", Utils.formatMoney(data.getFeeShipObj3pl().getValue())));
        }
        updatePhuPhi3pl(data, data.getFeeShipObj3pl());
    }

    private void updateTitleCustomer(PackageItemModel data, int position) {
        viewEditInfoCustomer.setPickForShop(data.isPickForShop());
        viewEditInfoCustomer.setOnlyPickMoney(data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
        viewEditInfoCustomer.updateTitle();
        // Orders are numbered only when there are several, and not for pick-for-shop or
        // pick-money-only orders. Position 0 shows "NGƯỜI NHẬN 1".
        if (mAdapter.getItemCount() > 1
                && !data.isPickForShop()
                && data.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            viewEditInfoCustomer.getTvTitleCustomer().setText(String.format("NGƯỜI NHẬN %s", (position + 1)));
        }
        // In pick-for-shop orders the contact is the sender, so the hints change to match.
        if (data.isPickForShop()) {
            viewEditInfoCustomer.editPhoneAutoComplete.setHint("Nhập số điện thoại người gửi");
            viewEditInfoCustomer.editName.setHint("Tên người gửi");
        } else {
            viewEditInfoCustomer.editPhoneAutoComplete.setHint("Nhập số điện thoại khách hàng");
            viewEditInfoCustomer.editName.setHint("Tên khách hàng");
        }
    }
}
