/*
 * Holds the icons, labels, colors, text size and top margin used to configure a swipe action
 * button.
 */
package com.bradenex.campaign.ui.views

import android.graphics.Color
import com.bradenex.campaign.R

class TextImageConfigure {
    var iconOn: Int = R.drawable.ic_edit_campaign
    var iconOff: Int = R.drawable.ic_edit_campaign
    var textOn: String = ""
    var textOff: String = ""
    var colorBackground: Int = R.color.colorPrimary
    var textSize: Float = 0f
    var colorText: Int = Color.WHITE
    var marginTop: Float = 0f
}
