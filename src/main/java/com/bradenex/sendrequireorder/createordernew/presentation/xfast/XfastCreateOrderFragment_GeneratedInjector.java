/*
 * Declares the single method through which an XfastCreateOrderFragment receives its injected
 * dependencies.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast;

public interface XfastCreateOrderFragment_GeneratedInjector {
  void injectXfastCreateOrderFragment(XfastCreateOrderFragment xfastCreateOrderFragment);
}
