/*
 * Resolves a color resource id for this Context through ContextCompat.
 */
package com.bradenex.campaign.utils

import android.content.Context
import androidx.core.content.ContextCompat

fun Context.color(res: Int): Int = ContextCompat.getColor(this, res)
