/*
 * A Switch whose only addition, setCustomChecked, passes the state straight to the superclass
 * setChecked.
 */
package com.bradenex.configservice.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

class SwitchCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Switch(context, attrs) {

    fun setCustomChecked(checked: Boolean) {
        super.setChecked(checked)
    }

}
