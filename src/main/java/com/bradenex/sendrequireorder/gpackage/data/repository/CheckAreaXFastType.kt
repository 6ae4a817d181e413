/*
 * Subclassing TypeToken records EnableXFast in the superclass signature, where Gson reads it.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableXFast
import com.google.gson.reflect.TypeToken

class CheckAreaXFastType : TypeToken<EnableXFast>()
