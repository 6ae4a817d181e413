/*
 * Maps numeric policy tag ids to group membership tests, server key strings, titles, drawables and
 * explanation strings, and adds small view-state helpers for the tag screens. The three default
 * lists for pick, deliver and return are also what the isPick/isDeliver/isReturnPackageTags
 * membership checks scan, and PolicyType.isPolicyTypeTag picks one of those checks by type. Key
 * and tag conversion is split by policy type because one key can map to a different id in each
 * type. The shop URL helpers read SharedPrefGChat.isMoShop() on every call, so their result
 * follows the current value of that preference.
 */
package com.bradenex.configservice.util

import android.content.Context
import android.widget.ImageView
import com.bradenex.configservice.R
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.ui.views.GhtkTextView
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.apache.commons.lang3.math.NumberUtils

fun isSupportTagSmallPackage(totalWeigh: String): Boolean {
    return NumberUtils.toDouble(totalWeigh, 0.0) <= 0.3
}

/**
 * Keeps only ids that noInitialSupportForXFastPoints does not reject, so [1, 6, 39, 40] becomes
 * [6, 40]. filter returns a new list and leaves the input unchanged.
 */
fun isFilterXfastNoiDiem(input: ArrayList<Int>): List<Int> {
    return input.filter {
        !noInitialSupportForXFastPoints(it)
    }
}

/**
 * Uses the same inclusive 0.3 bound as isSupportTagSmallPackage, but takes an already parsed
 * Double.
 */
fun Double.isSupportHangNho() = this <= 0.3

/**
 * The two shop kinds use different bounds and comparisons. A B2C shop needs strictly more than
 * 3,000,000, so exactly 3,000,000 gives false. Any other shop qualifies from 1,000,000 inclusive.
 */
fun isSupportTagHighValue(isShopB2C: Boolean, valueMoney: Long): Boolean {
    return (isShopB2C && valueMoney > 3_000_000) || (!isShopB2C && valueMoney >= 1_000_000)
}

/**
 * Every id except 999, 8, 23 and 37 returns true, including ids that no list in this file defines.
 */
fun isTagFeePkg(tagId: Int) =
    tagId != 999 && tagId != 8 && tagId != 23 && tagId != 37

fun Int.isTagSessionNC(): Boolean {
    return this == 43 ||
            this == 44 ||
            this == 45 ||
            this == 46 ||
            this == 47
}

/**
 * Ids 14, 15 and 16 are also the ones getFirstTagsHoanHang searches for, but 38 is accepted only
 * here.
 */
fun Int.isTagKhoForHoanHang(): Boolean {
    return this == 14 ||
            this == 15 ||
            this == 16 ||
            this == 38
}

/**
 * The first six ids match the set rejected by noInitialSupportForXFastPoints, while 40, 41 and 42
 * belong only to this set.
 */
fun Int.isDefaultTag(): Boolean {
    return this == 1 ||
            this == 2 ||
            this == 7 ||
            this == 20 ||
            this == 22 ||
            this == 39 ||
            this == 40 ||
            this == 41 ||
            this == 42
}

fun noInitialSupportForXFastPoints(id: Int) =
    id == 1 ||
            id == 2 ||
            id == 7 ||
            id == 20 ||
            id == 22 ||
            id == 39

/**
 * Builds a fresh list from defaultListForUpdateTagLayHang on each call and scans it. Adding an
 * entry to that list is therefore enough to make its id count as a pick tag.
 */
fun isPickPackageTags(id: Int): Boolean {
    return defaultListForUpdateTagLayHang().any { it.id == id }
}

fun isDeliverPackageTags(id: Int): Boolean {
    return defaultListForUpdateTagGiaoHang().any { it.id == id }
}

fun isReturnPackageTags(id: Int): Boolean {
    return defaultListForUpdateTagHoanHang().any { it.id == id }
}

fun Int.tagNoFree(): Boolean {
    return this == 1 ||
            this == 4 ||
            this == 6 ||
            this == 11 ||
            this == 62 ||
            this == 14 ||
            this == 15 ||
            this == 16 ||
            this == 18 ||
            this == 19 ||
            this == 20
}

fun Int.isGroupTagBocXepHangHoa(): Boolean {
    return this == 44 || this == 45 ||
            this == 46
}

/**
 * Any PolicyType other than PICK, DELIVER or RETURN returns false for every id.
 */
fun PolicyType.isPolicyTypeTag(id: Int): Boolean {
    return when (this) {
        PolicyType.PICK -> isPickPackageTags(id)
        PolicyType.DELIVER -> isDeliverPackageTags(id)
        PolicyType.RETURN -> isReturnPackageTags(id)
        else -> false
    }
}

/**
 * Returns a new mutable list on each call, so a caller can change it without affecting later calls
 * or the membership checks. Entry 26 passes no content, so it takes whatever default PolicyModel
 * defines.
 */
fun defaultListForUpdateTagLayHang(): MutableList<PolicyModel> {
    return arrayListOf(
        PolicyModel(id = 6, content = "10% phí giao hàng"),
        PolicyModel(id = 44, content = "Từ 50,000đ"),
        PolicyModel(id = 45, content = "Từ 100,000đ"),
        PolicyModel(id = 46, content = "Từ 100,000đ"),
        PolicyModel(id = 47, content = "300,000đ"),
        PolicyModel(id = 26),
        PolicyModel(id = 27, content = "Miễn phí"),
        PolicyModel(id = 28, content = "Miễn phí"),
        PolicyModel(id = 29, content = "Miễn phí")
    )
}

/**
 * Includes 999, which isTagFeePkg excludes. Like 26 in the pick list, it passes no content and so
 * relies on the PolicyModel default.
 */
fun defaultListForUpdateTagGiaoHang(): MutableList<PolicyModel> {
    return arrayListOf(
        PolicyModel(id = 10, content = "Miễn phí"),
        PolicyModel(id = 43, content = "Từ 50% phí ship"),
        PolicyModel(id = 48, content = "Từ 40,000đ"),
        PolicyModel(id = 11, content = "Phí 2,000đ/ đơn"),
        PolicyModel(id = 13, content = "Miễn phí"),
        PolicyModel(id = 17, content = "Phí hoàn"),
        PolicyModel(id = 18, content = "Phí hoàn"),
        PolicyModel(id = 62, content = "Phí hoàn"),
        PolicyModel(id = 19, content = "Phí hoàn"),
        PolicyModel(id = 999)
    )
}

/**
 * No entry here passes content, so every return tag uses the PolicyModel default.
 */
fun defaultListForUpdateTagHoanHang(): MutableList<PolicyModel> {
    return arrayListOf(
        PolicyModel(id = 14),
        PolicyModel(id = 15),
        PolicyModel(id = 38),
        PolicyModel(id = 16),
        PolicyModel(id = 31),
        PolicyModel(id = 32),
        PolicyModel(id = 33),
        PolicyModel(id = 34),
        PolicyModel(id = 36)
    )
}

/**
 * Ids not listed, such as 2, 3 or 8, return null, so callers must handle a missing icon. Several
 * ids share a drawable: 28 and 32 reuse gh_check, the same icon as 11.
 */
fun getResId(id: Int): Int? {
    return when (id) {
        1 -> R.drawable.ic_hang_de_vo
        7, 20, 22, 39 ->
            R.drawable.ic_chinh_sach_hoan_hang
        10 -> R.drawable.gh_check2
        11 -> R.drawable.gh_check

        17, 18, 19, 62 ->
            R.drawable.gh1p
        5, 6,
        14, 15, 16,
        27, 29, 30,
        31, 33, 34,
        35, 36, 38,
        43, 48 ->
            R.drawable.gh_blank
        28, 32 ->
            R.drawable.gh_check
        26 -> R.drawable.boc_xep_hang_hoa
        44, 45,
        46, 47 ->
            R.drawable.boc_xep_hang_hoa
        13, 999 -> R.drawable.explain_ic
        40, 41, 50, 51, 52 ->
            R.drawable.ic_explain_2
        else -> null
    }
}

/**
 * Unknown ids yield an empty string, not null. getPickPackageTagFromKey inverts all five cases, so
 * 6 becomes "reinforce_package" and maps back to 6.
 */
fun Int.getPickPackageKeyFromTag(): String {
    return when (this) {
        6 -> "reinforce_package"
        28 -> "try_on_service"
        29 -> "confirm_picked_receipt"
        27 -> "call_shop_before_pick"
        26 -> "load_package"
        else -> ""
    }
}

/**
 * Every branch here is inverted by getDeliverPackageTagFromKey; for example, 62 becomes
 * "partial_shipment_item_return_document" and maps back to 62.
 */
fun Int.getDeliverPackageKeyFromTag(): String {
    return when (this) {
        10 -> "checking_service"
        11 -> "try_on_service"
        13 -> "calling_service"

        17 -> "partial_shipment_item_selecting"
        62 -> "partial_shipment_item_return_document"
        18 -> "partial_shipment_item_returning"
        19 -> "not_delivered_fee"
        999 -> "allow_cod_change_pick_money"
        else -> ""
    }
}

/**
 * Every branch here is inverted by getReturnPackageTagFromKey, and any id outside these nine gives
 * an empty string.
 */
fun Int.getReturnPackageKeyFromTag(): String {
    return when (this) {
        14 -> "auto_store_package"
        15 -> "not_auto_store_return_immediately"
        16 -> "not_receive_return_package"
        31 -> "call_shop_before_return"
        32 -> "try_on_service"
        33 -> "confirm_returned_receipt"
        34 -> "receive_package_at_office"
        36 -> "returned_package_need_shop_cf"
        38 -> "returned_package_in_day"
        else -> ""
    }
}

/**
 * A key alone does not identify a tag. "try_on_service" is 11 here, 28 in getPickPackageTagFromKey
 * and 32 in getReturnPackageTagFromKey, so the caller must use the function for the matching
 * policy type. Unknown keys return -1.
 */
fun String.getDeliverPackageTagFromKey(): Int {
    return when (this) {
        "calling_service" -> 13
        "checking_service" -> 10
        "try_on_service" -> 11
        "allow_cod_change_pick_money" -> 999

        "partial_shipment_item_selecting" -> 17
        "partial_shipment_item_returning" -> 18
        "partial_shipment_item_return_document" -> 62
        "not_delivered_fee" -> 19

        else -> -1
    }
}

fun String.getPickPackageTagFromKey(): Int {
    return when (this) {
        "load_package" -> 26
        "reinforce_package" -> 6
        "call_shop_before_pick" -> 27
        "try_on_service" -> 28
        "confirm_picked_receipt" -> 29
        else -> -1
    }
}

fun String.getReturnPackageTagFromKey(): Int {
    return when (this) {
        "auto_store_package" -> 14
        "not_auto_store_return_immediately" -> 15
        "not_receive_return_package" -> 16
        "call_shop_before_return" -> 31
        "returned_package_in_day" -> 38

        "try_on_service" -> 32
        "confirm_returned_receipt" -> 33
        "receive_package_at_office" -> 34
        "returned_package_need_shop_cf" -> 36
        else -> -1
    }
}

/**
 * Ids without a title, such as 12 or 37, return an empty string. Ids 1, 2 and 8 also appear in
 * titleTagPolicy with different text, so the two functions are not interchangeable.
 */
fun titleTag(id: Int): String {
    return when (id) {
        1 -> "Dễ vỡ"
        2 -> "Giá trị cao"
        3 -> "Cồng kềnh"
        4 -> "Giao hàng 1 phần"
        5 -> "Thu tiền xem hàng"
        6 -> "Gia cố hàng hoá"
        7 -> "Nông sản/ Thực phẩm khô"
        8 -> "Lấy hàng về shop"
        9 -> "Không cho xem hàng"
        10 -> "Xem hàng"
        11 -> "Thử hàng / đồng kiểm"
        13 -> "Gọi shop khi không giao được"
        14 -> "Tự động lưu kho chờ check"
        15 -> "Không lưu kho / hoàn ngay"
        16 -> "Không nhận hàng trả"
        17 -> "Giao hàng 1 phần chọn SP"
        18 -> "Giao hàng 1 phần đổi trả hàng"
        19 -> "Không giao được thu phí"
        26 -> "Bốc xếp hàng hóa"
        27 -> "Gọi shop trước khi lấy hàng"
        28 -> "Đồng kiểm khi lấy hàng"
        29 -> "Biên bản xác nhận lấy hàng"
        30 -> "Delay lấy cần shop xác nhận"
        31 -> "Gọi shop trước khi trả hàng"
        32 -> "Đồng kiểm khi trả hàng"
        33 -> "Biên bản xác nhận trả hàng"
        34 -> "Nhận hàng trả tại bưu cục"
        35 -> "Delay trả cần shop xác nhận"
        36 -> "Đã trả cần shop xác nhận"
        38 -> "Hoàn ngay trong ngày"
        43 -> "Quay lại điểm nhận hàng"
        44 -> "Bốc xếp hàng hoá (1 chiều, tầng trệt)"
        45 -> "Bốc xếp hàng hoá (1 chiều, tầng lầu)"
        46 -> "Bốc xếp hàng hoá (2 chiều, tầng trệt)"
        47 -> "Thêm một người bốc xếp"
        48 -> "Phí chờ"
        999 -> "Cho Cod sửa tiền thu hộ"
        62 -> "Giao hàng 1 phần thu hồi chứng từ"
        else -> ""
    }
}

/**
 * Covers exactly the ids in isDefaultTag plus 8. Every other id gets an empty string.
 */
fun titleTagPolicy(id: Int): String {
    return when (id) {
        1 -> "Hàng dễ vỡ"
        39 -> "Thực phẩm tươi"
        2 -> "Hàng giá trị cao > 3 Triệu"
        7 -> "Nông sản/ Thực phẩm khô"
        22 -> "Thư tín, tài liệu"
        20 -> "Hàng nguyên hộp"
        8 -> "Giao về shop"
        40 -> "Hàng nhỏ"
        41 -> "Hàng không xếp chồng"
        42 -> "Hàng yêu cầu xếp đúng chiều"
        else -> ""
    }
}

/**
 * Reads the preference on each call, so the chosen domain always reflects the latest isMoShop
 * value.
 */
fun getShopUrl(): BaseControllerV2.TypeDomain =
    if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW


// Some tags are only offered (or not offered) for certain transport types
fun Int.isSupportedService(transportType: String = "express"): Boolean {

    // The first matching branch decides, and unlisted ids are supported for every transport type.
    // With the default "express", ids 43–48, 26, 38, 39 and 50–52 are rejected, while 29, 1 and 40
    // pass because their checks only exclude another type.
    return when (this) {
        43, 44, 45, 46, 47, 48 ->
            transportType == "bbs_NC"
        29 -> transportType != "noi_diem"
        1 -> transportType != "xfast2h"
        26 -> transportType == "bigsize"
        38, 39 -> transportType == "noi_diem"
        40 -> transportType != "bigsize"
        50, 51, 52 -> transportType == "bigsize"
        else -> true
    }
}

/**
 * Picks the API root from isMoShop at call time, so "orders" becomes either
 * "api/fulfilment/v2/wrap-fancy/orders" or "api/v1/orders".
 */
fun String.toShopUrl() = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v2/wrap-fancy/${this}" else "api/v1/${this}"

/**
 * Returns the first match in list order, so [3, 15, 14] yields 15. An empty list, or one without
 * 14, 15 or 16, gives null.
 */
fun List<Int>.getFirstTagsHoanHang(): Int? {
    return firstOrNull { it == 14 || it == 15 || it == 16 }
}

/**
 * A null flag is handled like false and shows the unselected text in red_90.
 */
fun GhtkTextView.stateTag(isNotEmptyTag: Boolean?) {
    if (isNotEmptyTag == true) {
        setTextColor(context.resources.getColor(R.color.black))
        text = "Đã chọn"
    } else {
        setTextColor(context.resources.getColor(R.color.red_90))
        text = "Chưa chọn"
    }
}

/**
 * A null flag is handled like false and shows the unselected checkbox.
 */
fun ImageView.stateTag(isSelect: Boolean?) {
    if (isSelect == true) {
        setImageResource(R.drawable.ic_checkbox_order_selected_24dp)
    } else {
        setImageResource(R.drawable.ic_checkbox_order_unselected_24dp)
    }
}

/**
 * Ids 3, 4, 5, 8 and 9 share one explanation string, and unknown ids return an empty string. Each
 * call resolves through getString on this Context, so the text follows that Context's resources.
 */
fun Context.explainTextId(id: Int): String {
    return when (id) {
        3, 4, 5, 8, 9 -> getString(R.string.gia_co_hang_hoa)
        6 -> getString(R.string.gia_co)
        39 -> getString(R.string.config_desc_thuc_pham_tuoi)
        1 -> getString(R.string.config_desc_fragile)
        20 -> getString(R.string.config_desc_fullbox)
        40 -> getString(R.string.config_des_hang_nho)
        41 -> getString(R.string.config_des_hang_khong_xep_chong)
        42 -> getString(R.string.config_des_hang_xep_dung_chieu)
        50 -> getString(R.string.explain_hang_hsd_ngan)
        51 -> getString(R.string.explain_hang_co_canh_sac)
        52 -> getString(R.string.explain_hang_chat_long)
        7 -> getString(R.string.config_desc_dry_food)
        22 -> getString(R.string.config_desc_thu_tin)
        10 -> getString(R.string.xem_hang)
        11 -> getString(R.string.thu_hang_dong_kiem)
        999 -> getString(R.string.desc_allow_cod_change_pick_money)
        13 -> getString(R.string.goi_shop_khi_khach_khong_nhan)
        14 -> getString(R.string.tu_dong_luu_kho_cho_check)
        15 -> getString(R.string.khong_luu_kho_hoan_ngay)
        16 -> getString(R.string.khong_nhan_tra_hang)
        17 -> getString(R.string.giao_hang_mot_phan_chon_san_pham)
        18 -> getString(R.string.giao_hang_mot_phan_doi_tra_hang)
        19 -> getString(R.string.khong_giao_duoc_thu_phi)
        26 -> getString(R.string.boc_xep_hang_hoa)
        27 -> getString(R.string.goi_shop_truoc_khi_lay_hang)
        28 -> getString(R.string.dong_kiem_khi_lay_hang)
        29 -> getString(R.string.bien_ban_xac_nhan_lay_hang)
        30 -> getString(R.string.delay_lay_can_shop_xac_nhan)
        31 -> getString(R.string.goi_shop_truoc_khi_tra_hang)
        32 -> getString(R.string.dong_kiem_khi_tra_hang)
        33 -> getString(R.string.bien_ban_xac_nhan_tra_hang)
        34 -> getString(R.string.nhan_hang_tra_tai_buu_cuc)
        35 -> getString(R.string.delay_lay_can_shop_xac_nhan)
        36 -> getString(R.string.da_tra_can_shop_xac_nhan)
        38 -> getString(R.string.hoan_hang_ngay)
        43 -> getString(R.string.quay_lai_diem_nhan_hang)
        44 -> getString(R.string.boc_xep_hang_hoa_1_1)
        45 -> getString(R.string.boc_xep_hang_hoa_1_n)
        46 -> getString(R.string.boc_xep_hang_hoa_2_n)
        47 -> getString(R.string.them_nguoi_boc_xep)
        48 -> getString(R.string.phi_cho)
        62 -> getString(R.string.giao_hang_mot_phan_doi_tra_hang_chung_tu)
        else -> ""
    }
}

// Callers use the tag helpers in both forms, as functions of the id and as extensions of it.
@JvmName("isPickPackageTagsOf")
fun Int.isPickPackageTags(): Boolean = isPickPackageTags(this)

/**
 * The distinct JvmName is needed because an Int extension and a top-level function taking an Int
 * would otherwise compile to the same JVM signature.
 */
@JvmName("isDeliverPackageTagsOf")
fun Int.isDeliverPackageTags(): Boolean = isDeliverPackageTags(this)

@JvmName("isReturnPackageTagsOf")
fun Int.isReturnPackageTags(): Boolean = isReturnPackageTags(this)

@JvmName("titleTagOf")
fun Int.titleTag(): String = titleTag(this)

/**
 * Takes the id first, then forwards to the extension. isSupportedService(40, "bigsize") therefore
 * equals 40.isSupportedService("bigsize") and returns false.
 */
@JvmName("isSupportedServiceOf")
fun isSupportedService(id: Int, transportType: String = "express"): Boolean = id.isSupportedService(transportType)

/**
 * Forwards to the top-level getResId, so an unlisted id still returns null.
 */
@JvmName("getResIdOf")
fun Int.getResId(): Int? = getResId(this)
