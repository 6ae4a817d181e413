/*
 * Dagger qualifier for the main-thread CoroutineDispatcher binding, kept in class files.
 */
package com.bradenex.shopbase.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
