package com.bradenex.dowload

import android.app.PendingIntent

/**
 * One action of a download or upload notification: its icon, its label and what a tap sends.
 * An icon of 0 and a null name make an action used only as the content intent.
 */
class PendingIntentAction {
    var icon: Int = 0
    var name: String? = null
    var intent: PendingIntent? = null
}
