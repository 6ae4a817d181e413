/*
 * Gson TypeToken for java.util.ArrayList of PhoneColorAppshop, keeping the element type despite
 * erasure.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColorAppshop
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PhoneColorAppShopTypeToken : TypeToken<ArrayList<PhoneColorAppshop>>()
