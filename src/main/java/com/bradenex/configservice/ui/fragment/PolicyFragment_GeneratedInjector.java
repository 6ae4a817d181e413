/*
 * Declares the hook that injects dependencies into PolicyFragment.
 */
package com.bradenex.configservice.ui.fragment;

public interface PolicyFragment_GeneratedInjector {
  void injectPolicyFragment(PolicyFragment policyFragment);
}
