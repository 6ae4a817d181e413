/*
 * Qualifier tagging the BearerIDAuthImpl binding of IBearerAuth in BearerModule.
 */
package com.bradenex.internal.gnetwork.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BearerIDAuth
