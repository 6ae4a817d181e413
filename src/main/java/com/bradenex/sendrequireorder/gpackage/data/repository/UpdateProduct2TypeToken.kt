/*
 * Targets Any, so Gson yields generic maps, lists or primitives instead of a product model.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class UpdateProduct2TypeToken : TypeToken<Any>()
