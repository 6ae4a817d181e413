/*
 * Defines the string identifiers used as tracing flow IDs and touch-point IDs, grouped into four
 * nested annotation classes whose companion objects act only as namespaces. The first two groups
 * cover account flows such as login, password recovery, logout and registration, and are declared
 * with var. The two payment groups use const val instead. Callers reach a value through both
 * levels, for example FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_START.
 */
package com.bradenex.log

class FtTracingIdConst {

    /**
     * Because these are var rather than const val, any code can reassign them at runtime, and
     * readers see whatever value was last set. They also cannot be used as annotation arguments,
     * which require compile-time constants.
     */
    annotation class FTTRACINGID {
        companion object {
            var FT_TRACING_LOGIN: String = "ft_tracing_login"
            var FT_TRACING_FORGOT_PASSWORD: String = "ft_tracing_forgot_password"
            var FT_TRACING_LOGOUT: String = "ft_tracing_logout"
            var FT_TRACING_REGISTER: String = "ft_tracing_register"
            /**
             * The constant's name omits "account", but its value includes it, so match on the
             * string when searching logs.
             */
            var FT_TRACING_INFORMATION: String = "ft_tracing_account_information"
            var FT_TRACING_INACTIVE_BACKGROUND: String = "ft_tracing_inactive_background"
            var FT_TRACING_ACTIVE_BACKGROUND: String = "ft_tracing_active_background"
            var FT_TRACING_CREATE: String = "ft_tracing_create"
        }
    }

    /**
     * Most values here come in _START/_END pairs around a single submit step. AUTO_CHECK_EKYC,
     * SUBMIT_DATA_WALLET and SUBMIT_DATA_EMAIL have no pair.
     */
    annotation class TouchPointId {
        companion object {
            var SUBMIT_DATA_LOGIN_START: String = "submit_data_login_start"
            var SUBMIT_DATA_LOGIN_END: String = "submit_data_login_end"

            var SUBMIT_DATA_FORGOT_PASSWORD_START: String = "submit_data_forgot_password_start"
            var SUBMIT_DATA_FORGOT_PASSWORD_END: String = "submit_data_forgot_password_end"

            var SUBMIT_DATA_CONFIRM_OTP_START: String = "submit_data_confirm_otp_start"
            var SUBMIT_DATA_CONFIRM_OTP_END: String = "submit_data_confirm_otp_end"

            var SUBMIT_DATA_RESET_PASSWORD_START: String = "submit_data_reset_password_start"
            var SUBMIT_DATA_RESET_PASSWORD_END: String = "submit_data_reset_password_end"

            var SUBMIT_DATA_LOGOUT_START: String = "submit_data_logout_start"
            var SUBMIT_DATA_LOGOUT_END: String = "submit_data_logout_end"

            var AUTO_CHECK_EKYC: String = "auto_check_ekyc"
            var SUBMIT_DATA_REGISTER_START: String = "submit_data_register_start"
            var SUBMIT_DATA_REGISTER_END: String = "submit_data_register_end"
            var SUBMIT_DATA_EKYC_START: String = "submit_data_ekyc_start"
            var SUBMIT_DATA_EKYC_END: String = "submit_data_ekyc_end"
            var SUBMIT_DATA_BANK_START: String = "submit_data_bank_start"
            var SUBMIT_DATA_BANK_END: String = "submit_data_bank_end"
            var SUBMIT_DATA_WALLET: String = "submit_data_wallet"
            var SUBMIT_DATA_EMAIL: String = "submit_data_email"
        }

    }

    annotation class PaymentMethodTracingId {
        companion object {
            /**
             * A const val is inlined into every caller at compile time, so changing a value here
             * only takes effect in code that is recompiled.
             */
            const val DANH_SACH_DON = "shop_listing_order_pay"
            const val THAY_DOI_PHUONG_THUC_THANH_TOAN = "shop_payment_method"

        }
    }

    annotation class PaymentMethodTouchId {
        companion object {

            /**
             * This value is DANH_SACH_DON's value with "ft_" prepended, so the two should be
             * changed together.
             */
            const val FT_THANH_TOAN_DON_HANG = "ft_shop_listing_order_pay"
            const val FT_XEM_CHI_TIET_THANH_TOAN = "ft_shop_card_payment_view"
            const val FT_PHUONG_THUC_MAC_DINH_QR = "ft_shop_qr_payment_default"
            const val FT_PHUONG_THUC_MAC_DINH_CARD = "ft_shop_card_payment_default"
            const val FT_THANH_TOAN_MAC_DINH_VI = "ft_shop_wallet_payment_default"
            /**
             * The wallet, QR and gate steps each have a _START/_END pair here, plus an unsuffixed
             * ID further down. Every value in this group is distinct, so each string maps back to
             * exactly one name.
             */
            const val FT_THANH_TOAN_PHI_QUA_VI_START = "ft_shop_pay_wallet_start"
            const val FT_THANH_TOAN_PHI_QUA_VI_END = "ft_shop_pay_wallet_end"
            const val FT_THANH_TOAN_QUA_QR_START = "ft_shop_pay_qr_start"
            const val FT_THANH_TOAN_QUA_QR_END = "ft_shop_pay_qr_end"
            const val FT_THANH_TOAN_QUA_GATE_START = "ft_shop_pay_gate_start"
            const val FT_THANH_TOAN_QUA_GATE_END = "ft_shop_pay_gate_end"

            const val FT_COPY_MA_QR = "ft_shop_qr_payment_copy"
            const val FT_LUU_MA_QR = "ft_shop_qr_payment_save"
            const val FT_THANH_TOAN_QUA_CONG = "ft_shop_pay_gate"
            const val FT_THANH_TOAN_QUA_VI = "ft_shop_pay_wallet"
            const val FT_THANH_TOAN_QR = "ft_shop_qr_payment"
            const val FT_XEM_MA_QR = "ft_shop_qr_payment_view"
            const val FT_CHIA_SE_MA_QR = "ft_shop_qr_payment_share"
            const val FT_SO_DU_VI = "ft_shop_wallet_payment_view"
            const val FT_THANH_TOAN_QUA_THE = "ft_shop_card_payment"
            const val FT_ACTION_HANH_TOAN_QUA_VI = "ft_shop_wallet_payment"
            const val FT_THANH_TOAN_QUA_QR = "ft_shop_pay_qr"


        }
    }

}
