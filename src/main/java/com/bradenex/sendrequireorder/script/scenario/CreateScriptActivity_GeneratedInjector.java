/*
 * Declares the one method through which Hilt injects dependencies into a CreateScriptActivity.
 */
package com.bradenex.sendrequireorder.script.scenario;

public interface CreateScriptActivity_GeneratedInjector {
  void injectCreateScriptActivity(CreateScriptActivity createScriptActivity);
}
