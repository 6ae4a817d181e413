/*
 * Gives Gson the generic list type so JSON decodes into TimeModel elements.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.google.gson.reflect.TypeToken

class TimeModelListTypeToken : TypeToken<MutableList<TimeModel>>()
