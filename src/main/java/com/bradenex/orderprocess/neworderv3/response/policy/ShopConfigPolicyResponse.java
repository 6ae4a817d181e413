/*
 * Gson model for a shop configuration response that holds the policy tree, feature switches,
 * wallet, insurance and shops data. Most switches are ints kept as raw JSON numbers, and some
 * getters turn them into booleans by comparing them with 1. getListTagConfig walks the policy tree
 * and turns the delivery and return flags into an ordered list of TagModel entries.
 * getPolicyResponse creates an empty policy when none is set, so calls chained through it need no
 * null check even when the JSON has no policy key.
 */
package com.bradenex.orderprocess.neworderv3.response.policy;

import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.neworderv3.response.InsuranceResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopConfigPolicyResponse {

    @SerializedName("policy")
    private PolicyResponse policyResponse;
    /**
     * Stored as a boolean, unlike the int switches below, so no comparison with 1 is applied when
     * it is read.
     */
    @SerializedName("enable_package_label")
    private boolean mIsEnableLabel;

    @SerializedName("enable_wallet")
    private int enable_wallet;
    @SerializedName("wallet")
    private WalletResponse walletResponse;
    /**
     * Held as an int but exposed as a boolean: isRegisterV2 is true only for 1, and setRegisterV2
     * writes back 1 or 0.
     */
    @SerializedName("register_v2")
    private int registerV2;

    @SerializedName("active_wallet_to_create_order")
    private boolean activeWalletToCreateOrder;

    @SerializedName("active_wallet_to_audit")
    private boolean activeWalletToAudit;

    @SerializedName("is_ff")
    private boolean isff;

    @SerializedName("enable_form_address_level_5")
    private int enable_form_address_level_5;
    @SerializedName("insurance")
    private InsuranceResponse insuranceResponse;

    @SerializedName("enable_return_store_feature")
    private int enable_return_store_feature;
    @SerializedName("package_policy_v2")
    private int package_policy_v2;

    @SerializedName("limit_c2c_express_weight")
    private int limit_c2c_express_weight;
    @SerializedName("enable_delay_validation")
    private int enable_delay_validation;
    @SerializedName("enable_client_id")
    private int enable_client_id;

    /**
     * Public, unlike the other fields; getEnableScenario reports true only when it equals 1.
     */
    @SerializedName("enable_auto_pkg_scenario")
    public int enable_auto_pkg_scenario;

    @SerializedName("enable_map_package")
    private int enable_map_package;

    @SerializedName("shops")
    private ShopsResponse shopsResponse;

    public ShopsResponse getShopsResponse() {
        return shopsResponse;
    }

    public PolicyResponse getPolicyResponse() {
        // Because of this lazy creation the getter never returns null. The empty policy it creates
        // is stored, so the delivery object that the policy itself creates also persists.
        if (policyResponse == null) {
            policyResponse = new PolicyResponse();
        }
        return policyResponse;
    }

    public void setPolicyResponse(PolicyResponse policyResponse) {
        this.policyResponse = policyResponse;
    }

    public ArrayList<TagModel> getListTagConfig() {
        // A new list is built on each call; an empty list means no relevant flag was set to 1.
        ArrayList<TagModel> list = new ArrayList<>();
        // Delivery tags are added in a fixed order. For example, with checking_service 1,
        // calling_service 1 and not_delivered_fee {is_selected 1, fee 20000}, the list holds
        // CHO_XEM_HANG, GOI_SHOP_GIAO_KHONG_DUOC and then KHONG_GIAO_DUOC_THU_PHI carrying
        // "20000".
        if (getPolicyResponse() != null && getPolicyResponse().getDeliverPackageResponse() != null) {
            DeliverPackageResponse deliverPackageResponse = getPolicyResponse().getDeliverPackageResponse();
            if (deliverPackageResponse.getCheckingService() == 1) {
                list.add(new TagModel(TagOrder.CHO_XEM_HANG));
            }
            if (deliverPackageResponse.getTryOnService() == 1) {
                list.add(new TagModel(TagOrder.CHO_THU_HANG));
            }
            if (deliverPackageResponse.getCallingService() == 1) {
                list.add(new TagModel(TagOrder.GOI_SHOP_GIAO_KHONG_DUOC));
            }
            if (deliverPackageResponse.getPartialShipmentItemSelecting() == 1) {
                list.add(new TagModel(TagOrder.GIAO_1_PHAN_SP));
            }
            if (deliverPackageResponse.getPartialShipmentItemReturning() == 1) {
                list.add(new TagModel(TagOrder.GIAO_HANG_1_PHAN_DOI_TRA));
            }
            // Only this tag carries extra data: the fee is copied into it as text through
            // setNotDeliveredFee.
            if (deliverPackageResponse.getNotDeliveredFeeResponse() != null && deliverPackageResponse.getNotDeliveredFeeResponse().getIsSelected() == 1) {
                TagModel tagModel = new TagModel(TagOrder.KHONG_GIAO_DUOC_THU_PHI);
                tagModel.setNotDeliveredFee(String.valueOf(deliverPackageResponse.getNotDeliveredFeeResponse().getFee()));
                list.add(tagModel);
            }
        }
        // The return tags exclude one another, since the else-if chain adds at most one. An
        // auto-store selection therefore hides the two return flags even when they are 1.
        if (getPolicyResponse() != null && getPolicyResponse().getReturnPackageResponse() != null) {
            ReturnPackageResponse returnPackageResponse = getPolicyResponse().getReturnPackageResponse();
            if (returnPackageResponse.getAutoStorePackageResponse() != null && returnPackageResponse.getAutoStorePackageResponse().getIsSelected() == 1) {
                list.add(new TagModel(TagOrder.TU_LUU_KHO_CHO_CHECK));
            } else if (returnPackageResponse.getNotAutoStoreReturnImmediately() == 1) {
                list.add(new TagModel(TagOrder.KHONG_LUU_KHO_HOAN_NGAY));
            } else if (returnPackageResponse.getNotReceiveReturnPackage() == 1){
                list.add(new TagModel(TagOrder.KHONG_NHAN_HANG_TRA));
            }
        }
        return list;
    }

    public boolean isIsEnableLabel() {
        return mIsEnableLabel;
    }

    public WalletResponse getWalletResponse() {
        return walletResponse;
    }

    public InsuranceResponse getInsuranceResponse() {
        return insuranceResponse;
    }

    public void setWalletResponse(WalletResponse walletResponse) {
        this.walletResponse = walletResponse;
    }

    public boolean isRegisterV2() {
        return registerV2 == 1;
    }

    public void setRegisterV2(boolean registerV2) {
        this.registerV2 = registerV2 ? 1 : 0;
    }

    public boolean getActiveWalletToCreateOrder() {
        return activeWalletToCreateOrder;
    }

    public boolean isActiveWalletToAudit() {
        return activeWalletToAudit;
    }

    public boolean isIsff() {
        return isff;
    }

    public int getEnable_form_address_level_5() {
        return enable_form_address_level_5;
    }

    public int getEnable_return_store_feature() {
        return enable_return_store_feature;
    }

    public int getPackage_policy_v2() {
        return package_policy_v2;
    }

    public int getEnable_wallet() {
        return enable_wallet;
    }

    public int getLimit_c2c_express_weight() {
        return limit_c2c_express_weight;
    }

    public int getEnable_delay_validation() {
        return enable_delay_validation;
    }

    public int getEnable_map_package() {
        return enable_map_package;
    }

    public boolean getIsEzshop() {
        // getEzShop never returns null, so the result comes from isCheckEzShop on the stored
        // EzShop, or on a new one when none is set.
        return getPolicyResponse() != null && getPolicyResponse().getEzShop() != null &&
                getPolicyResponse().getEzShop().isCheckEzShop();
    }

    public boolean isActiveWallet() {
        // True only when a wallet object was parsed and its wallet_active value is exactly 1;
        // wallet_enable and force_wallet are not checked.
        return walletResponse != null && walletResponse.getWallet_active() == 1;
    }

    public boolean getIsB2BEnable() {
        // False when the shops key was absent; otherwise the answer comes from ShopsResponse.
        return shopsResponse != null && shopsResponse.isB2bEnable();
    }

    public int getEnable_client_id() {
        return enable_client_id;
    }

    public boolean getEnableScenario() {
        return enable_auto_pkg_scenario == 1;
    }

    @Override
    public String toString() {
        // Prints only the policy tree, not the switches or the wallet data.
        return "ShopConfigPolicyResponse{" +
                "policyResponse=" + policyResponse +
                '}';
    }
}
