/*
 * Builds an anchored popup that offers actions on a tapped phone number or link. Builder carries
 * the value, a state string, the tap's vertical position and one callback for each action. build
 * inflates the layout, shows or hides rows by state, and wires each row to dismiss the popup and
 * then call its callback. It then picks top or bottom gravity by comparing the space below
 * positionY with the expected dialog height. Every listener reads the builder and dialog stored by
 * the latest build call.
 */
package com.bradenex.ghtk1001.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.extensions.getHeightScreen
import com.bradenex.ui.views.EasyDialog

class SelectionPhoneOrLinkDialog() {
    class Builder(){
        var onClickNumberPhone: ((String?) -> Unit)? = null
        var onCopy: ((String?) -> Unit)? = null
        var onClickLink:((String) -> Unit)? = null
        var onShowProfile:((String?) -> Unit)? = null
        var value:String? = null
        var state:String? = null
        /**
         * Vertical tap position, measured in the same units as getHeightScreen, since the two are
         * subtracted to find the space left below the tap.
         */
        var positionY = 0
    }
    companion object{
        const val STATE_PHONE = "STATE_PHONE"
        const val STATE_LINK = "STATE_LINK"
    }
    internal var dialog: EasyDialog?=null
    private var builder: Builder? = null

    fun getDialog(): EasyDialog? {
        return dialog
    }

    fun setDialog(dialog: EasyDialog?) {
        this.dialog = dialog
    }


    fun build(context: Context, viewLocation: View, builder: Builder): EasyDialog {
        this.builder=builder
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_selection_link, null, false)
        val tvPhoneNumber = view.findViewById<TextView>(R.id.tvSelectionLinkDlgPhoneNumber)
        val vPhoneNumber = view.findViewById<View>(R.id.vSelectionLinkDlgPhoneNumber)
        val tvCall = view.findViewById<View>(R.id.tvSelectionLinkDlgCall)
        val tvOpenLink = view.findViewById<View>(R.id.tvSelectionLinkDlgOpenLink)
        val tvCopy = view.findViewById<View>(R.id.tvSelectionLinkDlgCopy)
        val vProfile = view.findViewById<View>(R.id.vSelectionLinkDlgProfile)
        val tvProfile = view.findViewById<View>(R.id.tvSelectionLinkDlgProfile)

        // Any state other than STATE_LINK, null included, takes the phone branch. Link mode hides
        // the number, call and profile rows and shows Open link; the copy row stays in both modes.
        // heightDialog is a fixed dimension for each mode (dp_120 or dp_160), not a measured
        // height.
        val heightDialog = if(this.builder?.state == STATE_LINK){
            tvPhoneNumber.visibility = View.GONE
            vPhoneNumber.visibility = View.GONE
            tvCall.visibility = View.GONE
            tvOpenLink.visibility = View.VISIBLE
            vProfile.visibility = View.GONE
            tvProfile.visibility = View.GONE
            context.resources.getDimensionPixelSize(R.dimen.dp_120)
        }else{
            tvPhoneNumber.visibility = View.VISIBLE
            vPhoneNumber.visibility = View.VISIBLE
            tvCall.visibility = View.VISIBLE
            tvOpenLink.visibility = View.GONE
            // The value is written into the layout only in phone mode.
            tvPhoneNumber.text = this.builder?.value
            vProfile.visibility = View.VISIBLE
            tvProfile.visibility = View.VISIBLE
            context.resources.getDimensionPixelSize(R.dimen.dp_160)
        }
        // Listeners read dialog when clicked, which by then holds the EasyDialog assigned further
        // down in build.
        tvCall.setOnClickListener {
            dialog?.dismiss()
            this.builder?.onClickNumberPhone?.invoke(this.builder?.value)
        }
        tvCopy.setOnClickListener {
            dialog?.dismiss()
            this.builder?.onCopy?.invoke(this.builder?.value)
        }
        tvOpenLink.setOnClickListener {
            dialog?.dismiss()
            val value = this@SelectionPhoneOrLinkDialog.builder?.value?:""
            this@SelectionPhoneOrLinkDialog.builder?.onClickLink?.invoke(
                if(value.startsWith("http://")||value.startsWith("https://")){
                    value
                } else "http://"+value
            )
        }
        tvProfile.setOnClickListener {
            dialog?.dismiss()
            this.builder?.onShowProfile?.invoke(this.builder?.value)
        }
        val heightScreen =  context.getHeightScreen()
        // Space below the tap. For example, with a 1920 px screen and positionY 1850, 70 < 160 px
        // (phone layout), so GRAVITY_TOP is used. Otherwise it is GRAVITY_BOTTOM.
        val bottomDiff =  heightScreen - builder.positionY
        dialog = EasyDialog(context)
            .setLayout(view)
            .setLocationByAttachedView(viewLocation)
            .setGravity(
                if(bottomDiff< heightDialog)EasyDialog.GRAVITY_TOP
                else EasyDialog.GRAVITY_BOTTOM)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.TRANSPARENT)
            .setAnimationAlphaShow(200,0.3f,1.0f)
            .setAnimationAlphaDismiss(200,1.0f,0.0f)
            .setTouchOutsideDismiss(true)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setMarginLeftAndRight(
                context.resources.getDimensionPixelOffset(com.bradenex.ui.R.dimen.easy_dialog_default_left_margin),5
               )
        return dialog as EasyDialog
    }
}
