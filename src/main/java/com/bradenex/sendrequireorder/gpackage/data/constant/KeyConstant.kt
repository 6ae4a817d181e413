/*
 * Holds shared string codes for provinces, pick methods and transport types, one integer tag, and
 * two builders for preset note lists. Each builder call makes a new ArrayList, so a caller can
 * change the list it gets without affecting later calls.
 */
package com.bradenex.sendrequireorder.gpackage.data.constant

import com.bradenex.sendrequireorder.gpackage.data.model.ItemNoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel

import java.util.ArrayList

object KeyConstant {

    /**
     * Province ids are strings, so they must be compared with string ids.
     */
    const val PROVINCE_HCM_ID = "126"
    const val PROVINCE_HN_ID = "1"
    const val ROAD = "road"
    const val PICK_COD = "cod"
    const val PICK_POST_OFFICE = "post"
    /**
     * IS_1 has the same text as PROVINCE_HN_ID, so an equality check against either one matches
     * the same input.
     */
    const val IS_0 = "0"
    const val IS_1 = "1"
    const val BucCuc = "buu-cuc"
    const val XFAST = "xfast"
    const val EXPRESS = "express"
    const val FLY = "fly"
    const val BIG_SIZE = "bigsize"

    const val TAG_PICK_FOR_SHOP = 8

    /**
     * Preset entries use negative ids -1 to -4.
     */
    fun noteListDataPopup(): ArrayList<PopupNoteModel> {
        return arrayListOf(
            PopupNoteModel(id = -1, dest = "Giao hàng một phần"),
            PopupNoteModel(id = -2, dest = "Có vấn đề gọi shop, không tự ý hủy đơn"),
            PopupNoteModel(id = -3, dest = "Gọi khách trước khi giao"),
            PopupNoteModel(id = -4, dest = "Khách không lấy hàng thu ship")
        )
    }
    /**
     * Holds a single unselected entry whose text matches the id -2 popup note.
     */
    fun noteList(): ArrayList<ItemNoteModel> {
        return arrayListOf(
            ItemNoteModel(note = "Có vấn đề gọi shop, không tự ý hủy đơn", isSelect = false),
        )
    }
}
