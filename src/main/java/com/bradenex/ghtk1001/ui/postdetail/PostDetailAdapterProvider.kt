/*
 * A factory object that builds a new PostDetailAdapter on every call.
 */
package com.bradenex.ghtk1001.ui.postdetail

internal object PostDetailAdapterProvider : () -> PostDetailAdapter {
    override fun invoke(): PostDetailAdapter= PostDetailAdapter()
}
