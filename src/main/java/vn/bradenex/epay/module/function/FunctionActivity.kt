/*
 * Hosts one e-pay function screen. It reads the launch extras, fetches the wallet balance while a
 * loading view shows, then puts TicketCarLinkWebFragment or TransactionFragment into main_frame.
 * The balance fetch wraps the callback API of EpayService in a coroutine. A successful result
 * replaces the balance from the extras before TransactionFragment receives it. While the activity
 * is started, it also handles EventBus requests to swap another fragment into main_frame.
 */
package vn.bradenex.epay.module.function

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bradenex.common.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.bradenex.epay.R
import vn.bradenex.epay.common.EventNextMain
import vn.bradenex.epay.databinding.EpayMainActivityBinding
import vn.bradenex.epay.service.EpayService
import vn.bradenex.epay.transaction.TransactionFragment
import vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebFragment
import vn.bradenex.epay.utils.addFragmentWithOutAnimation
import vn.bradenex.epay.wallet.EPayMainActivityViewModel
import vn.bradenex.epay.wallet.home.model.WalletDTO
import vn.bradenex.gcore.factory.FragmentUtils
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import kotlin.coroutines.resume

class FunctionActivity : BaseActivity<EPayMainActivityViewModel, EpayMainActivityBinding>() {
    private var transactionType = -1
    private var extensionType: String = ""
    /**
     * Used as is when the extras lack the key; it selects which wallet's balance is fetched.
     */
    private var walletType: String = "4"
    /**
     * Starts from the extras and is overwritten by a successful fetch before initFragment runs.
     */
    private var currentBalance: Double = 0.0
    private var totalGoods: Long = 0

    override fun getIdLayout(): Int = R.layout.epay_main_activity

    /**
     * Defaults apply only when the extras are null or a string key is missing. With a bundle
     * present but a number key absent, getInt, getDouble and getLong return 0, not the fallback.
     */
    private fun loadBundle(bundle: Bundle?) {
        transactionType = bundle?.getInt("epay.extra.transaction.type")
            ?: -1
        extensionType = bundle?.getString("epay.extra.extension.type") ?: ""
        walletType = bundle?.getString("epay.extra.wallet.type") ?: "4"
        currentBalance = bundle?.getDouble("epay.extra.current.balance") ?: 0.0
        totalGoods = bundle?.getLong("epay.extra.totalgoods.type") ?: 0
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so onEventNextMain only fires between onStart and
        // onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun doViewCreated(view: View?) {
        // Context.getColor(int) exists from API 23, hence the M check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            window.statusBarColor = getColor(R.color.color_white)
        }
        lifecycleScope.launch {
            // Must run before the fetch, because awaitGetBalance reads walletType.
            loadBundle(intent.extras)
            showLoadingView()
            val deferred = async(Dispatchers.IO) {
                awaitGetBalance()
            }
            // Suspends on the main scope until the callback resumes the coroutine; the loading
            // view stays up meanwhile.
            val result = deferred.await()
            hideLoadingView()
            // On error the second value is null, so the balance from the extras is kept.
            result.second?.let { currentBalance = it.balance }
            // A failed fetch shows its message but still goes on to build the fragment.
            if (result.first.isNotEmpty()) {
                showErrorMessage(result.first, null)
            }
            initFragment()
        }
    }

    private fun initFragment() {
        val bundle = Bundle()
        // Only "car_ticket" gets the web fragment, with an empty bundle. Every other value,
        // including the empty default, gets TransactionFragment.
        when (extensionType) {
            "car_ticket" -> {
                FragmentUtils.replaceFragment(
                    this@FunctionActivity,
                    R.id.main_frame,
                    TicketCarLinkWebFragment(),
                    bundle,
                    true
                )
            }
            else -> {
                bundle.also {
                    it.putInt(
                        "TRANSACTION_TYPE",
                        10
                    )
                    it.putString("EXTENSION_TYPE", extensionType)
                    // Passes the fetched balance when the call succeeded, otherwise the value from
                    // the extras.
                    it.putDouble("CURRENT_BALANCE", currentBalance)
                }.let {
                    FragmentUtils.replaceFragment(
                        this@FunctionActivity,
                        R.id.main_frame,
                        TransactionFragment(),
                        it,
                        false
                    )
                }
            }
        }

    }

    @Subscribe
    fun onEventNextMain(eventNextMain: EventNextMain) {
        val fragment = supportFragmentManager.findFragmentById(R.id.main_frame)
        // Skips the event when main_frame already shows a fragment of the requested class, so
        // repeated events don't stack duplicates. With an empty frame the check fails and the
        // fragment is added.
        if (fragment?.javaClass == eventNextMain.clazz) {
            return
        }
        addFragmentWithOutAnimation(
            R.id.main_frame,
            eventNextMain.clazz,
            eventNextMain.bundle,
            eventNextMain.isAddToBackStack,
            eventNextMain.newTag
        )
    }

    // Loads the wallet balance; the first value is the error message, empty on success.
    suspend fun awaitGetBalance(): Pair<String, WalletDTO?> = suspendCancellableCoroutine { cont ->
        EpayService.getBalanceWallet(walletType, object :
            OnLoadDataCompleted<WalletDTO> {
            // Success resumes with an empty message, the marker the caller checks.
            override fun onFinish(result: WalletDTO) {
                cont.resume(Pair("", result))
            }

            // Errors resume normally instead of throwing, so the caller handles failure only
            // through the pair.
            override fun onError(errorCode: Int, message: String) {
                cont.resume(Pair(message, null))
            }
        })
    }
}
