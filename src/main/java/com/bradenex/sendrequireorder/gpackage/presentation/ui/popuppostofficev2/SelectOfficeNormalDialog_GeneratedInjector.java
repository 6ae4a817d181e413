/*
 * Entry point through which Hilt injects dependencies into a SelectOfficeNormalDialog instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2;

public interface SelectOfficeNormalDialog_GeneratedInjector {
    void injectSelectOfficeNormalDialog(SelectOfficeNormalDialog selectOfficeNormalDialog);
}
