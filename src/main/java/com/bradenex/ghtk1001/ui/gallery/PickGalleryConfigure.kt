package com.bradenex.ghtk1001.ui.gallery

/**
 * Passed to newInstance. maxSelection becomes Matisse's maxSelectable.
 */
class PickGalleryConfigure {
    /**
     * Maximum selectable count.
     */
    var maxSelection = 9

    /**
     * True if selection allow multiple.
     */
    var isMultipleSelection = true
}
