/*
 * Gson TypeToken subclass that describes Any, the most general target type.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.google.gson.reflect.TypeToken

class ObjectTypeToken: TypeToken<Any>()
