/*
 * Declares the hook that injects dependencies into a ContactActivity.
 */
package vn.obtenia.ghtk_pro.activities;

public interface ContactActivity_GeneratedInjector {
  void injectContactActivity(ContactActivity contactActivity);

}
