/*
 * Gson TypeToken subclass that keeps the full ShopConfigPolicyResponse type so Gson can be given
 * it.
 */
package com.example.gchat.data.repository

import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import com.google.gson.reflect.TypeToken

class MiniChatRepositoryImplGetConfigShopDoRequest1 : TypeToken<ShopConfigPolicyResponse>()
