/*
 * Reduces a link to the part after a known short.example prefix, or otherwise to the text before
 * any query string.
 */
package com.example.gchat.utils

object DetectLinkUtils {
    fun getShortLink(link: String?) : String{
        if (link.isNullOrEmpty()) return ""
        var indexDetected = link.indexOf("https://short.example/s/")
        if (indexDetected > -1) return link.substring(indexDetected+("https://short.example/s/").length)
        indexDetected = link.indexOf("https://short.example/g/")
        if (indexDetected > -1) return link.substring(indexDetected+("https://short.example/g/").length)
        indexDetected = link.indexOf("https://short.example/share_link/")
        if (indexDetected > -1) return link.substring(indexDetected+("https://short.example/share_link/").length)
        indexDetected = link.indexOf("https://short.example/")
        if (indexDetected > -1) return link.substring(indexDetected+("https://short.example/").length)
        // split always returns at least one element, so "x?y=1" yields "x".
        val shortenParamsLink = link.split("?")
        return if (shortenParamsLink.isNotEmpty()) shortenParamsLink[0] else link
    }
}
