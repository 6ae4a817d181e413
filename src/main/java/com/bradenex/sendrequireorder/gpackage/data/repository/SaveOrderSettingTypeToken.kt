/*
 * Token for Any, so the reply is read only as Gson's untyped maps, lists or primitives.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class SaveOrderSettingTypeToken : TypeToken<Any>()
