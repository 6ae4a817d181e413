/*
 * Callbacks that a card row raises when its copy, share or top-up controls are tapped.
 */
package vn.bradenex.epay.transaction.detail.adapter

import com.bradenex.model.remote.ewallet.utilities.card.MobileCard

interface CardDetailListener {
    fun copyCode(code: String?)
    fun copySeri(seri: String?)
    fun share(mobileCard: MobileCard)
    fun topUp(mobileCard: MobileCard)
}
