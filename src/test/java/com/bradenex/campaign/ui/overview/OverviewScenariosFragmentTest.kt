package com.bradenex.campaign.ui.overview

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.ICampaignService
import com.bradenex.shopservice.data.remote.services.IChatNewService
import com.bradenex.shopservice.data.remote.services.IChatService
import com.bradenex.shopservice.data.repository.impl.CampaignRepository
import com.bradenex.shopservice.data.repository.impl.ChatNewRepository
import com.bradenex.shopservice.data.repository.impl.ChatRepository
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HandBuiltViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import javax.inject.Provider

/** The scenario overview lists the running scenarios that the server reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OverviewScenariosFragmentTest.HiltApp::class)
class OverviewScenariosFragmentTest {
    /** The application side of Hilt that the screen's generated base asks for (no app component is in the build). */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }

        override fun generatedComponent(): Any = component
    }

    /** A Hilt host activity: its fragment component injects nothing and builds the screen's view model. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent = ScreenComponent()
            }
        }
    }

    class ScreenComponent : FragmentComponent, GeneratedComponent, OverviewScenariosFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
        override fun injectOverviewScenariosFragment(overviewScenariosFragment: OverviewScenariosFragment) {}

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            HandBuiltViewModelFactories.of(mapOf(OverviewScenariosViewModel::class.java to Provider<ViewModel> {
                val app = RuntimeEnvironment.getApplication()
                val retrofit = ServiceFactory().getRetrofit("https://api-one.example", DomainType.DOMAIN_MOSHOP, false, app)
                OverviewScenariosViewModel(
                    CampaignRepository(retrofit.create(ICampaignService::class.java), retrofit.create(IChatService::class.java), app),
                    ChatRepository(retrofit.create(IChatService::class.java)),
                    ChatNewRepository(retrofit.create(IChatNewService::class.java))
                )
            }))
    }

    private val server = MockWebServer()
    private var host: ActivityController<HostActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/v3/crm/sale_scenarios?")) {
                    MockResponse().setBody("""{"success":true,"data":[{"id":"7","name":"Win back"},{"id":"8","name":"First order thanks"}]}""")
                } else {
                    MockResponse().setResponseCode(404)
                }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theRunningScenariosAreListed() {
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        host!!.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OverviewScenariosFragment.newInstance(android.os.Bundle())).commitNow()
        val root = host!!.get().window.decorView
        val deadline = System.currentTimeMillis() + 10_000
        while (!(find(root, "Win back") && find(root, "First order thanks")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(find(root, "Win back"))
        assertTrue(find(root, "First order thanks"))
    }

    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}
