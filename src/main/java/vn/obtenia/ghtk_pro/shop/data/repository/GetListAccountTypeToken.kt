/*
 * Subclasses Gson's TypeToken, capturing List<StaffDTO> so Gson keeps the element type.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

import com.google.gson.reflect.TypeToken

import vn.obtenia.ghtk_pro.shop.data.dto.StaffDTO

class GetListAccountTypeToken : TypeToken<List<StaffDTO>>()
