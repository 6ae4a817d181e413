/*
 * Asks MainActivity to show the TYPE_COMPLETE_INFO wallet confirmation, tagged FROM_APP_SHOP.
 */
package vn.obtenia.ghtk_pro.activities

class MainActivityProcessIntentCompleteInfoAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.showConfirmActiveWallet(
            "TYPE_COMPLETE_INFO",
            "FROM_APP_SHOP"
        )
    }
}
