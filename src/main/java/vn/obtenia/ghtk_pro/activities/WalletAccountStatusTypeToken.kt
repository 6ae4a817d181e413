package vn.obtenia.ghtk_pro.activities

import com.bradenex.shopservice.data.model.wallet.ConfirmWalletDTO
import com.google.gson.reflect.TypeToken

/** Kiểu để parse body của getWalletAccountStatus. */
private class WalletAccountStatusTypeToken : TypeToken<ConfirmWalletDTO>()
