/*
 * Qualifier separating the BasicIDClientImpl binding from the other IClient bindings.
 */
package com.bradenex.internal.gnetwork.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BasicIDClient
