package com.example.gchat.internalchat.composemessage

import android.content.Context
import android.util.AttributeSet
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker

/**
 * The send-time picker of the compose-message screen: one date and time picker that tells its
 * listeners every moment chosen.
 */
class GhtkSingleDateAndTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SingleDateAndTimePicker(context, attrs)
