/*
 * Wraps one XFast booking check as a call object that hands a prepared RequestParam to the view
 * model's package repository and returns its Result.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import gchat.ghtk.gservice.model.RequestParam

class CheckBookingXFastCall(private val model: XfastCreateOrderViewModel, private val param: RequestParam) {
    suspend operator fun invoke() : Result<XFastDTO> {
        return model.packageRepository.checkBookingForXFast(param)
    }
}
