/*
 * Declares the one method an injector uses to fill an ErrorRoutingDialogFragment.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.routing;

public interface ErrorRoutingDialogFragment_GeneratedInjector {
  void injectErrorRoutingDialogFragment(ErrorRoutingDialogFragment errorRoutingDialogFragment);
}
