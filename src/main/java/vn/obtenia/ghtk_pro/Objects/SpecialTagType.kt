/*
 * Lists special handling tags for goods, each pairing a numeric id with a drawable icon and a
 * Vietnamese display label.
 */
package vn.obtenia.ghtk_pro.Objects

import vn.obtenia.ghtk_pro.R

/**
 * The properties are var, so changing one at runtime changes it for every user of that constant.
 */
enum class SpecialTagType(
    var id: Int,
    var resource: Int,
    var key: String
) {
    THUC_PHAM(7, R.drawable.ic_nong_san, "Nông sản"),
    HANG_DE_VO(1, R.drawable.ic_de_vo, "Hàng dễ vỡ"),
    HANG_XEP_DUNG_CHIEU(42, R.drawable.ic_de_dung_chieu, "Để đúng chiều"),
    HANG_KHONG_XEP_CHONG(41, R.drawable.ic_ko_xep_chong, "Không xếp chồng"),
    HANG_NHO(40, R.drawable.ic_hang_nho, "Hàng nhỏ"),
    HANG_NGUYEN_HOP(20, R.drawable.ic_hang_nguyen_hop, "Hàng nguyên hộp"),
    THU_TIN(22, R.drawable.ic_thu_tin, "Thư tín"),
    /**
     * Ids do not follow declaration order and include negative values such as -1 and -111.
     */
    KHONG_DAM_LEN(-1, R.drawable.ic_khong_dam_len, "Không dẫm lên"),
    BBS(-111, R.drawable.ic_bbs_new, "BBS hàng to")
}
