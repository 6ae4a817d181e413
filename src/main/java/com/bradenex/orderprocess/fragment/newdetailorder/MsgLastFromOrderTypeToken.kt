/*
 * Keeps HashMap<String, LastMessengeObj> intact at runtime, letting Gson type each map value
 * correctly.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
import com.google.gson.reflect.TypeToken

class MsgLastFromOrderTypeToken : TypeToken<java.util.HashMap<String, LastMessengeObj>>() {
}
