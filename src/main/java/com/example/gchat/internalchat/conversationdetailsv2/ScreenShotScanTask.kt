/*
 * A TimerTask that scans a screenshot's file path with SingleMediaScanner when it runs. When the
 * scan finishes, it refreshes the gallery grid in the fragment's bottom container, so the new
 * image can appear there.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.bradenex.utils.ContextUtils
import com.zhihu.matisse.internal.utils.SingleMediaScanner
import com.zhihu.matisse.mediaobserver.ScreenshotData
import java.util.TimerTask

class ScreenShotScanTask(private val conversation: ConversationDetailsV2Fragment, private val screenshotData: ScreenshotData): TimerTask() {
    override fun run() {
        // The scan is skipped when the fragment's context is not valid, because requireContext
        // below throws when the fragment has no context.
        if (ContextUtils.isValidContext(conversation.context)) {
            SingleMediaScanner(conversation.requireContext(), screenshotData.path, object : SingleMediaScanner.ScanListener {
                override fun onScanFinish() {
                    // These are safe calls, so nothing is refreshed when the bottom container or
                    // its gallery fragment is null.
                    conversation.bottomContainerFragment?.getGalleryFragment()?.refreshMediaGrid()
                }
            })
        }
    }
}
