/*
 * Declares one method that takes a CreatePackageBbsFragment so a Dagger component can inject its
 * dependencies.
 */
package com.bradenex.sendrequireorder.createbbs.bbs;

public interface CreatePackageBbsFragment_GeneratedInjector {
  void injectCreatePackageBbsFragment(CreatePackageBbsFragment createPackageBbsFragment);
}
