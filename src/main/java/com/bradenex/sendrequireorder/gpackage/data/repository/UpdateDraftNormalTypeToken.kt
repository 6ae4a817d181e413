/*
 * Gson type token that parses the reply to a draft update as one CreatePackageMoShopResponse
 * object.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.createpackage.CreatePackageMoShopResponse
import com.google.gson.reflect.TypeToken

class UpdateDraftNormalTypeToken : TypeToken<CreatePackageMoShopResponse>()
