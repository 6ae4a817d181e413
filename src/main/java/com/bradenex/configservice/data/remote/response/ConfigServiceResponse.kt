/*
 * Maps the config service JSON into one object through Gson field annotations. Nested objects stay
 * null when their keys are missing, while the flags fall back to 0 or false. Many fields are
 * private vals with no accessors, so Gson writes them by reflection and outside code can read only
 * the public ones.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName
import com.bradenex.orderprocess.neworderv3.response.policy.WalletResponse

class ConfigServiceResponse {
    @SerializedName("package")
    var packageResponse: PackageResponse? = null

    @SerializedName("wallet")
    private val walletResponse: WalletResponse? = null

    @SerializedName("package_policy_v2")
    private val package_policy_v2 = 0

    @SerializedName("register_v2")
    private val registerV2 = 0

    @SerializedName("enable_wallet")
    private val enable_wallet = 0

    @SerializedName("enable_form_address_level_5")
    private val enable_form_address_level_5 = 0

    @SerializedName("enable_client_id")
    private val enable_client_id = 0

    @SerializedName("enable_delay_validation")
    private val enable_delay_validation = 0

    @SerializedName("is_ff")
    var isff: Boolean? = false

    @SerializedName("enable_return_store_feature")
    private val enable_return_store_feature = 0

    @SerializedName("enable_map_package")
    private val enable_map_package = 0

    /**
     * This flag is kept as an Int, so the server must send a number here; a JSON boolean makes
     * Gson throw while parsing.
     */
    @SerializedName("enable_auto_pkg_scenario")
    var enable_auto_pkg_scenario = 0

    @SerializedName("enable_shop_policy_v2")
    var enablePolicyV2 = false

    @SerializedName("active_wallet_to_create_order")
    private val activeWalletToCreateOrder = false

    @SerializedName("shops")
    var shopsResponse: ShopsResponse? = null
        /**
         * The private setter stops outside code from replacing the parsed shops object; only
         * Gson's reflection or this class assigns it.
         */
        private set

    @SerializedName("limit_c2c_express_weight")
    private val limit_c2c_express_weight = 0

    @SerializedName("enable_package_label")
    private val mIsEnableLabel = false

    @SerializedName("enable_features")
    var enableFeatures: EnableFeatures? = null

    @SerializedName("active_wallet_to_audit")
    private val activeWalletToAudit = false

    @SerializedName("policy")
    var policy: Policy? = null
}
