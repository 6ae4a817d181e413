/*
 * Declares the hook Hilt's component calls to inject the fields of a CreatePackageActivity.
 */
package com.bradenex.sendrequireorder.gpackage;

public interface CreatePackageActivity_GeneratedInjector {
  void injectCreatePackageActivity(CreatePackageActivity createPackageActivity);
}
