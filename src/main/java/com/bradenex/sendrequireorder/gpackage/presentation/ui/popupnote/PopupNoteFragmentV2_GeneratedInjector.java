/*
 * Entry point through which Hilt injects dependencies into a PopupNoteFragmentV2 instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote;

public interface PopupNoteFragmentV2_GeneratedInjector {
    void injectPopupNoteFragmentV2(PopupNoteFragmentV2 popupNoteFragmentV2);
}
