/*
 * Callback that holds the issue text and chosen images so that, when a channel string arrives, all
 * three reach showCSKHHaveIssue together.
 */
package com.example.gchat.internalchat.minichat

import com.esafirm.imagepicker.model.Image
import java.util.ArrayList

internal class SendIssueCskhAction(
    private val fragment: PackageChatFragment,
    private val content: String,
    private val paths: ArrayList<Image>
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showCSKHHaveIssue(it, content, paths)
    }
}
