/*
 * Binds each repository interface to a concrete implementation built from its remote service, all
 * in the application-wide singleton component. When a repository is first requested, Hilt resolves
 * the provider's parameters from other bindings, calls the provider, and caches the result, so
 * every later injection shares that instance. A few implementations also take the
 * application-scoped Context through the @ApplicationContext qualifier. Hilt matches bindings by
 * return type only, so method names carry no meaning to the graph, and each return type may appear
 * just once.
 */
package com.bradenex.shopservice.data.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.content.Context

import com.bradenex.shopservice.data.remote.services.ICampaignService
import com.bradenex.shopservice.data.remote.services.IChannelService
import com.bradenex.shopservice.data.remote.services.IChatNewService
import com.bradenex.shopservice.data.remote.services.IChatService
import com.bradenex.shopservice.data.remote.services.ICustomerForwardService
import com.bradenex.shopservice.data.remote.services.ICustomerService
import com.bradenex.shopservice.data.remote.services.ICwsFeeService
import com.bradenex.shopservice.data.remote.services.IEKYCService
import com.bradenex.shopservice.data.remote.services.IFancyRegisterService
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.remote.services.IFulfilmentService
import com.bradenex.shopservice.data.remote.services.IMarketPlaceService
import com.bradenex.shopservice.data.remote.services.IPaymentService
import com.bradenex.shopservice.data.remote.services.IShopCWSService
import com.bradenex.shopservice.data.remote.services.IShopGatewayService
import com.bradenex.shopservice.data.remote.services.IShopRegister
import com.bradenex.shopservice.data.remote.services.IShopRegisterService
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IStorageService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.remote.services.IWarehouseService
import com.bradenex.shopservice.data.remote.services.IWrapFancyService
import com.bradenex.shopservice.data.repository.ICampaignRepository
import com.bradenex.shopservice.data.repository.IChannelRepository
import com.bradenex.shopservice.data.repository.IChatNewRepository
import com.bradenex.shopservice.data.repository.IChatRepository
import com.bradenex.shopservice.data.repository.ICustomerForwardRepository
import com.bradenex.shopservice.data.repository.ICustomerRepository
import com.bradenex.shopservice.data.repository.ICwsFeeRepository
import com.bradenex.shopservice.data.repository.IEKYCRepository
import com.bradenex.shopservice.data.repository.IFancyRegisterRepository
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.IFulfilmentRepository
import com.bradenex.shopservice.data.repository.IMarketPlaceRepository
import com.bradenex.shopservice.data.repository.IPaymentRepository
import com.bradenex.shopservice.data.repository.IShopCWSRepository
import com.bradenex.shopservice.data.repository.IShopGatewayRepository
import com.bradenex.shopservice.data.repository.IShopRegisterLoginRepository
import com.bradenex.shopservice.data.repository.IShopRegisterRepository
import com.bradenex.shopservice.data.repository.IShopRepository
import com.bradenex.shopservice.data.repository.IShopWrapFancyRepository
import com.bradenex.shopservice.data.repository.IStorageRepository
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.repository.IWarehouseRepository
import com.bradenex.shopservice.data.repository.impl.CampaignRepository
import com.bradenex.shopservice.data.repository.impl.ChannelRepository
import com.bradenex.shopservice.data.repository.impl.ChatNewRepository
import com.bradenex.shopservice.data.repository.impl.ChatRepository
import com.bradenex.shopservice.data.repository.impl.CustomerForwardRepository
import com.bradenex.shopservice.data.repository.impl.CustomerRepository
import com.bradenex.shopservice.data.repository.impl.CwsFeeRepository
import com.bradenex.shopservice.data.repository.impl.EKYCRepository
import com.bradenex.shopservice.data.repository.impl.FancyRegisterRepository
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import com.bradenex.shopservice.data.repository.impl.ForgetPasswordRepository
import com.bradenex.shopservice.data.repository.impl.ForgetPasswordRepositoryImpl
import com.bradenex.shopservice.data.repository.impl.FulfilmentRepository
import com.bradenex.shopservice.data.repository.impl.MarketPlaceRepository
import com.bradenex.shopservice.data.repository.impl.PaymentRepository
import com.bradenex.shopservice.data.repository.impl.ShopCWSRepository
import com.bradenex.shopservice.data.repository.impl.ShopGatewayRepository
import com.bradenex.shopservice.data.repository.impl.ShopRegister
import com.bradenex.shopservice.data.repository.impl.ShopRegisterRepository
import com.bradenex.shopservice.data.repository.impl.ShopRepository
import com.bradenex.shopservice.data.repository.impl.ShopWrapFancyRepository
import com.bradenex.shopservice.data.repository.impl.StorageRepository
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import com.bradenex.shopservice.data.repository.impl.WarehouseRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import gchat.ghtk.gservice.service.v2.BaseControllerV2

import javax.inject.Singleton

/**
 * Declared as a class with instance methods, so Dagger creates the module itself through its
 * no-argument constructor before calling any provider.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    @Singleton
    fun provideShopRegisterRepository(service: IShopRegisterService): IShopRegisterRepository {
        // Every parameter type needs its own binding in this component; if IShopRegisterService
        // has none, the build fails at compile time.
        return ShopRegisterRepository(service)
    }

    @Provides
    @Singleton
    fun provideWrapFancyRepository(service: IWrapFancyService): IShopWrapFancyRepository {
        return ShopWrapFancyRepository(service)
    }

    @Provides
    @Singleton
    fun provideFancyRegisterRepository(service: IFancyRegisterService): IFancyRegisterRepository {
        // FancyRegisterRepository and FancyRepository are separate bindings built from different
        // services, IFancyRegisterService and IFancyService.
        return FancyRegisterRepository(service)
    }

    @Provides
    @Singleton
    fun provideShopStorageRepository(service: IStorageService): IStorageRepository {
        return StorageRepository(service)
    }

    @Provides
    @Singleton
    fun provideKHRepository(service: ICustomerForwardService): ICustomerForwardRepository {
        // The method name has no effect on binding; this provider is what supplies
        // ICustomerForwardRepository wherever it is injected.
        return CustomerForwardRepository(service)
    }

    @Provides
    @Singleton
    fun provideMKPRepository(service: IMarketPlaceService): IMarketPlaceRepository {
        return MarketPlaceRepository(service)
    }

    @Provides
    @Singleton
    fun provideEKYCRepository(service: IEKYCService): IEKYCRepository {
        return EKYCRepository(service)
    }

    @Provides
    @Singleton
    fun provideShopRepository(service: IShopService, @ApplicationContext context: Context): IShopRepository {
        // ShopRepository receives the application Context, which lives as long as the process, so
        // a singleton that keeps it pins no Activity.
        return ShopRepository(service, context)
    }

    @Provides
    @Singleton
    fun provideWalletRepository(
        walletService: IWalletService,
        shopService: IShopService,
        @ApplicationContext context: Context
    ): IWalletRepository {
        // IShopService is also injected into ShopRepository; both receive the same instance only
        // if that service binding is itself scoped.
        return WalletRepository(walletService, shopService, context)
    }

    @Provides
    @Singleton
    fun provideShopCWSRepository(service: IShopCWSService, @ApplicationContext context: Context): IShopCWSRepository {
        return ShopCWSRepository(service, context)
    }

    /**
     * Named without the provide prefix yet bound the same way; IChatNewRepository is also exposed
     * through OtherEntryPoint.
     */
    @Provides
    @Singleton
    fun chatNewRepository(
        service: IChatNewService
    ): IChatNewRepository {
        return ChatNewRepository(service)
    }

    @Provides
    @Singleton
    fun provideChatRepository(service: IChatService): IChatRepository {
        // IChatService feeds both this repository and CampaignRepository below.
        return ChatRepository(service)
    }

    @Provides
    @Singleton
    fun provideWarehouseRepository(
        service: IWarehouseService,
        @ApplicationContext context: Context
    ): IWarehouseRepository {
        return WarehouseRepository(service, context)
    }

    @Provides
    @Singleton
    fun provideFancyRepository(service: IFancyService): IFancyRepository {
        return FancyRepository(service)
    }

    @Provides
    @Singleton
    fun provideCwsFeeRepository(service: ICwsFeeService): ICwsFeeRepository {
        // ICwsFeeRepository is separate from IShopCWSRepository; each has its own service and its
        // own singleton.
        return CwsFeeRepository(service)
    }

    @Provides
    @Singleton
    fun shopFulfilmentRepository(service: IFulfilmentService): IFulfilmentRepository {
        // IFulfilmentRepository is one of the four repositories that OtherEntryPoint hands to
        // non-injected code, so they share this cached instance.
        return FulfilmentRepository(service)
    }

    @Provides
    @Singleton
    fun shopCampaignRepository(
        service: ICampaignService,
        serviceC: IChatService,
        @ApplicationContext context: Context
    ): ICampaignRepository {
        // Built from two services, ICampaignService and IChatService, plus Context; only this and
        // WalletRepository combine two services in this module.
        return CampaignRepository(service,serviceC, context)
    }

    @Provides
    @Singleton
    fun shopCustomerRepository(
        service: ICustomerService,
    ): ICustomerRepository {
        return CustomerRepository(service)
    }

    @Provides
    @Singleton
    fun shopGatewayRepository(
        service: IShopGatewayService,
    ): IShopGatewayRepository {
        return ShopGatewayRepository(service)
    }

    @Provides
    @Singleton
    fun shopPaymentRepository(
        service: IPaymentService,
    ): IPaymentRepository {
        // Like most providers here, PaymentRepository takes only its service and no Context.
        return PaymentRepository(service)
    }

    @Provides
    @Singleton
    fun shopRegisterLoginRepository(
        service: IShopRegister,
    ): IShopRegisterLoginRepository {
        // Login registration goes through IShopRegister and ShopRegister, separate from the
        // IShopRegisterService-backed IShopRegisterRepository bound at the top of this module.
        return ShopRegister(service)
    }


    @Singleton
    @Provides
    fun provideChannelRepository(
        channelService: IChannelService
    ): IChannelRepository {
        // IChannelRepository is also read through OtherEntryPoint, which gets this same cached
        // instance.
        return ChannelRepository(channelService)
    }

    @Singleton
    @Provides
    fun provideForgetPassword(
        service: BaseControllerV2,
    ): ForgetPasswordRepository {
        // Unlike the others, this provider builds on BaseControllerV2 rather than a service
        // interface, and it is bound under ForgetPasswordRepository, so it is looked up by that
        // type rather than by the implementation class; BaseControllerV2 itself needs a binding in
        // this component.
        return ForgetPasswordRepositoryImpl(service)
    }
}
