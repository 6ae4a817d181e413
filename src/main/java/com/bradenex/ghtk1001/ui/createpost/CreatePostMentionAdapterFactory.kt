/*
 * Returns a brand new MentionAdapter on every invocation, never a shared one.
 */
package com.bradenex.ghtk1001.ui.createpost

import com.bradenex.ghtk1001.ui.postdetail.MentionAdapter

internal object CreatePostMentionAdapterFactory : () -> MentionAdapter {
    override fun invoke() = MentionAdapter()
}
