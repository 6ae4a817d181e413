/*
 * Tells Hilt which concrete classes to supply for the OTP-confirmation and bill-payment repository
 * interfaces, and which dispatcher to inject wherever a CoroutineDispatcher is requested. Both
 * repository providers return the injected implementation unchanged, so Hilt builds each
 * implementation itself and exposes it under its interface.
 */
package com.bradenex.shopwallet.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.bradenex.shopwallet.ui.confirmotp.data.ConfirmOtpRepositoryImpl
import com.bradenex.shopwallet.ui.confirmotp.domain.ConfirmOtpRepository
import com.bradenex.shopwallet.ui.main.payment.bill.data.repository.BillServicePaymentRepositoryImpl
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object EpayModule {
    /**
     * Singleton scope gives every consumer of ConfirmOtpRepository the same instance for the app's
     * lifetime, and the same holds for the bill repository below.
     */
    @Singleton
    @Provides
    fun provideConfirmOtpRepository(confirmOtpRepository: ConfirmOtpRepositoryImpl): ConfirmOtpRepository {
        return confirmOtpRepository
    }

    @Singleton
    @Provides
    fun provideBillServicePaymentRepository(billServicePaymentRepository: BillServicePaymentRepositoryImpl):
            IBillServicePaymentRepository {
        return billServicePaymentRepository
    }

    /**
     * The dispatcher the bill payment use cases run their repository calls on (their ioDispatcher).
     */
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
