/*
 * Entry point through which Hilt injects dependencies into a PopupPostOfficeV2 instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2;

public interface PopupPostOfficeV2_GeneratedInjector {
    void injectPopupPostOfficeV2(PopupPostOfficeV2 popupPostOfficeV2);
}
