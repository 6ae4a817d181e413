/*
 * Declares the single method that injects dependencies into a CreatePackageFragment instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage;

public interface CreatePackageFragment_GeneratedInjector {
  void injectCreatePackageFragment(CreatePackageFragment createPackageFragment);
}
