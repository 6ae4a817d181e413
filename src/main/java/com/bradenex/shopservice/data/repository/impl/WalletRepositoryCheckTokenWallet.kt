/*
 * Reduces a token response to its success flag. It neither notifies a repository nor throws, so a
 * failed check reaches the caller as false.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.response.wallet.user.TokenResponse

internal object WalletRepositoryCheckTokenWallet : Function1<TokenResponse, Boolean> {
    override fun invoke(response: TokenResponse): Boolean {
        return response.isSuccess
    }
}
