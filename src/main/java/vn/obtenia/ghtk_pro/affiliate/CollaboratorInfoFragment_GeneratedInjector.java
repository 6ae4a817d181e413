/*
 * Declares the one method Hilt uses to inject dependencies into a CollaboratorInfoFragment.
 */
package vn.obtenia.ghtk_pro.affiliate;

public interface CollaboratorInfoFragment_GeneratedInjector {
  void injectCollaboratorInfoFragment(CollaboratorInfoFragment collaboratorInfoFragment);
}
