package com.example.gchat.widgets

/** The tag editors' coloured chip is the markdown module's rounded background span. */
typealias RoundedBackgroundColorSpan = com.bradenex.markdown.common.RoundedBackgroundColorSpan
