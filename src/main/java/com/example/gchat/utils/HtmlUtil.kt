/*
 * Prepares a message body for display as HTML: it unescapes Java escape sequences and turns
 * newlines into <br>. When the raw input shows no HTML markers, it also wraps each web link and
 * email address in an anchor tag. Links and addresses are found in the raw input, then replaced in
 * the unescaped text in one pass, using one alternation regex built from the found strings.
 */
package com.example.gchat.utils

import android.util.Patterns
import org.apache.commons.text.StringEscapeUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

object HtmlUtil {
    /**
     * Matches a tag followed by whitespace and then another tag, a self-closing tag, or an opening
     * anchor with an href in any letter case; a single hit makes the input count as HTML.
     */
    const val regexHtml = "<[^>]+>\\s+(?=<)|<[^>]+/>|(?i:<a\\s[^>]*href)"
    const val regexLink = "\\(?\\b(https?://|www[.]|ftp://|http://)[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]"


    @JvmStatic
    fun buildHtmlForMobile(html: String): String {

        var tmpHtml = StringEscapeUtils.unescapeJava(html)//unescape java
        tmpHtml = tmpHtml.replace("\n", "<br>").replace("dfsrc", "src")//replace tag

        val isHasHtmlLink = isHasHtml(html)
        if (isHasHtmlLink) return tmpHtml

        //create link
        val listLinks = detectLinks(html)
        val listEmail = detectEmail(html)

        val targets = (listLinks + listEmail).distinct().sortedByDescending { it.length }
        if (targets.isEmpty()) return tmpHtml
        val matcher: Matcher = Pattern.compile(targets.joinToString("|") { Pattern.quote(it) }).matcher(tmpHtml)
        val sb = StringBuffer()
        while (matcher.find()) {
            val found = matcher.group()
            val href = if (listEmail.contains(found)) "mailto:$found" else found
            matcher.appendReplacement(sb, Matcher.quoteReplacement("<a href=\"$href\"> $found</a>"))
        }
        matcher.appendTail(sb)
        return sb.toString()
    }

    private fun detectLinks(content: String): List<String> {
        val strLinks = HashMap<String, String>()
        val pattern: Pattern = Pattern.compile(regexLink)
        val matcher: Matcher = pattern.matcher(content)
        while (matcher.find()) {
            var rawPlaceResult = matcher.group()
            if (rawPlaceResult.startsWith("(") && rawPlaceResult.endsWith(")")) {
                rawPlaceResult = rawPlaceResult.substring(1, rawPlaceResult.length - 1)
            }
            strLinks[rawPlaceResult] = rawPlaceResult
        }
        return strLinks.keys.toList()
    }

    private fun detectEmail(content: String): List<String> {
        val strLinks = HashMap<String, String>()
        val pattern = Patterns.EMAIL_ADDRESS
        val matcher: Matcher = pattern.matcher(content)
        while (matcher.find()) {
            var rawPlaceResult = matcher.group()
            if (rawPlaceResult.startsWith("<") && rawPlaceResult.endsWith(">")) {
                rawPlaceResult = rawPlaceResult.substring(1, rawPlaceResult.length - 1)
            }
            strLinks[rawPlaceResult] = rawPlaceResult
        }
        return strLinks.keys.toList()
    }

    private fun isHasHtml(conten: String): Boolean {
        val pattern: Pattern = Pattern.compile(regexHtml)
        val matcher: Matcher = pattern.matcher(conten)
        return matcher.find()
    }
}
