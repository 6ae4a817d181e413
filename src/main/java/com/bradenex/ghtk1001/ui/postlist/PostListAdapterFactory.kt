/*
 * Creates a new PostAdapterV2 on each call and keeps no shared instance.
 */
package com.bradenex.ghtk1001.ui.postlist

import com.bradenex.ghtk1001.ui.postlist.adapters.PostAdapterV2

internal object PostListAdapterFactory : () -> PostAdapterV2 {
    override fun invoke(): PostAdapterV2 {
        return PostAdapterV2()
    }
}
