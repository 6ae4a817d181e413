/*
 * Subclassing keeps the Map<String, String> type arguments, so Gson builds a string map.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.google.gson.reflect.TypeToken

class PhoneSuccessMapTypeToken : TypeToken<Map<String, String>>()
