/*
 * Gson type token for an untyped card upload response.
 */
package com.bradenex.glogin.mm.data.repository

import com.google.gson.reflect.TypeToken

/**
 * The JSON is parsed into generic maps, lists, strings or numbers.
 */
class MoshopUploadCardIdTypeToken : TypeToken<Any>()
