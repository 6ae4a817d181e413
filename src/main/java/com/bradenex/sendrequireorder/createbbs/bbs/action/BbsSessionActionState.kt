/*
 * Models session events as either a CLICK, which tags an ActionBbsSessionType with a row, or an
 * ERROR carrying a message.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

import android.content.Context
import android.view.View
import com.bradenex.orderprocess.neworderv3.model.Point

sealed class BbsSessionActionState {

    /**
     * Only action and position are required. Context, type, view and point default to null.
     */
    data class CLICK (
        val action: ActionBbsSessionType,
        val context: Context? = null,
        var position : Int,
        var type : String? = null,
        var view : View? = null,
        var point : Point? = null
    ) : BbsSessionActionState()

    data class ERROR(
        val msg : String
    ) : BbsSessionActionState()
}
