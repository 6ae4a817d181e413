/*
 * Each time it is invoked, shows the drop-down arrow on the given fragment's create-post binding.
 */
package com.bradenex.ghtk1001.ui.createpost

import com.example.gchat.extension.show

internal class CreatePostDropDownShow(
    private val fragment: CreatePostFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.ivCreatePostDropDown.show(true)
    }
}
