/*
 * Qualifier, kept in class files only, that separates one binding from others.
 */
package com.bradenex.internal.gnetwork.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
