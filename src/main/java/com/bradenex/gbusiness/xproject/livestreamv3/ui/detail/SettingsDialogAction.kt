/*
 * Callable that reloads the live stream settings through the fragment's view model.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

class SettingsDialogAction(private val fragment: DetailLiveStreamV3Fragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getDetailSettingLiveStream()
    }
}
