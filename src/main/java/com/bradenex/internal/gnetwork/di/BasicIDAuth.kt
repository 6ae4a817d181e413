/*
 * Qualifier tagging the BasicIDAuthImpl binding of IBasicAuth in BasicModule.
 */
package com.bradenex.internal.gnetwork.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BasicIDAuth
