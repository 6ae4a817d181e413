/*
 * Gson type token for reading a confirmation response as untyped JSON.
 */
package com.bradenex.glogin.mm.data.repository

import com.google.gson.reflect.TypeToken

/**
 * Deserializing to Any yields Gson's generic maps, lists, strings, numbers.
 */
class ConfirmEkycTypeToken : TypeToken<Any>()
