/*
 * Exercises the shop-info DAO of the process-wide ShopDatabase singleton under Robolectric:
 * insert, read back by code, update, clear, and a second insert with the same code replacing the
 * first row.
 */
package com.bradenex.shopdatabase.db

import com.bradenex.shopdatabase.db.entity.ShopInfoEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShopDatabaseTest {

    /**
     * Each test instance gets its own DAO reference, but getInstance hands back the same database,
     * so rows persist between tests in the process.
     */
    private val dao = ShopDatabase.getInstance(RuntimeEnvironment.getApplication()).getShopInfo()

    @Test
    fun storesUpdatesAndClearsShopInfo() = runBlocking {
        dao.clearAllShopInfo()   // the database is one for the process: the start's tests store their shop in it
        dao.insertShopInfo(ShopInfoEntity("S123", "{\"name\":\"Shop A\"}", 10L))
        assertEquals(ShopInfoEntity("S123", "{\"name\":\"Shop A\"}", 10L), dao.getShopInfo("S123"))

        dao.updateShopInfo(ShopInfoEntity("S123", "{\"name\":\"Shop B\"}", 20L))
        assertEquals("{\"name\":\"Shop B\"}", dao.getShopInfo("S123").jsonShopInfo)

        dao.clearAllShopInfo()
        // getShopInfo is typed non-null here; the cast lets assertNull take the null it returns
        // once the row is gone.
        assertNull(dao.getShopInfo("S123") as ShopInfoEntity?)
    }

    @Test
    fun secondInsertOfTheSameCodeReplacesTheCachedRow() = runBlocking {
        // No clear first: replacement by code means an S9 row left from an earlier run in the
        // process is overwritten as well.
        dao.insertShopInfo(ShopInfoEntity("S9", null, 1L))
        dao.insertShopInfo(ShopInfoEntity("S9", "{}", 2L))
        assertEquals(ShopInfoEntity("S9", "{}", 2L), dao.getShopInfo("S9"))
    }
}
