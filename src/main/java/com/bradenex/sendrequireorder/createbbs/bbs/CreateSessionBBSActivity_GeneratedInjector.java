/*
 * Declares one method that takes a CreateSessionBBSActivity so a Dagger component can inject its
 * dependencies.
 */
package com.bradenex.sendrequireorder.createbbs.bbs;

public interface CreateSessionBBSActivity_GeneratedInjector {
  void injectCreateSessionBBSActivity(CreateSessionBBSActivity createSessionBBSActivity);
}
