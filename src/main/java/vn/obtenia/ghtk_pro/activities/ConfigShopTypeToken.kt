package vn.obtenia.ghtk_pro.activities

import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import com.google.gson.reflect.TypeToken

/** Kiểu để parse body của getConfigShop. */
private class ConfigShopTypeToken : TypeToken<ShopConfigPolicyResponse>()
