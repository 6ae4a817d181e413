/*
 * Marker interface with no members, implemented by UpdateBankViewModel.
 */
package com.bradenex.shopwallet.ui.main.bank.update

interface IUpdateBankLocal {
}
