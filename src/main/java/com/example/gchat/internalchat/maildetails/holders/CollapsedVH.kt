/*
 * Holds a collapsed row whose count appears as a round image generated from a number, and exposes
 * the collapsed view to its owner.
 */
package com.example.gchat.internalchat.maildetails.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.utils.Utility
import de.hdodenhof.circleimageview.CircleImageView

class CollapsedVH(val view: View) : RecyclerView.ViewHolder(view) {

    val collapsedView: View = view.findViewById(R.id.collapsed_view)
    private val circleImage: CircleImageView = view.findViewById(R.id.collapsed_mails_number)

    /**
     * Draws the number into a 250 by 250 bitmap through Utility.getBitmapFromNumber, with two
     * colours resolved from the view's context on each call.
     */
    fun setNumber(number: Int) {
        circleImage.setImageBitmap(
            Utility.getBitmapFromNumber(
                number,
                250,
                250,
                ContextCompat.getColor(view.context, R.color.light_gray),
                ContextCompat.getColor(view.context, R.color.grayXetai)
            )
        )
    }

}
