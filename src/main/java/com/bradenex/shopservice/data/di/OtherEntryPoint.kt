/*
 * Lets code that Hilt cannot inject directly fetch four repositories from the singleton component,
 * for example through EntryPoints.get on the application context.
 */
package com.bradenex.shopservice.data.di

import com.bradenex.shopservice.data.repository.IChannelRepository
import com.bradenex.shopservice.data.repository.IChatNewRepository
import com.bradenex.shopservice.data.repository.IChatRepository
import com.bradenex.shopservice.data.repository.IFulfilmentRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface OtherEntryPoint {
    val channelRepository: IChannelRepository

    val chatRepository: IChatRepository

    val chatNewRepository: IChatNewRepository

    val fulfilmentRepository: IFulfilmentRepository
}
