/*
 * Declares one method that takes a SelectPostOfficeFragment so a Dagger component can inject its
 * dependencies.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice;

public interface SelectPostOfficeFragment_GeneratedInjector {
  void injectSelectPostOfficeFragment(SelectPostOfficeFragment selectPostOfficeFragment);
}
