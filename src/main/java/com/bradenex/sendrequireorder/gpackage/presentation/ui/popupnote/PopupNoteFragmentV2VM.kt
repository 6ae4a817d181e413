/*
 * Empty Hilt view model handed to the base dialog; the fragment keeps its state itself.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class PopupNoteFragmentV2VM @Inject constructor() : BaseViewModel()
