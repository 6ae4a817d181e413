package com.bradenex.glogin

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bradenex.glogin.mm.presentation.ekyc.*
import com.bradenex.glogin.mm.presentation.info.*
import com.bradenex.glogin.ui.changepassword.*
import com.bradenex.glogin.ui.changepassword.otp.*
import com.bradenex.glogin.ui.changepassword.staff.*
import com.bradenex.glogin.ui.forget.*
import com.bradenex.glogin.ui.otp.*
import com.bradenex.glogin.ui.password.*
import com.bradenex.glogin.ui.register.*
import com.bradenex.glogin.ui.verify.*
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.*
import com.bradenex.shopservice.data.repository.impl.*
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HandBuiltViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.time.Duration
import javax.inject.Provider

/**
 * The hosts that the glogin screens run in under test: an app and an activity that give each screen a
 * component whose view models come from [GloginHost.models], and a content frame with the id that the
 * screens navigate in.
 */
object GloginHost {
    var models: Map<Class<out ViewModel>, () -> ViewModel> = emptyMap()

    fun web(): Retrofit = ServiceFactory().getRetrofit("https://web-portal.example/api/v1/", DomainType.DOMAIN_WEB, false,
        RuntimeEnvironment.getApplication())

    /** The code screen's view model, which several jobs embed. */
    fun otpModel(web: Retrofit = web()) = OTPViewModel(ShopRegisterRepository(web.create(IShopRegisterService::class.java)),
        ShopWrapFancyRepository(web.create(IWrapFancyService::class.java)), ShopRegister(web.create(IShopRegister::class.java)),
        MarketPlaceRepository(web.create(IMarketPlaceService::class.java)))

    /** Runs the main looper until [done] holds (the server answers on other threads), 10 s at most. */
    fun idle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    class App : Application(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
        override fun generatedComponent(): Any = component
    }

    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.container_frame_activity })
        }
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent = Screens()
            }
        }
    }

    class Screens : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        RegisterFragment_GeneratedInjector, VerifyFragment_GeneratedInjector, OTPFragment_GeneratedInjector,
        ForgetFragment_GeneratedInjector, ForgetOTPFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector,
        GChangePasswordFragment_GeneratedInjector, GChangePasswordStaffFragment_GeneratedInjector,
        ChangeInfoOtpFragment_GeneratedInjector, EkycInfoDialogFragment_GeneratedInjector, EkycVerifyFragment_GeneratedInjector {
        override fun injectRegisterFragment(registerFragment: RegisterFragment) {}
        override fun injectVerifyFragment(verifyFragment: VerifyFragment) {}
        override fun injectOTPFragment(otpFragment: OTPFragment) {}
        override fun injectForgetFragment(forgetFragment: ForgetFragment) {}
        override fun injectForgetOTPFragment(forgetOTPFragment: ForgetOTPFragment) {}
        override fun injectResetPasswordFragment(resetPasswordFragment: ResetPasswordFragment) {}
        override fun injectGChangePasswordFragment(gChangePasswordFragment: GChangePasswordFragment) {}
        override fun injectGChangePasswordStaffFragment(gChangePasswordStaffFragment: GChangePasswordStaffFragment) {}
        override fun injectChangeInfoOtpFragment(changeInfoOtpFragment: ChangeInfoOtpFragment) {}
        override fun injectEkycInfoDialogFragment(ekycInfoDialogFragment: EkycInfoDialogFragment) {}
        override fun injectEkycVerifyFragment(ekycVerifyFragment: EkycVerifyFragment) {}
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            HandBuiltViewModelFactories.of(models.mapValues { (_, make) -> Provider<ViewModel> { make() } })
    }
}
