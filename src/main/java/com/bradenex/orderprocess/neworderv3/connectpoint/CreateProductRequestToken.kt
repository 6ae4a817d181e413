/*
 * Gson type token for Any, so parsed JSON comes back as untyped maps, lists and primitives.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import com.google.gson.reflect.TypeToken

class CreateProductRequestToken : TypeToken<Any>()
