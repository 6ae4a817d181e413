/*
 * Injection entry point through which CollaboratorFragment receives its dependencies.
 */
package com.brilatia.collaborator.ui.collaborator;

public interface CollaboratorFragment_GeneratedInjector {
  void injectCollaboratorFragment(CollaboratorFragment collaboratorFragment);
}
