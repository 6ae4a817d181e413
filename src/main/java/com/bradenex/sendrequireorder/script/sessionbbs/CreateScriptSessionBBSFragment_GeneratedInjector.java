/*
 * Declares the one method Hilt uses to inject dependencies into a CreateScriptSessionBBSFragment.
 */
package com.bradenex.sendrequireorder.script.sessionbbs;

public interface CreateScriptSessionBBSFragment_GeneratedInjector {
  void injectCreateScriptSessionBBSFragment(
      CreateScriptSessionBBSFragment createScriptSessionBBSFragment);
}
