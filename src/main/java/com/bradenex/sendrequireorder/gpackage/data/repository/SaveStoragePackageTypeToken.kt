/*
 * Gson token with target type Any, so no model class is bound to the reply.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class SaveStoragePackageTypeToken : TypeToken<Any>()
