/*
 * Declares one method that takes a ChannelMessageDetailsFragment to inject its dependencies.
 */
package com.bradenex.gbusiness.xproject.messenger.v2;

public interface ChannelMessageDetailsFragment_GeneratedInjector {
  void injectChannelMessageDetailsFragment(
      ChannelMessageDetailsFragment channelMessageDetailsFragment);
}
