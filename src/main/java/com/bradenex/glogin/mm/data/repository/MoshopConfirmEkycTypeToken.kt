/*
 * Gson type token for an untyped confirmation response on this path.
 */
package com.bradenex.glogin.mm.data.repository

import com.google.gson.reflect.TypeToken

/**
 * Results come back as generic maps, lists, strings or numbers.
 */
class MoshopConfirmEkycTypeToken : TypeToken<Any>()
