package com.example.gchat.widgets.tag

/** What a tag beside a name or an order stands for; it picks the tag's look. */
enum class TagType {
    TAG, COLOR, GOOD_REPORT, BAB_REPORT, BBS,
    CASH_IN_PAYMENT_KEY, CASH_OUT_PAYMENT_KEY,
    HANG_DE_VO, HANG_KHONG_XEP_CHONG, HANG_NGUYEN_HOP, HANG_NHO, HANG_XEP_DUNG_CHIEU,
    KHONG_DAM_LEN, THUC_PHAM, THU_TIN
}
