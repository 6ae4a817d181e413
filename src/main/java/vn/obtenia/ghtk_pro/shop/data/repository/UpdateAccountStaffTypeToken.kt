/*
 * Subclasses Gson's TypeToken so the captured generic type is Any.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

import com.google.gson.reflect.TypeToken

class UpdateAccountStaffTypeToken : TypeToken<Any>()
