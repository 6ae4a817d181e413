package com.bradenex.orderprocess.fragment.Wallet

/**
 * Only the string values reach the server data; const values are inlined where used, so change a
 * value only together with every place that reads it.
 */
object PaymentKeyConst {
    const val TIEN_THUONG = "collab"
    const val TIEN_GIOI_THIEU = "refer"
    const val TIEN_HOA_HONG = "voucher_commission"

    const val TIEN_COD = "pick_money"

    const val TIP_COD = "tip_cod"//tip cod xuat hang
    const val PHI_HOAN_HANG = "return_fee"
    const val PHI_XUAT_TRA_LAI = "re_return_fee"

    const val HOAN_TIEN = "revert"
    const val NAP_TIEN = "deposit"

    /**
     * Each fee type has an _in and an _out key. Keep the pair matched when adding or renaming a
     * fee.
     */
    const val PHI_GIA_CO_DON_HANG_IN = "reinforced_fee_in" // Phi gia co don hang
    const val PHI_DE_VO_IN = "fragile_fee_in"
    const val PHI_BAO_HIEM_IN = "insurance_in"
    const val PHI_TAI_LIEU_IN = "document_fee_in"
    const val PHI_HANG_NGUYEN_HOP_IN = "fullbox_fee_in"
    const val PHI_THUC_PHAM_KHO_IN = "food_fee_in"
    const val PHI_GIAO_HANG_IN = "ship_money_in"
    const val PHI_GIAO_LAI = "re_delivery_fee"
    const val PHI_DOI_DIA_CHI_GIAO = "change_address_fee"
    const val PHI_THU_HANG_DONG_KIEM_IN = "try_on_fee_in"
    const val PHI_THAY_DOI_DIA_CHI_TRA = "change_return_add_fee"

    const val PHI_GIA_CO_DON_HANG_OUT = "reinforced_fee_out" // Phi gia co don hang
    const val PHI_DE_VO_OUT = "fragile_fee_out"
    const val PHI_BAO_HIEM_OUT = "insurance_out"
    const val PHI_TAI_LIEU_OUT = "document_fee_out"
    const val PHI_HANG_NGUYEN_HOP_OUT = "fullbox_fee_out"
    const val PHI_THUC_PHAM_KHO_OUT = "food_fee_out"
    const val PHI_GIAO_HANG_OUT = "ship_money_out"
    const val PHI_THU_HANG_DONG_KIEM_OUT = "try_on_fee_out"

    /**
     * These two keys do not follow the English naming of the others, so match them exactly as
     * written.
     */
    const val TAT_CA_IN = "tat_ca_in"
    const val TAT_CA_OUT = "tat_ca_out"

    const val RUT_TIEN = "withdraw_cod"//Chi tiết tiền cod được rút
    const val CHIET_KHAU = "deductions"//Chiết khấu
    const val KHUYEN_MAI = "discount"//Điểm khuyến mãi
    const val HOA_DON_NO = "outstanding_debt"

    const val THANH_TOAN_UNG_COD = "loan_payment" //Thanh toán ứng COD
    const val BOI_HOAN = "refund"
    const val RUT_TIEN_TU_DONG = "withdraw_schedule"//Rút tiền tự động
    const val PHI_LUU_KHO = "store_fee" // Phí lưu kho
    const val PHI_NGUYEN_VAT_LIEU = "materials_fee" // Phí nguyên vật liệu
    const val THANH_TOAN_TIEN_ICH = "utility"
}
