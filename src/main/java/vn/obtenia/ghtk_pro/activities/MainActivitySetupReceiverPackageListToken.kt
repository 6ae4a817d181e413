/*
 * Captures the generic type ArrayList of Package so Gson can parse such lists.
 */
package vn.obtenia.ghtk_pro.activities

import com.bradenex.orderprocess.`object`.Package
import com.google.gson.reflect.TypeToken

object MainActivitySetupReceiverPackageListToken : TypeToken<ArrayList<Package>>()
