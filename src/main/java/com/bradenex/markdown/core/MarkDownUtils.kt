package com.bradenex.markdown.core

import android.content.Context

object MarkDownUtils {

    /** A parser for [flavor] whose inline converter makes Android spans. */
    @JvmStatic
    fun getMarkyMark(context: Context, flavor: Flavor): MarkyMark =
        MarkyMark(flavor, SpannedInlineConverter(flavor.inlineRules))
}
