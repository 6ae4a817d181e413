/*
 * A factory object that returns a fresh MentionAdapter on each call.
 */
package com.bradenex.ghtk1001.ui.postdetail

internal object PostDetailMentionAdapterProvider : () -> MentionAdapter {
    override fun invoke(): MentionAdapter= MentionAdapter()
}
