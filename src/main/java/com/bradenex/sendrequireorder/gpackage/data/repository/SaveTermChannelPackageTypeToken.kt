/*
 * Targets Any, so Gson parses the reply without any typed model, as maps, lists or primitives.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class SaveTermChannelPackageTypeToken : TypeToken<Any>()
