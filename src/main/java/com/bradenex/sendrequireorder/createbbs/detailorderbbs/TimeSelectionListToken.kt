/*
 * Captures List<PickTimeDTO> as a Gson TypeToken so the element type survives erasure.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PickTimeDTO
import com.google.gson.reflect.TypeToken

class TimeSelectionListToken : TypeToken<List<PickTimeDTO>>()
