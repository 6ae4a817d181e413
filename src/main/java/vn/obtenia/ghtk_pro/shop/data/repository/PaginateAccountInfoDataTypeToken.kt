/*
 * Captures PaginateAccountInfoDataDTO as a Gson TypeToken for the repository's parsing.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

import com.google.gson.reflect.TypeToken

import vn.obtenia.ghtk_pro.shop.data.dto.PaginateAccountInfoDataDTO

internal class PaginateAccountInfoDataTypeToken :
    TypeToken<PaginateAccountInfoDataDTO>()
