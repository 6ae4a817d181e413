/*
 * Entry point through which Hilt injects dependencies into a PostOfficeDialogFragment instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice;

public interface PostOfficeDialogFragment_GeneratedInjector {
    void injectPostOfficeDialogFragment(PostOfficeDialogFragment postOfficeDialogFragment);
}
