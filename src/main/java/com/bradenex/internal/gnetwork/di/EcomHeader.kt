/*
 * Qualifier tagging the EcomHeaderImpl binding of IHeader in SessionModule.
 */
package com.bradenex.internal.gnetwork.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EcomHeader
