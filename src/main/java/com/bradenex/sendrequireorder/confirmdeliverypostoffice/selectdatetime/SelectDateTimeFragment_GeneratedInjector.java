/*
 * Declares one method that takes a SelectDateTimeFragment so a Dagger component can inject its
 * dependencies.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime;

public interface SelectDateTimeFragment_GeneratedInjector {
  void injectSelectDateTimeFragment(SelectDateTimeFragment selectDateTimeFragment);
}
