/*
 * Gson type token for Any, so parsing yields untyped maps, lists and primitives.
 */
package com.bradenex.sendrequireorder.requestlist

import com.google.gson.reflect.TypeToken

class EditMethodReceiverTypeToken : TypeToken<Any>()
