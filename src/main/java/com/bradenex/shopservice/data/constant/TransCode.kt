/*
 * Links each transaction code string to a display label, with getByCode for lookup by code.
 */
package com.bradenex.shopservice.data.constant

enum class TransCode(val code: String, val value: String) {

    NAP_TIEN("nap_tien", "Nạp tiền online"),

    RUT_TIEN("rut_tien", "Rút tiền online"),

    /**
     * Shares its label with RUT_TIEN, so only code tells these two apart.
     */
    RUT_TIEN_NHANH("rut_cod_nhanh", "Rút tiền online"),

    CHUYEN_TIEN("chuyen_tien", "Chuyển tiền"),

    BILL("bill", "Thanh toán online");

    companion object {
        @JvmStatic
        fun getByCode(code: String): TransCode? {
            // Exact, case-sensitive match over all entries; an unknown code returns null.
            return values().find { it.code == code }
        }
    }

}
