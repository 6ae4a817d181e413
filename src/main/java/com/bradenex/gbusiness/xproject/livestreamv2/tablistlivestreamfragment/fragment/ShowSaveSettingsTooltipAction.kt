/*
 * Lambda wrapper whose every call shows the fragment's save-settings success tooltip.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

class ShowSaveSettingsTooltipAction(private val fragment: LiveStreamFragment) : () -> Unit {

    override fun invoke() {
        fragment.showSuccessSaveSettingsTooltip()
    }
}
