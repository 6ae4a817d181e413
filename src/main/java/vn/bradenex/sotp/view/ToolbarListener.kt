/*
 * Defines a pair of click callbacks an implementer receives: one for the left control, one for the
 * right.
 */
package vn.bradenex.sotp.view

interface ToolbarListener {
    fun onLeftAuxClick()
    fun onRightAuxClick()
}
