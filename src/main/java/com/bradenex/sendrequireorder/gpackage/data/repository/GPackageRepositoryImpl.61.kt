package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements IGPackageRepository; every collaborator comes in through the constructor and none is
 * created here.
 */
class GPackageRepositoryImpl(
    private val apiService: GPostApiService,
    private val cacheMapper: CacheMapper,
    private val gpostDatabase: GPostDatabase,
    private val orderDao: OrderDao,
    private val packageDao: PackageDao,
    private val remoteDataSource: RemoteDataSource,
    private val sessionManager: SessionManager
) : IGPackageRepository {

    // Runs the duplicate-order lookup on the IO dispatcher.
    override suspend fun checkDuplicateOrder(
        tel: String,
        pkgDraftId: String?
    ): Result<OrderDuplicate> = withContext(Dispatchers.IO) {
        // The result is returned unchanged, and the suspended caller resumes on its own dispatcher
        // once withContext finishes.
        checkDuplicateOrder2(tel, pkgDraftId)
    }

}
