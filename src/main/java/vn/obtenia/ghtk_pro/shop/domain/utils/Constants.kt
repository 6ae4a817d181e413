/*
 * Holds the default page size of 20 items shared by paged requests.
 */
package vn.obtenia.ghtk_pro.shop.domain.utils

object Constants {
    const val PER_PAGE_DEFAULT = 20
}
