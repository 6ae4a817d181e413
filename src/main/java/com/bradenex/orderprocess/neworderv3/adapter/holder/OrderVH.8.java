package com.bradenex.orderprocess.neworderv3.adapter.holder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ViewEditInfoCustomer;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastConnectPointsView;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.model.Product;
import com.bradenex.orderprocess.model.TransportOptionType;
import com.bradenex.orderprocess.model.TransportType;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {
    @BindView(R.id.tv_error_short)
    GhtkTextView tvErrorShort;
    @BindView(R.id.tv_name_short)
    GhtkTextView tvNameShort;
    @BindView(R.id.tv_phone_short)
    GhtkTextView tvPhoneShort;
    @BindView(R.id.tv_address_short)
    GhtkTextView tvAddressShort;
    @BindView(R.id.edit_pick_money)
    GhtkEditText editPickMoney;
    @BindView(R.id.line_bottom_short)
    View lineBottomShort;
    @BindView(R.id.ll_name_and_phone_short)
    LinearLayout llNameAndPhoneShort;
    @BindView(R.id.ll_address_short)
    LinearLayout llAddressShort;
    @BindView(R.id.ll_time_normal)
    LinearLayout llTimeNormal;
    @BindView(R.id.edit_value_monney)
    GhtkEditText editValueMonney;
    @BindView(R.id.viewEditInfoCustomer)
    ViewEditInfoCustomer viewEditInfoCustomer;
    @BindView(R.id.tv_title_customer_short)
    GhtkTextView tvTitleCustomerShort;
    @BindView(R.id.spinnerSuggestPickMoney)
    CustomSpinner spinnerSuggestPickMoney;
    @BindView(R.id.rlPickValueHint)
    RelativeLayout rlPickValueHint;
    @BindView(R.id.successRateShortView)
    GhtkTextView successRateShortView;
    @BindView(R.id.viewPickToPostOffice)
    LinearLayout viewPickToPostOffice;
    @BindView(R.id.viewXfastConnectPoint)
    XfastConnectPointsView viewXfastConnectPoint;
    @BindView(R.id.clear_pick_money)
    ImageView clearPickMoney;
    @BindView(R.id.clearValueMoney)
    ImageView clearValueMoney;
    @BindView(R.id.viewScheduledDeliverTimeXfast)
    LinearLayout viewScheduledDeliverTimeXfast;
    @BindView(R.id.view_post_office_deliver)
    View viewPostOfficeDeliver;
    @BindView(R.id.text_b_c_deliver)
    TextView textBCDeliver;
    @BindView(R.id.text_b_c_selected)
    TextView textBCSelected;
    @BindView(R.id.viewSelectPostOffice)
    RelativeLayout viewSelectPostOffice;
    private boolean updateValueMoney;
    boolean isFirstLoad;
    private boolean isEnableNewOrderV3;

    private void updateDataShortView(PackageItemModel model, int position) {
        // The label is 1-based, so position 0 shows "NGƯỜI NHẬN 1".
        tvTitleCustomerShort.setText(String.format("NGƯỜI NHẬN %s", position + 1));
        if (model.isValidOrderV2(false, mAdapter.type)) { // Nếu dữ liệu hợp đệ hiển thị tên - sdt và địa chỉ, không thì hiển thị cảnh báo cần phải hoàn thiện thông tin người nhận để tạo đơn
            llAddressShort.setVisibility(View.VISIBLE);
            llNameAndPhoneShort.setVisibility(View.VISIBLE);
            tvErrorShort.setVisibility(View.GONE);
            tvPhoneShort.setText(model.getCustomerTel());
            tvNameShort.setText(model.getCustomerFullname());
            tvAddressShort.setText(model.getCustomerAddress());
            // The success rate is shown only when it is non-empty, the shop is B2C and the login
            // is a MoShop account. Otherwise it is hidden so a reused holder keeps no old text.
            if (!StringUtils.isEmpty(model.getSuccessRate()) && UtilsCreateOrder.isShopB2c(mContext) && SharedPrefGChat.isMoShop()) {
                successRateShortView.setVisibility(View.VISIBLE);
                successRateShortView.setText(String.format("%s nhận hàng", model.getSuccessRate()));
            } else {
                successRateShortView.setVisibility(View.GONE);
            }
        } else {
            llAddressShort.setVisibility(View.GONE);
            llNameAndPhoneShort.setVisibility(View.GONE);
            tvErrorShort.setVisibility(View.VISIBLE);
        }
        if (position == mAdapter.getItemCount() - 1) {
            // Nếu là phần tử cuối cùng thì ẩn đi
            lineBottomShort.setVisibility(View.GONE);
        } else {
            lineBottomShort.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebinds every section of the card from the model. The fee request depends on the option: BBS
     * uses the 3PL fee call, and every other option uses the standard one.
     */
    private void updateUI(PackageItemModel model, int position) {
        updateTitleCustomer(model, position);
        updateProduct(model, position, false);
        updateTransportType(model, position);
        updateTime(model, position);
        updatePickOption(model, position);
        updateTotalWeight(model, position);
        updatePickAddress(model, position);
        updateUIPickOrderToShop(model, position);
        updateTransport(model, position);
        updateUIPickTime(model, position);
        updatePostOfficeDeliver(model, position);
        updatePostOffice(model, position);
        updatePickMoney(model, position);
        updateValueMoney(model, position);
        updateUIOnlyPickMoney(model, position);
        updateRemoveOrder(model, position);
        if (model.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            updateFeeShip3PLFormApi(model, position);
        } else {
            updateFeeShipFormApi(model, position);
        }
        updateShopPayShip(model, position);
        initImageOrder(model, position);
        updateUIImageOrder(model);
        resetError(model);
        updateGroupTag(model);
        updateClientId(model);
        updateViewSize(model, position);
        updatePolices(model, position);
        checkEnableViewTag(model);
        updateCollapsePolicyView(model, position);
        updateDataShortView(model, position);
        updateShowWarningBBS(model, position);
        setupPolicyV3(model, position);
        updateReceiveAtOffice(model, position);
        updateUIXfastConnectPoints(model, position);
        updateUITraHang(model);
    }

    /**
     * The branches below only ever set views to VISIBLE. Hiding depends on the state left by
     * setDefaultPickTime, which must run first.
     */
    private void updateUIPickTime(PackageItemModel model, int position) {
        setDefaultPickTime();
        TransportType transportType = model.getTransportType();
        TransportOptionType type = model.getTransportOptionType();
        // Nếu vận chuyển bằng Xfast thì hiển thị UI về thời gian hẹn lấy đơn hàng
        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && type != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            if (!isEnableNewOrderV3) {
                viewScheduledDeliverTimeXfast.setVisibility(View.VISIBLE);
            }
        } else if (mAdapter.type != 4 && type != TransportOptionType.TYPE_ECO && !isEnableNewOrderV3) {
            llTimeNormal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tiền hàng thu hộ
     *
     * @param data     Package model
     * @param position
     */
    private void updateValueMoney(final PackageItemModel data, int position) {
        // "0" is treated like an empty value, so the field stays blank. A blank field is what
        // allows the suggestion list to open on focus.
        if (!TextUtils.isEmpty(data.getValue()) && !data.getValue().equals("0")) {
            editValueMonney.setText(Utils.formatMoney(data.getValue()));
        } else {
            editValueMonney.setText("");
        }
        updateInsuranceFee(data, position);
        // Listeners are reassigned on every bind because the holder is reused. Each lambda must
        // capture the current model and position.
        clearValueMoney.setOnClickListener(v -> editValueMonney.setText(""));

        editValueMonney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mAdapter.getOnActionOrderListener().scrollAboveKeyboard(v);
                    showHintView(rlPickValueHint);
                    // Suggestions are offered only while the field is empty, so typed values are
                    // never overwritten on focus.
                    if (TextUtils.isEmpty(editValueMonney.getText())) {
                        showSuggestPickMoney(data, position);
                    }
                } else {
                    rlPickValueHint.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Tiền hàng thu hộ
     *
     * @param model    Package model
     * @param position
     */
    private void updatePickMoney(final PackageItemModel model, final int position) {
        if (!TextUtils.isEmpty(model.getPickMoney()) && !model.getPickMoney().equals("0")) {
            editPickMoney.setText(Utils.formatMoney(model.getPickMoney()));
        } else {
            editPickMoney.setText("");
        }
        // The log event fires on both gaining and losing focus.
        editPickMoney.setOnFocusChangeListener((view, b) -> {
            LogUserUtil(view, "seal_deal_cod_fee", new Bundle());
            // The clear button shows only while this field is focused and the value-money field
            // holds a non-zero amount.
            clearPickMoney.setVisibility(b && !StringUtils.isEmpty(editValueMonney.getText()) && !editValueMonney.getText().toString().equals("0") ? View.VISIBLE : View.GONE);
        });
        clearPickMoney.setOnClickListener(v -> editPickMoney.setText(""));
    }

    private void showSuggestPickMoney(PackageItemModel itemModel, int position) {
        ArrayList<String> listSuggest = new ArrayList<>();
        List<Product> listProduct = itemModel.getListProduct();
        if (listProduct != null && listProduct.size() > 0) {
            double resuilt = 0;
            for (Product product : listProduct) {
                // Products with an empty or unparsable retailPrice add nothing to the total, so
                // the suggestion may be lower than the real order value.
                if (TextUtils.isEmpty(product.retailPrice)) continue;
                try {
                    resuilt += Double.parseDouble(product.retailPrice) * product.getCount();
                } catch (NumberFormatException ignored) {
                }

            }

            // Only a positive total produces a suggestion. Zero, or a list where every price was
            // skipped, leaves the list empty.
            if (resuilt > 0) {
                double maxMoney = itemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS
                        ? UtilsCreateOrder.getMaxMoneyBBS(mContext, itemModel.getPickProvinceId(), itemModel.getHub_type())
                        : UtilsCreateOrder.getMaxMoneyNormal(itemModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
                // Caps the suggestion at the limit for the transport option. For example, products
                // at "150000" x2 and "50000" x1 total 350000. With a limit of 300000, "300000 đ"
                // is offered. The " đ" suffix is removed by replaceSpaceMoney when the value is
                // applied.
                listSuggest.add(Utils.formatMoney(resuilt > maxMoney ? maxMoney : resuilt) + " đ");
            }
        }
        // With no suggestion, the spinner keeps its previous adapter and listener, and no popup is
        // opened.
        if (!listSuggest.isEmpty()) {
            // Setting the adapter makes the Spinner fire onItemSelected for its first row without
            // any user action. This flag swallows that first callback so the suggestion is applied
            // only when the user picks it.
            isFirstLoad = true;
            ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.item_spinner_new, listSuggest);
            spinnerSuggestPickMoney.setAdapter(adapter);
            spinnerSuggestPickMoney.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    if (isFirstLoad) {
                        isFirstLoad = false;
                        return;
                    }
                    // This bounds check keeps a stale position from indexing past the captured
                    // list.
                    if (pos >= 0 && pos < listSuggest.size()) {
                        String selected = listSuggest.get(pos);
                        itemModel.setValue(Utils.replaceSpaceMoney(selected));
                        // Rebinds the field from the model so it shows the formatted picked amount
                        // and the insurance fee is recalculated.
                        updateValueMoney(itemModel, position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Opens the suggestion list 600 ms later on the main thread. Nothing checks whether
            // the field still has focus when this runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                spinnerSuggestPickMoney.performClick();
            }, 600);
        }
    }

    /**
     * MoShop logins send a local "LogUser" broadcast with screen "3"/"sealdeal". Other logins
     * write an action log only when a chat user object exists. A null source logs through the
     * context instead of the view.
     */
    public void LogUserUtil(View source, String eventActionName, Bundle mBundle) {
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            Intent intent = new Intent();
            intent.setAction("LogUser");
            intent.putExtra("screen_id", "3");
            intent.putExtra("screen_name", "sealdeal");
            intent.putExtra("button_name", eventActionName);
            intent.putExtras(mBundle);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        } else {
            if (SharedPrefGChat.getUserGChatObj() == null) return;
            if (source == null)
                OnSingleClickListener
                        .addActionLog(mContext
                                , new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "create_package", eventActionName, "Tạo đơn hàng", getJsonExtraColor()));
            else OnSingleClickListener
                    .addActionLog(source
                            , new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "create_package", eventActionName, "Tạo đơn hàng", getJsonExtraColor()));
        }
    }

    /**
     * Same routing as LogUserUtil, but screenName is used as the screen id, screen name and log
     * category.
     */
    public void LogUserUtilXfast(View source, String eventActionName, Bundle mBundle, String screenName) {
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            Intent intent = new Intent();
            intent.setAction("LogUser");
            intent.putExtra("screen_id", screenName);
            intent.putExtra("screen_name", screenName);
            intent.putExtra("button_name", eventActionName);
            intent.putExtras(mBundle);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        } else {
            if (SharedPrefGChat.getUserGChatObj() == null) return;
            if (source == null)
                OnSingleClickListener
                        .addActionLog(mContext
                                , new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), screenName, eventActionName, screenName, getJsonExtraColor()));
            else OnSingleClickListener
                    .addActionLog(source
                            , new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), screenName, eventActionName, screenName, getJsonExtraColor()));
        }
    }

    /**
     * Builds the extra payload, for example {"color":"<point color>","tab_customer":"expand"}. The
     * customer view must already hold a customer with pointOrderObj set.
     */
    String getJsonExtraColor() {
        String color = viewEditInfoCustomer.getmCustomer().pointOrderObj.getColor();
        String tab_customer = viewEditInfoCustomer.isExpand() ? "expand" : "collapse";
        Map map = new HashMap();
        map.put("color", color);
        map.put("tab_customer", tab_customer);
        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();
    }

    private void updatePostOfficeDeliver(PackageItemModel data, int position) {
       textBCDeliver.setText(data.getDesc_po_name());
       viewPostOfficeDeliver.setOnClickListener(new SingleClickListener() {
           @Override
           public void onSingleClick(View v) {
               mAdapter.getOnActionOrderListener().showListPostOfficeDeliver(viewPostOfficeDeliver, data, position);
           }
       });
    }

    private void updatePostOffice(PackageItemModel data, int position) {
        textBCSelected.setText(data.getPostOfficeName());
        // The connect-point view is kept in sync only for the link-point Xfast type. For other
        // types it keeps whatever it last held.
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            viewXfastConnectPoint.setPostOfficeId(data.getPost_office());
            viewXfastConnectPoint.setPostOfficeName(data.getPostOfficeName());
        }

        viewSelectPostOffice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is looked up at click time, so a listener cleared after binding is
                // skipped instead of called.
                if (mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().showListPostOfficePick(viewPickToPostOffice, data, position);
                }
            }
        });
    }
}
