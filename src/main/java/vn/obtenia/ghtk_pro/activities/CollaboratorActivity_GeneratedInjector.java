/*
 * Declares the hook that injects dependencies into a CollaboratorActivity.
 */
package vn.obtenia.ghtk_pro.activities;

public interface CollaboratorActivity_GeneratedInjector {
  void injectCollaboratorActivity(CollaboratorActivity collaboratorActivity);

}
