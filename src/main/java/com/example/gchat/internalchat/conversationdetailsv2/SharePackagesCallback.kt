/*
 * A no-argument lambda that does nothing and returns Unit when invoked.
 */
package com.example.gchat.internalchat.conversationdetailsv2

val SharePackagesCallback = { }
