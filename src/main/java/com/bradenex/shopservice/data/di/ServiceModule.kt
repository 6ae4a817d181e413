/*
 * Builds the app's Retrofit clients and the API interfaces that sit on them, for Hilt's singleton
 * component. Each @Named Retrofit provider picks a base URL and a DomainType and passes them to
 * ServiceFactory.getRetrofit. Each service provider asks for one of those clients by name and
 * calls create on it. Several clients pick their host when they are built, some from the login
 * type in SharedPrefGChat and others from the ShopInfo JSON kept in SharedPrefsEncrypted. Every
 * binding is @Singleton, so that choice is made once, on first injection, and kept for the life of
 * the component. INonAuthenService alone is built without getRetrofit.
 */
package com.bradenex.shopservice.data.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.content.Context

import com.bradenex.shopservice.data.constant.AppType
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.ShopInfo
import com.bradenex.shopservice.data.remote.RxErrorHandlingCallAdapterFactory
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.ICampaignService
import com.bradenex.shopservice.data.remote.services.IChannelService
import com.bradenex.shopservice.data.remote.services.IChatNewService
import com.bradenex.shopservice.data.remote.services.IChatService
import com.bradenex.shopservice.data.remote.services.ICustomerForwardService
import com.bradenex.shopservice.data.remote.services.ICustomerManagerService
import com.bradenex.shopservice.data.remote.services.ICustomerService
import com.bradenex.shopservice.data.remote.services.ICwsFeeService
import com.bradenex.shopservice.data.remote.services.IEKYCService
import com.bradenex.shopservice.data.remote.services.IEmployeeService
import com.bradenex.shopservice.data.remote.services.IFancyRegisterService
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.remote.services.IFulfilmentService
import com.bradenex.shopservice.data.remote.services.IMarketPlaceService
import com.bradenex.shopservice.data.remote.services.INonAuthenService
import com.bradenex.shopservice.data.remote.services.IPaymentService
import com.bradenex.shopservice.data.remote.services.IShopCWSService
import com.bradenex.shopservice.data.remote.services.IShopGatewayService
import com.bradenex.shopservice.data.remote.services.IShopRegister
import com.bradenex.shopservice.data.remote.services.IShopRegisterService
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IStorageService
import com.bradenex.shopservice.data.remote.services.IWHService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.remote.services.IWarehouseService
import com.bradenex.shopservice.data.remote.services.IWrapFancyService
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.pref.SharedPrefGChat

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no state of its own. Hilt calls these methods and caches each result, so a stored login
 * type or shop profile that changes later does not move an already built client to another host.
 */
@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    @Provides
    @Singleton
    @Named("retrofitKH")
    fun provideKHRetrofit(@ApplicationContext context: Context): Retrofit {
        // The host is chosen from the encrypted shop profile, not from SharedPrefGChat's login
        // type, so this client and the login-type clients below can end up on different backends
        // if the two stored values disagree.
        val shopInfoString = SharedPrefsEncrypted.getInstance(context).getString("shop_info", "")

        // A fresh Gson is made for this one parse. When the stored text parses to null, appType
        // keeps the MOSHOP default set below.
        val shopInfoJson = Gson().fromJson(shopInfoString, ShopInfo::class.java)
        // MOSHOP is the default, so a device with no saved shop profile is routed to the MOSHOP
        // fulfilment host.
        var appType = AppType.MOSHOP.value
        if (shopInfoJson != null) {
            appType = shopInfoJson.appType
        }
        // Example: a saved profile whose appType differs from AppType.MOSHOP.value takes the else
        // branch and gets the client-portal base URL with DOMAIN_KHACHHANG. shopType is only read
        // inside that branch.
        return if (appType == AppType.MOSHOP.value) {
            ServiceFactory().getRetrofit(
                "https://api-one.example/api/fulfilment/shops/",
                DomainType.DOMAIN_MOSHOP, false, context
            )
        } else {
            if (shopInfoJson?.shopType == "b2c") {
                ServiceFactory().getRetrofit(
                    "https://client-portal.example//khach-hang/",
                    DomainType.DOMAIN_KHACHHANG, false, context
                )
            } else {
                ServiceFactory().getRetrofit(
                    "https://client-portal.example//khach-hang/",
                    DomainType.DOMAIN_KHACHHANG, false, context
                )
            }
        }
    }

    /**
     * Fixed marketplace host with no per-account switch. Its base URL has no path, so
     * IMarketPlaceService endpoints must supply the whole path.
     */
    @Provides
    @Singleton
    @Named("retrofitMkp")
    fun provideMKPRetrofit(@ApplicationContext context: Context): Retrofit {
        return ServiceFactory().getRetrofit(
            "https://market-api.example", DomainType.DOMAIN_MKP,
            false, context
        )
    }

    /**
     * Bound as "retrofitFancyRegister", and both IShopRegisterService and IFancyRegisterService
     * are created from this one instance.
     */
    @Provides
    @Singleton
    @Named("retrofitFancyRegister")
    fun provideShopRetrofit(@ApplicationContext context: Context): Retrofit {
        // domain is a val assigned once in each branch, so the compiler's definite-assignment
        // check stops a new branch from leaving it unset.
        val domain: DomainType
        var baseUrl = ""
        // The login type is compared as a string with the enum's toString(). Only an exact match
        // takes the MOSHOP branch; any other stored value falls through to DOMAIN_WEB.
        if (SharedPrefGChat.getLoginType() == AppConstant.AccountEnum.MOSHOP.toString()) {
            domain = DomainType.DOMAIN_MOSHOP
            baseUrl = "https://api-one.example/api/fulfilment/shops/"
        } else {
            domain = DomainType.DOMAIN_WEB
            baseUrl = "https://web-portal.example/api/v1/"
        }
        return ServiceFactory().getRetrofit(
            baseUrl, domain,
            false, context
        )
    }

    /**
     * Both hosts here are bare origins with no path, so every IStorageService endpoint carries its
     * full path under either login type.
     */
    @Provides
    @Singleton
    @Named("retrofitStorage")
    fun provideStorageRetrofit(@ApplicationContext context: Context): Retrofit {
        val domain: DomainType
        var baseUrl = ""
        if (SharedPrefGChat.getLoginType() == AppConstant.AccountEnum.MOSHOP.toString()) {
            domain = DomainType.DOMAIN_MOSHOP
            baseUrl = "https://api-one.example"
        } else {
            domain = DomainType.DOMAIN_WEB
            baseUrl = "https://web-portal.example"
        }
        // Unlike most calls in this module, this one passes a fifth argument, 300L, to
        // getRetrofit.
        return ServiceFactory().getRetrofit(
            baseUrl,
            domain,
            false, context, 300L
        )
    }

    /**
     * Uses the same shop_info selection as provideKHRetrofit. Only the MOSHOP branch points at
     * fancy/shop/ and passes a fifth argument, 180L, to getRetrofit.
     */
    @Provides
    @Singleton
    @Named("retrofitEKYC")
    fun provideEKYCRetrofit(@ApplicationContext context: Context): Retrofit {
        val shopInfoString = SharedPrefsEncrypted.getInstance(context).getString("shop_info", "")
        val shopInfoJson = Gson().fromJson(shopInfoString, ShopInfo::class.java)
        var appType = AppType.MOSHOP.value
        if (shopInfoJson != null) {
            appType = shopInfoJson.appType
        }
        // With no saved profile, appType stays MOSHOP and this branch is taken.
        return if (appType == AppType.MOSHOP.value) {
            ServiceFactory().getRetrofit(
                "https://api-one.example/api/fulfilment/fancy/shop/",
                DomainType.DOMAIN_MOSHOP, false, context, 180L
            )
        } else {
            if (shopInfoJson?.shopType == "b2c") {
                ServiceFactory().getRetrofit(
                    "https://client-portal.example//khach-hang/",
                    DomainType.DOMAIN_KHACHHANG, false, context
                )
            } else {
                ServiceFactory().getRetrofit(
                    "https://client-portal.example//khach-hang/",
                    DomainType.DOMAIN_KHACHHANG, false, context
                )
            }
        }
    }


    /**
     * Follows the login-type switch. The MOSHOP host ends at fancy/, while the web host is a bare
     * origin, so endpoint paths resolve differently under the two account types.
     */
    @Provides
    @Singleton
    @Named("retrofitShop")
    fun provideSRetrofit(@ApplicationContext context: Context): Retrofit {
        val domain: DomainType
        var baseUrl = ""
        if (SharedPrefGChat.getLoginType() == AppConstant.AccountEnum.MOSHOP.toString()) {
            domain = DomainType.DOMAIN_MOSHOP
            baseUrl = "https://api-one.example/api/fulfilment/fancy/"
        } else {
            domain = DomainType.DOMAIN_WEB
            baseUrl = "https://web-portal.example"
        }
        return ServiceFactory().getRetrofit(
            baseUrl, domain,
            false, context
        )
    }

    /**
     * Backs IShopService. Unlike the other login-type switches, the non-MOSHOP side goes to the
     * courier host with DOMAIN_CWS rather than to the web portal.
     */
    @Provides
    @Singleton
    @Named("retrofitCWS")
    fun provideCWS(@ApplicationContext context: Context): Retrofit {
        val domain: DomainType
        var baseUrl = ""
        if (SharedPrefGChat.getLoginType() == AppConstant.AccountEnum.MOSHOP.toString()) {
            domain = DomainType.DOMAIN_MOSHOP
            baseUrl = "https://api-one.example/api/fulfilment/fancy/"
        } else {
            // DOMAIN_CWS is only used here. retrofitShopCWS below keeps DOMAIN_WEB for non-MOSHOP
            // accounts even though its name is similar.
            domain = DomainType.DOMAIN_CWS
            baseUrl = "https://courier-api.example"
        }
        return ServiceFactory().getRetrofit(
            baseUrl, domain,
            false, context
        )
    }

    // call shop register
    @Provides
    @Singleton
    @Named("retrofitShopRegister")
    fun retrofitShopRegister(@ApplicationContext context: Context): Retrofit {
        // Backs IShopRegister. MOSHOP accounts get the fancy/ path on the fulfilment host, and all
        // other accounts get the web portal's api/v1/ path.
        val domain: DomainType
        var baseUrl = ""
        if (SharedPrefGChat.getLoginType() == AppConstant.AccountEnum.MOSHOP.toString()) {
            domain = DomainType.DOMAIN_MOSHOP
            baseUrl = "https://api-one.example/api/fulfilment/fancy/"
        } else {
            domain = DomainType.DOMAIN_WEB
            baseUrl = "https://web-portal.example/api/v1/"
        }
        return ServiceFactory().getRetrofit(
            baseUrl, domain,
            false, context
        )
    }

    @Provides
    @Singleton
    @Named("retrofitWrapFancy")
    fun retrofitWrapFancy(@ApplicationContext context: Context): Retrofit {
        val domain: DomainType
        // Declared without a placeholder, so each branch must assign it before the call below
        // compiles.
        val baseUrl: String
        if (SharedPrefGChat.getLoginType() == AppConstant.AccountEnum.MOSHOP.toString()) {
            domain = DomainType.DOMAIN_MOSHOP
            baseUrl = "https://api-one.example/api/fulfilment/v1/wrap-fancy/"
        } else {
            domain = DomainType.DOMAIN_WEB
            baseUrl = "https://web-portal.example/api/v1/"
        }
        return ServiceFactory().getRetrofit(
            baseUrl, domain,
            false, context
        )
    }

    // call shopCWS cws
    @Provides
    @Singleton
    @Named("retrofitShopCWS")
    fun provideCWSSRetrofit(@ApplicationContext context: Context): Retrofit {
        // Backs IShopCWSService. The MOSHOP side ends at cws/ and the web side at api/, so the
        // same relative endpoint maps to different paths per account type.
        val domain: DomainType
        var baseUrl = ""
        if (SharedPrefGChat.getLoginType() == AppConstant.AccountEnum.MOSHOP.toString()) {
            domain = DomainType.DOMAIN_MOSHOP
            baseUrl = "https://api-one.example/api/fulfilment/cws/"
        } else {
            domain = DomainType.DOMAIN_WEB
            baseUrl = "https://web-portal.example/api/"
        }
        return ServiceFactory().getRetrofit(
            baseUrl, domain,
            false, context
        )
    }

    /**
     * Chooses by shop_info like provideKHRetrofit, but a non-MOSHOP shop goes to the web portal's
     * product path with DOMAIN_WEB instead of client-portal.
     */
    @Provides
    @Singleton
    @Named("retrofitWarehouse")
    fun provideWarehouseRetrofit(@ApplicationContext context: Context): Retrofit {
        val shopInfoString = SharedPrefsEncrypted.getInstance(context).getString("shop_info", "")
        val shopInfoJson = Gson().fromJson(shopInfoString, ShopInfo::class.java)
        var appType = AppType.MOSHOP.value
        if (shopInfoJson != null) {
            appType = shopInfoJson.appType
        }
        // Example: with no saved profile this yields the warehouse-service base on the fulfilment
        // host with DOMAIN_MOSHOP.
        return if (appType == AppType.MOSHOP.value) {
            ServiceFactory().getRetrofit(
                "https://api-one.example/api/fulfilment/v1/warehouse-service/",
                DomainType.DOMAIN_MOSHOP, false, context
            )
        } else {
            if (shopInfoJson?.shopType == "b2c") {
                ServiceFactory().getRetrofit(
                    "https://web-portal.example/api/v1/product/",
                    DomainType.DOMAIN_WEB, false, context
                )
            } else {
                ServiceFactory().getRetrofit(
                    "https://web-portal.example/api/v1/product/",
                    DomainType.DOMAIN_WEB, false, context
                )
            }
        }
    }

    /**
     * Fixed web-portal origin for IFancyService, whatever the account type.
     */
    @Provides
    @Singleton
    @Named("retrofitFancy")
    fun provideFancyRetrofit(@ApplicationContext context: Context): Retrofit {
        return ServiceFactory().getRetrofit(
            "https://web-portal.example",
            DomainType.DOMAIN_WEB,
            false, context
        )
    }

    /**
     * Fixed fulfilment origin. IFulfilmentService and ICampaignService both use it even when the
     * login type is not MOSHOP.
     */
    @Provides
    @Singleton
    @Named("retrofitX")
    fun provideRetrofitX(@ApplicationContext context: Context): Retrofit {
        return ServiceFactory().getRetrofit(
            "https://api-one.example",
            DomainType.DOMAIN_MOSHOP,
            false, context
        )
    }

    /**
     * Uses the same two origins as retrofitX and retrofitFancy, picked by login type.
     * ICustomerService, IEmployeeService and ICustomerManagerService share this one instance.
     */
    @Provides
    @Singleton
    @Named("retrofitCustomer")
    fun provideRetrofitCustomer(@ApplicationContext context: Context): Retrofit {
        // The Retrofit is returned straight from the if expression, so there is no domain or
        // baseUrl local to keep in step.
        return if (SharedPrefGChat.getLoginType() == AppConstant.AccountEnum.MOSHOP.toString()) {
            ServiceFactory().getRetrofit(
                "https://api-one.example",
                DomainType.DOMAIN_MOSHOP,
                false, context
            )
        } else {
            ServiceFactory().getRetrofit(
                "https://web-portal.example",
                DomainType.DOMAIN_WEB,
                false, context
            )
        }
    }

    /**
     * From here through retrofitCwsFee, each client has one fixed host and its own DomainType,
     * with no login-type or shop_info switch.
     */
    @Provides
    @Singleton
    @Named("retrofitShopGateway")
    fun provideRetrofitShopGateway(@ApplicationContext context: Context): Retrofit {
        return ServiceFactory().getRetrofit(
            "https://gateway-api.example/",
            DomainType.DOMAIN_SHOP_GATEWAY,
            false, context
        )
    }

    /**
     * Payment host paired with DOMAIN_PAYMENT. Only IPaymentService is built on it.
     */
    @Provides
    @Singleton
    @Named("retrofitPayment")
    fun provideRetrofitPayment(@ApplicationContext context: Context): Retrofit {
        return ServiceFactory().getRetrofit(
            "https://pay-api.example",
            DomainType.DOMAIN_PAYMENT,
            false, context
        )
    }

    /**
     * Bound as "retrofitFB" and consumed by IChannelService, using the DOMAIN_WH host.
     */
    @Provides
    @Singleton
    @Named("retrofitFB")
    fun provideRetrofitFb(@ApplicationContext context: Context): Retrofit {
        return ServiceFactory().getRetrofit(
            "https://hook-api.example",
            DomainType.DOMAIN_WH,
            false, context
        )
    }

    /**
     * Bound as "retrofitXNew". Both IChatNewService and IWHService are created from it.
     */
    @Provides
    @Singleton
    @Named("retrofitXNew")
    fun providerRetrofitChatNew(@ApplicationContext context: Context): Retrofit {
        return ServiceFactory().getRetrofit(
            "https://chat-next.example",
            DomainType.DOMAIN_X_NEW,
            false, context
        )
    }

    /**
     * Messaging host with DOMAIN_GCHAT, consumed by IChatService.
     */
    @Provides
    @Singleton
    @Named("retrofitGChat")
    fun provideRetrofitGChat(@ApplicationContext context: Context): Retrofit {
        return ServiceFactory().getRetrofit(
            "https://messaging.example",
            DomainType.DOMAIN_GCHAT,
            false, context
        )
    }

    @Provides
    @Singleton
    @Named("retrofitWallet")
    fun provideRetrofit(@ApplicationContext context: Context): Retrofit {
        return ServiceFactory().getRetrofit(
            "https://wallet-api.example",
            DomainType.DOMAIN_WALLET,
            false, context
        )
    }

    /**
     * Fee host with DOMAIN_CWS_FEE, consumed only by ICwsFeeService.
     */
    @Provides
    @Singleton
    @Named("retrofitCwsFee")
    fun provideRetrofitCwsFee(@ApplicationContext context: Context): Retrofit {
        return ServiceFactory().getRetrofit(
            "https://fee-api.example",
            DomainType.DOMAIN_CWS_FEE,
            false, context
        )
    }


    @Provides
    @Singleton
    fun serviceFancyRetrofit(
        @Named("retrofitFancyRegister") retrofit: Retrofit): IShopRegisterService {
        // create returns a proxy whose methods resolve paths against this client's base URL and go
        // through its converter and call adapters.
        return retrofit.create(IShopRegisterService::class.java)
    }

    /**
     * Inherits the wrap-fancy host choice made when retrofitWrapFancy was first built.
     */
    @Provides
    @Singleton
    fun serviceWrapFancyRetrofit(
        @Named("retrofitWrapFancy") retrofit: Retrofit): IWrapFancyService {
        return retrofit.create(IWrapFancyService::class.java)
    }

    /**
     * Requests sent through this service use whatever getRetrofit configured for the storage
     * client, including its extra argument.
     */
    @Provides
    @Singleton
    fun serviceStorageService(
        @Named("retrofitStorage") retrofit: Retrofit): IStorageService {
        return retrofit.create(IStorageService::class.java)
    }

    /**
     * Follows the shop_info choice in provideKHRetrofit rather than the login type.
     */
    @Provides
    @Singleton
    fun serviceKHRetrofit(@Named("retrofitKH") retrofit: Retrofit): ICustomerForwardService {
        return retrofit.create(ICustomerForwardService::class.java)
    }

    /**
     * Always on the marketplace host.
     */
    @Provides
    @Singleton
    fun serviceMkpRetrofit(@Named("retrofitMkp") retrofit: Retrofit): IMarketPlaceService {
        return retrofit.create(IMarketPlaceService::class.java)
    }

    /**
     * Shares its Retrofit with IShopRegisterService, so both switch hosts together by login type.
     */
    @Provides
    @Singleton
    fun serviceOnlyFancyRetrofit(
        @Named("retrofitFancyRegister") retrofit: Retrofit
    ): IFancyRegisterService {
        return retrofit.create(IFancyRegisterService::class.java)
    }

    /**
     * Gets the fancy/shop/ base only for MOSHOP shop profiles, and client-portal otherwise.
     */
    @Provides
    @Singleton
    fun serviceEKYCRetrofit(
        @Named("retrofitEKYC") retrofit: Retrofit
    ): IEKYCService {
        return retrofit.create(IEKYCService::class.java)
    }

    /**
     * Built on retrofitCWS, so non-MOSHOP accounts reach the courier host.
     */
    @Provides
    @Singleton
    fun serviceShopService(
        @Named("retrofitCWS") retrofit: Retrofit): IShopService {
        return retrofit.create(IShopService::class.java)
    }

    /**
     * Always on the wallet host.
     */
    @Provides
    @Singleton
    fun provideRetrofitSWallet(
        @Named("retrofitWallet") retrofit: Retrofit): IWalletService {
        return retrofit.create(IWalletService::class.java)
    }

    /**
     * MOSHOP accounts resolve under cws/ and all others under the web portal's api/.
     */
    @Provides
    @Singleton
    fun serviceShopCWSService(
        @Named("retrofitShopCWS") retrofit: Retrofit
    ): IShopCWSService {
        return retrofit.create(IShopCWSService::class.java)
    }

    /**
     * Always on the messaging host.
     */
    @Provides
    @Singleton
    fun chatService(
        @Named("retrofitGChat") retrofit: Retrofit
    ): IChatService {
        return retrofit.create(IChatService::class.java)
    }

    /**
     * Shares retrofitXNew with IWHService.
     */
    @Provides
    @Singleton
    fun chatNewRetrofit(
        @Named("retrofitXNew") retrofit: Retrofit
    ): IChatNewService {
        return retrofit.create(IChatNewService::class.java)
    }

    /**
     * Follows the shop_info choice in provideWarehouseRetrofit.
     */
    @Provides
    @Singleton
    fun provideIWarehouseRetrofit(
        @Named("retrofitWarehouse") retrofit: Retrofit
    ): IWarehouseService {
        return retrofit.create(IWarehouseService::class.java)
    }

    /**
     * Always on the web-portal origin.
     */
    @Provides
    @Singleton
    fun provideFancyService(
        @Named("retrofitFancy") retrofit: Retrofit
    ): IFancyService {
        return retrofit.create(IFancyService::class.java)
    }

    /**
     * Shares retrofitX with ICampaignService.
     */
    @Provides
    @Singleton
    fun provideFulfilmentShopRepository(
        @Named("retrofitX") retrofit: Retrofit
    ): IFulfilmentService {
        return retrofit.create(IFulfilmentService::class.java)
    }

    /**
     * Same client as IFulfilmentService, so both always use the fulfilment origin.
     */
    @Provides
    @Singleton
    fun provideShopCampaignRepository(
        @Named("retrofitX") retrofit: Retrofit
    ): ICampaignService {
        return retrofit.create(ICampaignService::class.java)
    }

    /**
     * First of three services on retrofitCustomer.
     */
    @Provides
    @Singleton
    fun provideCustomerService(
        @Named("retrofitCustomer") retrofit: Retrofit
    ): ICustomerService {
        return retrofit.create(ICustomerService::class.java)
    }

    /**
     * Always on the gateway host.
     */
    @Provides
    @Singleton
    fun provideShopGatewayService(
        @Named("retrofitShopGateway") retrofit: Retrofit
    ): IShopGatewayService {
        return retrofit.create(IShopGatewayService::class.java)
    }

    /**
     * Always on the payment host.
     */
    @Provides
    @Singleton
    fun providePaymentService(
        @Named("retrofitPayment") retrofit: Retrofit
    ): IPaymentService {
        return retrofit.create(IPaymentService::class.java)
    }

    /**
     * Backed by retrofitShopRegister, not by retrofitFancyRegister.
     */
    @Provides
    @Singleton
    fun provideShopRegister(
        @Named("retrofitShopRegister") retrofit: Retrofit
    ): IShopRegister {
        return retrofit.create(IShopRegister::class.java)
    }

    /**
     * The method name and the "retrofitFB" client are unrelated to the returned type's name. Only
     * the qualifier links them.
     */
    @Provides
    @Singleton
    fun provideChannelService(
        @Named("retrofitFB") retrofit: Retrofit
    ): IChannelService {
        return retrofit.create(IChannelService::class.java)
    }

    /**
     * Always on the fee host.
     */
    @Provides
    @Singleton
    fun provideCwsFeeService(
        @Named("retrofitCwsFee") retrofit: Retrofit
    ): ICwsFeeService {
        return retrofit.create(ICwsFeeService::class.java)
    }

    /**
     * The staff reports are counted beside the customer reports, so they share ICustomerService's
     * host.
     */
    @Provides
    @Singleton
    fun provideEmployeeService(
        @Named("retrofitCustomer") retrofit: Retrofit
    ): IEmployeeService {
        return retrofit.create(IEmployeeService::class.java)
    }

    /**
     * Third service on retrofitCustomer, so it switches host with the login type like the other
     * two.
     */
    @Provides
    @Singleton
    fun provideCustomerManagerService(
        @Named("retrofitCustomer") retrofit: Retrofit
    ): ICustomerManagerService {
        return retrofit.create(ICustomerManagerService::class.java)
    }

    /**
     * The pages calls go where the chat screens send v1/social/pages (DOMAIN_X_NEW).
     */
    @Provides
    @Singleton
    fun provideWHService(
        @Named("retrofitXNew") retrofit: Retrofit
    ): IWHService {
        return retrofit.create(IWHService::class.java)
    }

    /**
     * Each call names its whole address; no shop token and no token refresh go with them.
     */
    @Provides
    @Singleton
    fun provideNonAuthenService(): INonAuthenService {
        // A new OkHttpClient is made here, so this client shares no connection pool or
        // interceptors with the clients built by getRetrofit. Responses still go through Gson and
        // RxErrorHandlingCallAdapterFactory.
        return Retrofit.Builder()
            .baseUrl(ServiceFactory.serverBaseUrl("/"))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()
            .create(INonAuthenService::class.java)
    }
}
