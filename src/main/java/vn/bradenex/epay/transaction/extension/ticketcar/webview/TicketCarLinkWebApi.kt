/*
 * Screen callbacks for the ticket web page, adding only a close action.
 */
package vn.bradenex.epay.transaction.extension.ticketcar.webview

import com.bradenex.common.base.fragment.IBaseScreenV2

interface TicketCarLinkWebApi: IBaseScreenV2 {

    fun onClose()
}
