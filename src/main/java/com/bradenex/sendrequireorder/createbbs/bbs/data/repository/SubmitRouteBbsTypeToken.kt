/*
 * Hands Gson the type Any, so parsed JSON becomes plain maps, lists or primitives.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.repository

import com.google.gson.reflect.TypeToken

class SubmitRouteBbsTypeToken : TypeToken<Any>()
