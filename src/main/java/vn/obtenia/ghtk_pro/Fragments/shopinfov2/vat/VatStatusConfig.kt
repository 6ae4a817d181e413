package vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat

/**
 * Fields are var so a loaded config can be edited in place before saving.
 */
data class VatStatusConfig(
    var status: String = "", // Trang thai ho so thue
    var type: String = "", // Loai khach hang thue
    var isReadPolicy: Boolean = false, // Trang thai da doc chinh sach
)
