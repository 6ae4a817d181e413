package vn.obtenia.ghtk_pro.shop.presentation.utils

import com.bradenex.orderprocess.`object`.Shop
import gchat.ghtk.gservice.model.RequestParam

/**
 * The shop's editable profile (name, phone, e-mail) as the update-profile request's parameters,
 * under the keys the shop answer carries them with (a guess: name, tel, email).
 */
fun Shop.toParams(): RequestParam = RequestParam().apply {
    addParam("name", name)
    addParam("tel", tel)
    addParam("email", email)
}
