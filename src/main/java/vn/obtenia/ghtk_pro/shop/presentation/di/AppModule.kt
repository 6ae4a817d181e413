/*
 * Maps each repository interface the app injects, plus the coroutine-context provider, to its
 * concrete implementation in the application-wide Hilt graph. Each provider takes the
 * implementation as a parameter, so Dagger builds that object with its own dependencies and the
 * method only returns it typed as the interface. All providers are @Singleton, so each interface
 * resolves to one cached instance for the life of the SingletonComponent, shared by every
 * consumer. No provider calls another, so their order here has no effect.
 */
package vn.obtenia.ghtk_pro.shop.presentation.di

import com.bradenex.glogin.mm.data.repository.EkycProfileRepositoryImpl
import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import vn.obtenia.ghtk_pro.shop.data.repository.BankAccountConfigRepositoryImpl
import vn.obtenia.ghtk_pro.shop.data.repository.ConfirmJoinWalletRepositoryImpl
import vn.obtenia.ghtk_pro.shop.data.repository.ConfirmOtpRepositoryImpl
import vn.obtenia.ghtk_pro.shop.data.repository.ConfirmSigningRepositoryImpl
import vn.obtenia.ghtk_pro.shop.data.repository.DeleteAccountRepositoryImpl
import vn.obtenia.ghtk_pro.shop.data.repository.LoginBranchRepositoryImpl
import vn.obtenia.ghtk_pro.shop.data.repository.ManageAccountInfoRepositoryImpl
import vn.obtenia.ghtk_pro.shop.data.repository.ManageAccountStaffRepositoryImpl
import vn.obtenia.ghtk_pro.shop.data.repository.ManageOrderRepositoryImpl
import vn.obtenia.ghtk_pro.shop.data.repository.PackageOrderRepositoryImpl
import vn.obtenia.ghtk_pro.shop.data.repository.UpdateProfileShopRepositoryImpl
import vn.obtenia.ghtk_pro.shop.domain.repository.BankAccountConfigRepository
import vn.obtenia.ghtk_pro.shop.domain.repository.ConfirmJoinWalletRepository
import vn.obtenia.ghtk_pro.shop.domain.repository.ConfirmOtpRepository
import vn.obtenia.ghtk_pro.shop.domain.repository.ConfirmSigningRepository
import vn.obtenia.ghtk_pro.shop.domain.repository.DeleteAccountRepository
import vn.obtenia.ghtk_pro.shop.domain.repository.LoginBranchRepository
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageAccountInfoRepository
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageAccountStaffRepository
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageOrderRepository
import vn.obtenia.ghtk_pro.shop.domain.repository.PackageOrderRepository
import vn.obtenia.ghtk_pro.shop.domain.repository.UpdateProfileShopRepository
import vn.obtenia.ghtk_pro.shop.presentation.ui.listorder.OrderManagerRepository
import vn.obtenia.ghtk_pro.shop.presentation.ui.listorder.OrderManagerRepositoryImpl
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProviderImpl

/**
 * An object module suits these providers because none of them holds state, and Dagger can call
 * them without creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The scope caches only the interface binding; code that injects CoroutineContextProviderImpl
     * directly gets a separate instance unless that class carries its own scope, and the same
     * holds for every Impl in this module.
     */
    @Provides
    @Singleton
    fun provideCoroutineContextProvider(contextProvider: CoroutineContextProviderImpl): CoroutineContextProvider = contextProvider

    /**
     * The function name mentions bank info but the binding is for BankAccountConfigRepository;
     * Dagger matches on the return type, so renaming the function changes nothing for consumers.
     */
    @Provides
    @Singleton
    fun provideBankInfoRepository(bankInfoRepository: BankAccountConfigRepositoryImpl): BankAccountConfigRepository =
        bankInfoRepository

    @Provides
    @Singleton
    fun provideManageAccountInfoRepository(manageAccountInfoRepository: ManageAccountInfoRepositoryImpl): ManageAccountInfoRepository =
        manageAccountInfoRepository

    @Provides
    @Singleton
    fun providePackageOrderRepository(packageOrderRepository: PackageOrderRepositoryImpl): PackageOrderRepository =
        packageOrderRepository

    @Provides
    @Singleton
    fun provideLoginBranchRepository(loginBranchRepository: LoginBranchRepositoryImpl): LoginBranchRepository =
        loginBranchRepository

    @Provides
    @Singleton
    fun provideConfirmSigningRepository(confirmSigningRepository: ConfirmSigningRepositoryImpl): ConfirmSigningRepository =
        confirmSigningRepository

    @Provides
    @Singleton
    fun provideConfirmOtpRepository(confirmOtpRepository: ConfirmOtpRepositoryImpl): ConfirmOtpRepository =
        confirmOtpRepository

    @Provides
    @Singleton
    fun provideConfirmJoinWalletRepository(confirmJoinWalletRepository: ConfirmJoinWalletRepositoryImpl): ConfirmJoinWalletRepository =
        confirmJoinWalletRepository

    /**
     * ManageOrderRepository and OrderManagerRepository, bound just below, are separate interfaces
     * with separate singletons; requesting one never yields the other's implementation.
     */
    @Provides
    @Singleton
    fun provideManageOrderRepository(manageOrderRepository: ManageOrderRepositoryImpl): ManageOrderRepository =
        manageOrderRepository

    /**
     * This interface comes from the listorder UI package rather than domain.repository, yet its
     * single instance still lives in the singleton graph and outlives any screen that uses it.
     */
    @Provides
    @Singleton
    fun provideOrderManagerRepository(manageOrderRepository: OrderManagerRepositoryImpl): OrderManagerRepository =
        manageOrderRepository

    @Provides
    @Singleton
    fun provideDeleteAccountRepository(deleteAccountRepository: DeleteAccountRepositoryImpl): DeleteAccountRepository =
        deleteAccountRepository

    @Provides
    @Singleton
    fun provideUpdateProfileShopRepository(updateProfileShopRepository: UpdateProfileShopRepositoryImpl): UpdateProfileShopRepository =
        updateProfileShopRepository

    /**
     * Any state the staff repository keeps in memory is shared across the whole app, because this
     * one instance is handed to every consumer.
     */
    @Provides
    @Singleton
    fun provideManageAccountStaffRepository(manageAccountStaffRepository: ManageAccountStaffRepositoryImpl): ManageAccountStaffRepository =
        manageAccountStaffRepository

    /**
     * Binds a repository from the com.bradenex.glogin package into this graph. A second binding for
     * EkycProfileRepository in any SingletonComponent module fails the build as a duplicate.
     */
    @Provides
    @Singleton
    fun provideEkycProfileRepository(ekycProfileRepository: EkycProfileRepositoryImpl): EkycProfileRepository =
        ekycProfileRepository
}
