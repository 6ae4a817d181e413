/*
 * Customer filter options, each with a display label, numeric id and parentId. An entry whose
 * parentId equals its own id heads a group. For example, TAN_SUAT_MUA (8) is the parent of ids 9,
 * 10 and 11.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

enum class SelectCustomerFilterEnum(val value: String, val id: Int, val parentId: Int = -1) {
    DA_MUA             ("Đã mua",      12, 12),
    CHUA_MUA           ("Chưa mua",    2,  12),
    CHUA_QUAY_LAI      ("Chưa quay lại", 3, 12),
    VUA_NHAN_HANG      ("Vừa nhận hàng", 4, 4),
    TRUSTED            ("Trusted", 14, 14),
    KH_HAI_LONG        ("KH hài lòng", 6, 14),
    SP_DA_MUA          ("SP đã mua", 7, 7),
    TAN_SUAT_MUA       ("Tần suất mua", 8, 8),
    TAN_SUAT_MUA_1     ("1 lần", 9, 8),
    TAN_SUAT_MUA_2     ("2 lần", 10, 8),
    TAN_SUAT_MUA_NHIEU_HON_2 (">= 2 lần", 11, 8),
}
