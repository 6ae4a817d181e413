/*
 * Declares no members; TicketCarLinkWebViewModel implements it as a marker.
 */
package vn.bradenex.epay.transaction.extension.ticketcar.webview

interface TicketCarLinkWebViewModelApi {
}
