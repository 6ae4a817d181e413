/*
 * Gson type token for parsing one ShipMoneyResponse, the same target type as
 * GetShipMoneyBBSTypeToken.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.shipmoney.ShipMoneyResponse
import com.google.gson.reflect.TypeToken

class GetShipMoneyNormalTypeToken : TypeToken<ShipMoneyResponse>()
