/*
 * Type token for Any, so Gson parses the reply into generic maps, lists or primitives.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class RemoveStoragePkgTypeToken : TypeToken<Any>()
