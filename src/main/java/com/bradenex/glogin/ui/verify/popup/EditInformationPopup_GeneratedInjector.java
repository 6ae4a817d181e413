/*
 * Declares the member-injection hook for EditInformationPopup instances.
 */
package com.bradenex.glogin.ui.verify.popup;

public interface EditInformationPopup_GeneratedInjector {
  void injectEditInformationPopup(EditInformationPopup editInformationPopup);
}
