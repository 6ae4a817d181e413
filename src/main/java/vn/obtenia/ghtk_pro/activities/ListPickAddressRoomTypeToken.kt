package vn.obtenia.ghtk_pro.activities

import com.bradenex.sendrequireorder.createbbs.bbs.data.ShopPickAddress
import com.google.gson.reflect.TypeToken

/** Kiểu để parse body của getListPickAddressRoom (danh sách địa chỉ lấy hàng). */
private class ListPickAddressRoomTypeToken : TypeToken<List<ShopPickAddress>>()
