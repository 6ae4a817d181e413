/*
 * Hilt module, installed in the application-wide singleton component, that builds one shared
 * BaseControllerV2 under the name "controller" and passes it into the repository implementations
 * it creates. Every provider is @Singleton. Dagger therefore creates the controller on first
 * request and hands that same instance to each repository, and each repository is itself created
 * once and reused. Consumers ask for the interface types returned here, so changing an
 * implementation only means changing the matching provider body. Context parameters come from
 * Hilt's @ApplicationContext qualifier, so they receive the application context rather than an
 * Activity.
 */
package com.bradenex.sendrequireorder.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.content.Context
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderRepositoryImpl
import com.bradenex.sendrequireorder.addwarehouse.AddWareHouseRepositoryImpl
import com.bradenex.sendrequireorder.addwarehouse.IAddWareHouseRepository
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.CampaignPackageRepository
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.CampaignPackageRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.BBSRepository
import com.bradenex.sendrequireorder.createbbs.BBSRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.bbs.data.repository.BbsRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.INewDetailSessionRepository
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.NewDetailSessionRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.detailorderdraft.DetailDraftOrderRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.detailorderdraft.IDetailDraftOrderRepository
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepositoryImpl
import com.bradenex.sendrequireorder.createordernew.data.XfastRepositoryImpl
import com.bradenex.sendrequireorder.createordernew.domain.repository.IXfastRepository
import com.bradenex.sendrequireorder.customerrate.CustomerRateRepositoryImpl
import com.bradenex.sendrequireorder.customerrate.ICustomerRateRepository
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageProvider
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageRepositoryImpl
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.orderdetails.IOrderDetailsRepository
import com.bradenex.sendrequireorder.orderdetails.OrderDetailsRepositoryImpl
import com.bradenex.sendrequireorder.orderreview.feedbackorder.IReviewRepository
import com.bradenex.sendrequireorder.orderreview.feedbackorder.ReviewRepositoryImpl
import com.bradenex.sendrequireorder.pillar.data.repository.PillarRepositoryImpl
import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import com.bradenex.sendrequireorder.redelivery.IRedeliveryRepository
import com.bradenex.sendrequireorder.redelivery.RedeliveryRepository
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.sendrequireorder.requestlist.RequestRepositoryImpl
import com.bradenex.sendrequireorder.script.normalscript.AutoPackageRepo
import com.bradenex.sendrequireorder.script.normalscript.AutoPackageRepoImpl
import com.bradenex.sendrequireorder.timeselection.ITimeSelectionRepository
import com.bradenex.sendrequireorder.timeselection.TimeSelectionRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    @Named("controller")
    @Singleton
    fun bindBaseController(@ApplicationContext context: Context): BaseControllerV2{
        return BaseControllerV2(context)
    }

    @Provides
    @Singleton
    fun provideRequestRepository(@Named("controller") service: BaseControllerV2, @ApplicationContext context: Context): IRequestRepository {
        return RequestRepositoryImpl(service, context)
    }

    @Provides
    @Singleton
    fun provideNewDetailSessionRepository(@Named("controller") service: BaseControllerV2): INewDetailSessionRepository {
        return NewDetailSessionRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideDetailDraftRepository(@Named("controller") service: BaseControllerV2): IDetailDraftOrderRepository {
        return DetailDraftOrderRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideOrderDetailsRepository(@Named("controller") service: BaseControllerV2): IOrderDetailsRepository {
        return OrderDetailsRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideTimeSelectionRepository(@Named("controller") service: BaseControllerV2): ITimeSelectionRepository {
        return TimeSelectionRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideRedeliveryRepository(@Named("controller") service: BaseControllerV2): IRedeliveryRepository {
        return RedeliveryRepository(service)
    }

    @Provides
    @Singleton
    fun provideCustomerRateRepository(@Named("controller") service: BaseControllerV2): ICustomerRateRepository {
        return CustomerRateRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideAddWareHouseRepository(@Named("controller") service: BaseControllerV2): IAddWareHouseRepository {
        return AddWareHouseRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideReviewRepository(@Named("controller") service: BaseControllerV2): IReviewRepository {
        return ReviewRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideBBSRepository(@Named("controller") service: BaseControllerV2): BBSRepository {
        return BBSRepositoryImpl(service)
    }
    @Provides
    @Singleton
    fun provideBbsNewRepository(@Named("controller") service: BaseControllerV2): BbsNewRepository {
        return BbsNewRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun bindConfigServiceProvider(@ApplicationContext context: Context): GPackageProvider{
        return GPackageProvider(context)
    }

    @Provides
    @Singleton
    fun provideGPackageRepository(@Named("controller") service: BaseControllerV2): IGPackageRepository {
        return GPackageRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideNewDetailRepository(@Named("controller") service: BaseControllerV2): INewDetailsRepository {
        return NewDetailOrderRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideBbsRepositoryRepository(@Named("controller") service: BaseControllerV2): IBbsRepository {
        return BbsRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideAutoPackageRepo(@Named("controller") service: BaseControllerV2): AutoPackageRepo {
        return AutoPackageRepoImpl(service)
    }

    @Provides
    @Singleton
    fun provideIXfastRepository(@Named("controller") service: BaseControllerV2): IXfastRepository {
        return XfastRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun providePillarRepository(@Named("controller") service: BaseControllerV2): IPillarRepository {
        return PillarRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideCampaignPackageRepository(@Named("controller") service: BaseControllerV2): CampaignPackageRepository {
        return CampaignPackageRepositoryImpl(service)
    }

}
