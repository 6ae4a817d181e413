/*
 * Lets the dependency graph inject fields into a NewDetailSessionBBSFragment.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs;

public interface NewDetailSessionBBSFragment_GeneratedInjector {
  void injectNewDetailSessionBBSFragment(NewDetailSessionBBSFragment newDetailSessionBBSFragment);
}
