/*
 * Binds each order-process repository interface to its implementation class app-wide, so consumers
 * depend only on the interface while Hilt supplies the implementation instance.
 */
package com.bradenex.orderprocess.mm.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.bradenex.orderprocess.mm.data.repository.AdvanceCodRepositoryImpl
import com.bradenex.orderprocess.mm.data.repository.CashFlowRepositoryImpl
import com.bradenex.orderprocess.mm.data.repository.PickAddressRepositoryImpl
import com.bradenex.orderprocess.mm.domain.repository.AdvanceCodRepository
import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository
import com.bradenex.orderprocess.mm.domain.repository.PickAddressRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OrderProcessModule {
    @Provides
    @Singleton
    fun provideCashFlowRepository(cashFlowRepository: CashFlowRepositoryImpl): CashFlowRepository = cashFlowRepository

    /**
     * Same pattern: one cached AdvanceCodRepositoryImpl serves every AdvanceCodRepository request.
     */
    @Provides
    @Singleton
    fun provideAdvanceCodRepository(advanceCodRepository: AdvanceCodRepositoryImpl): AdvanceCodRepository = advanceCodRepository

    /**
     * Same pattern: one cached PickAddressRepositoryImpl serves every PickAddressRepository
     * request.
     */
    @Provides
    @Singleton
    fun providePickAddressRepository(pickAddressRepository: PickAddressRepositoryImpl): PickAddressRepository = pickAddressRepository
}
