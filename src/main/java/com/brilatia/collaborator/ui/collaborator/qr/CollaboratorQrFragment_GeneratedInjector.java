/*
 * Declares the method that Hilt's component implements to inject CollaboratorQrFragment.
 */
package com.brilatia.collaborator.ui.collaborator.qr;

public interface CollaboratorQrFragment_GeneratedInjector {
  void injectCollaboratorQrFragment(CollaboratorQrFragment collaboratorQrFragment);
}
