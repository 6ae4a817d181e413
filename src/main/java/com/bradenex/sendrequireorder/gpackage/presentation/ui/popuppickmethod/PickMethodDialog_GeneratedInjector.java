/*
 * Entry point through which Hilt injects dependencies into a PickMethodDialog instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod;

public interface PickMethodDialog_GeneratedInjector {
    void injectPickMethodDialog(PickMethodDialog pickMethodDialog);
}
