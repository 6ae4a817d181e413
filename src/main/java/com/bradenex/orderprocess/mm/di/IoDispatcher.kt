/*
 * Declares a Dagger qualifier that tells apart bindings of one type.
 */
package com.bradenex.orderprocess.mm.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * BINARY retention keeps it out of runtime reflection.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
