/*
 * Gson type token for an untyped selfie upload response.
 */
package com.bradenex.glogin.mm.data.repository

import com.google.gson.reflect.TypeToken

/**
 * The result is Gson's generic map, list, string or number.
 */
class UploadSelfieEkycTypeToken : TypeToken<Any>()
