/*
 * Qualifier tagging the OtherClientImpl binding of IClient in OtherModule.
 */
package com.bradenex.internal.gnetwork.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OtherClient
