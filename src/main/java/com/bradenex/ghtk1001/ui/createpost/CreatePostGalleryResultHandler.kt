/*
 * Forwards picked gallery items to the fragment's onMediaSelectionResult for validation and
 * display.
 */
package com.bradenex.ghtk1001.ui.createpost

import com.zhihu.matisse.internal.entity.Item

internal class CreatePostGalleryResultHandler(
    private val fragment: CreatePostFragment,
) : (ArrayList<Item>) -> Unit {
    override fun invoke(it: ArrayList<Item>) = fragment.onMediaSelectionResult(it)
}
