/*
 * Sealed root event type, implemented by LocalEvent and Undefined.
 */
package com.bradenex.internal.gevent

sealed interface GEvent
