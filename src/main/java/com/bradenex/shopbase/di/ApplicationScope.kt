/*
 * Dagger qualifier marking the application-wide CoroutineScope, kept through to runtime.
 */
package com.bradenex.shopbase.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope
