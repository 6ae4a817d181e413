/*
 * Declares one method that takes a GLoginActivity, for whichever class performs its injection.
 */
package com.bradenex.glogin.activity;

public interface GLoginActivity_GeneratedInjector {
  void injectGLoginActivity(GLoginActivity GLoginActivity);
}
