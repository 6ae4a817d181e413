/*
 * Shows a paged list of packages opened from a notification, loaded by bill id on the cashier path
 * or by start time and package ids on the operator path. setupViews reads the launching intent's
 * extras, wires the header, the list adapter and its scroll listener, then loads page one. Both
 * loaders share page, hasMore and isGettingNews: they append each result to dataList, which the
 * adapter displays directly, and advance page only while more rows remain. Row callbacks go
 * through doHandleEvent to chat, rating, camera, printing or sharing actions.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AbsListView
import com.esafirm.imagepicker.features.ImagePicker
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.RateOrder.RateServiceInPackageDialogFragmentV3
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.view.SimpleHeaderBackView
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener
import org.json.JSONException
import org.json.JSONObject
import vn.obtenia.ghtk_pro.Adapters.PackageAdapter
import vn.obtenia.ghtk_pro.Controllers.PrinterController
import vn.obtenia.ghtk_pro.Fragments.BaseFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Screen.notification.NotificationController
import vn.obtenia.ghtk_pro.Utils.FabricUtils
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.databinding.NotificationDetailCashierFragmentBinding

class NotificationDetailCashierFragment : BaseFragment() {
    /**
     * Created in setupViews; both loaders call it, so neither may run before setupViews.
     */
    private lateinit var notificationController: NotificationController
    /**
     * Bound in setupViews and then dereferenced with !!, so it is only usable after that call.
     */
    var binding: NotificationDetailCashierFragmentBinding? = null

    private var adapter: PackageAdapter? = null
    /**
     * The adapter is built over this same list, so appending here and calling notifyDataSetChanged
     * is how new rows appear, and row positions from adapter callbacks index into it.
     */
    private val dataList = ArrayList<Package>()
    /**
     * Next page to request, starting at 1; a loader increments it only after a page arrives and
     * more rows are known to remain.
     */
    private var page: Int = 1
    /**
     * Guards against overlapping loads, since onScroll can fire many times while the last row
     * stays visible.
     */
    private var isGettingNews: Boolean = false
    private var hasMore: Boolean = false
    /**
     * Remembers the package whose action started the camera flow.
     */
    var packageSelected: Package? = null
    private val tempAllList: ArrayList<Package> = ArrayList()

    /**
     * A non-empty value selects the cashier loader; null or empty selects the operator loader.
     */
    private var billId: String? = ""
    private var timeFrom: String? = null
    /**
     * Total row count reported by the server; it keeps its last value when a response carries no
     * count.
     */
    private var packagesCount = 1
    private var packageId: ArrayList<String>? = ArrayList()

    override fun getLayout(): Int {
        return R.layout.notification_detail_cashier_fragment
    }

    override fun setupViews(rootView: View) {
        binding = NotificationDetailCashierFragmentBinding.bind(rootView)

        // Every extra read here may be null, and the logged map records their string forms as they
        // are.
        if (requireActivity().intent != null) {
            billId = requireActivity().intent.getStringExtra(KEY_BILLID)
            timeFrom = requireActivity().intent.getStringExtra(KEY_TIME_FROM)
            packageId = requireActivity().intent.getStringArrayListExtra(KEY_PACKAGEID)
            val mapData = HashMap<String, String?>()
            mapData["bill, id"] = billId
            mapData["time from"] = timeFrom
            mapData["package id"] = packageId.toString()
            FabricUtils.answerFabric(mapData, "Xem thông báo danh sách đơn hàng")
        }

        binding!!.header.setSimpleHeaderListener(object : SimpleHeaderBackView.SimpleHeaderListener {
            override fun onRightIconClick() {
                requireActivity().finish()
            }

            override fun onLeftIconClick() {
                requireActivity().finish()
            }
        })
        // Created before the first load at the end of this method, which needs it.
        notificationController = NotificationController(context)
        //xử lý data
        adapter = PackageAdapter(requireContext(), R.layout.row_package, dataList)
        binding!!.listOrders.adapter = adapter
        binding!!.listOrders.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView, i: Int) {

            }

            override fun onScroll(
                absListView: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // Requests the next page once the last row is visible and the previous response
                // said more remain; isGettingNews inside the loaders drops repeats while a request
                // is open.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount && hasMore) {
                    if (!org.apache.commons.lang3.StringUtils.isEmpty(billId)) {
                        fillDataCashier()
                    } else {
                        fillOperatorData()
                    }
                }
            }
        })

        //Adapter panel
        adapter?.setOnSelectItemCallBack { position ->
            val pkg = dataList[position]
            showPackageDetail(pkg)
        }

        // Gives the adapter a reference back to this fragment.
        adapter?.holderFragment = this
        adapter?.setEventItemCallBack { action, position ->
            val pkg = dataList[position]
            doHandleEvent(action, pkg)
        }

        // Resets the paging state before the first request so a fresh load always starts from page
        // 1.
        page = 1
        hasMore = false
        isGettingNews = false
        if (!org.apache.commons.lang3.StringUtils.isEmpty(billId)) {
            fillDataCashier()
        } else {
            fillOperatorData()
        }
    }

    fun showPackageDetail(pkg: Package) {
        // Opens the order detail dialog for the tapped row using its id and alias.
        showDialogFragment(
            NewDetailOrderFragment.newInstance(
                pkg.id,
                pkg.alias,
                "",
                0
            )
        )
    }

    private fun startCameraApi() {
        RuntimePermission.askPermission(activity)
            .request(Manifest.permission.CAMERA)
            .ask(object : PermissionListener {
                override fun onAccepted(permissionResult: PermissionResult, accepted: MutableList<String>) {
                    // The camera picker result comes back to onActivityResult under request code
                    // 1552.
                    ImagePicker.cameraOnly().start(this@NotificationDetailCashierFragment, 1552)
                }

                override fun onDenied(
                    permissionResult: PermissionResult,
                    denied: MutableList<String>,
                    foreverDenied: MutableList<String>
                ) {
                    showDialogMessage("Bạn không cung cấp quyền chụp ảnh cho ứng dụng này !")
                }
            })
    }

    fun sendRequest(action: Int, pkg: Package) {
        // Opens a chat for the package's order and customer phone; the action code is not used
        // here.
        Utils.startActivityGchat(pkg.order, pkg.customer_tel, null, this, context, false)
    }

    /**
     * Xử lý sự kiện khi user chọn 1 đơn hàng trong list
     */
    private fun doHandleEvent(action: Int, pkg: Package) {
        // Action codes come from the adapter: 1 chat, 2 rate service, 3 camera, 4 print, 5 share
        // as text.
        when (action) {
            1 -> sendRequest(action, pkg)
            2 -> RateServiceInPackageDialogFragmentV3.instance(pkg) {}.show(requireFragmentManager(), "")
            3 -> {
                // Stored before the permission prompt because the camera result arrives later,
                // after this call has returned.
                packageSelected = pkg
                startCameraApi()
            }

            4 -> {
                // Success and failure both end in a dialog showing the printer controller's
                // message.
                PrinterController.instance(context).printPackage(pkg, object : IFSimpleCallbackController {
                    override fun onSuccess(message: String) {
                        showDialogMessage(message)
                    }

                    override fun onFailure(message: String) {
                        showDialogMessage(message)
                    }
                })
            }

            5 -> {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                // Builds a plain-text summary of code, recipient, address, amount to collect,
                // expected pickup and delivery, and status for the system share chooser.
                val message = "Mã ĐH: " + pkg.alias + "\nNgười nhận: " + pkg.customer_fullname + ", " + pkg.customer_tel + "\n" +
                        "Địa chỉ: " + pkg.customer_first_address + ", " + pkg.customer_last_address + "\nThu của khách: " + pkg.pick_money + " \n" +
                        "LH dự kiến: " + pkg.prediction_pick + "\nGH dự kiến: " + pkg.prediction_deliver + "\n" + pkg.packageStatus
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "GHTK")
                sendIntent.putExtra(Intent.EXTRA_TEXT, message)
                startActivity(Intent.createChooser(sendIntent, "Chia sẻ qua "))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // While more pages remain, loads the current page and adds the result to the rows already shown.
        if (requestCode == 1133) {
            // Loads nothing unless the result is OK and the last response reported further pages.
            if (resultCode == Activity.RESULT_OK && hasMore) {
                if (!org.apache.commons.lang3.StringUtils.isEmpty(billId)) {
                    fillDataCashier()
                } else {
                    fillOperatorData()
                }
            }
        }
    }

    private fun fillDataCashier() {
        // The dialog is requested before the guard, so a call made during an open request leaves
        // hiding it to that request's callbacks.
        showProgressDialog(true)
        if (isGettingNews) {
            return
        }
        isGettingNews = true
        notificationController.getOrderCashier(page, billId, object : IFRawDataCallbackController {
            override fun onObjectArrayReturn(array: ArrayList<Any>) {

            }

            override fun onObjectReturn(data: Any) {
                val datas = data as JSONObject
                // Cleared as soon as a response arrives, before parsing, so a parse error cannot
                // leave loading blocked.
                isGettingNews = false
                try {
                    if (datas.has("data")) {
                        val jsonArrayPackage = datas.getJSONArray("data")
                        // Without a count field, the previous packagesCount, initially 1, is used
                        // for the paging decision below.
                        if (datas.has("count")) {
                            packagesCount = datas.getInt("count")
                        }
                        if (packagesCount == 0) {
                            adapter!!.notifyDataSetChanged()
                        }
                        // An empty page changes neither the list nor page and hasMore.
                        if (jsonArrayPackage.length() != 0) {
                            val packages: MutableList<Package> = ArrayList()
                            for (i in 0 until jsonArrayPackage.length()) {
                                val jsonObjectPackage = jsonArrayPackage.getJSONObject(i)
                                // Each array element wraps the package fields in a nested
                                // "Package" object.
                                val pkg = Package(jsonObjectPackage.getJSONObject("Package"))
                                packages.add(pkg)
                                tempAllList.add(pkg)
                            }
                            dataList.addAll(packages)
                            adapter!!.notifyDataSetChanged()
                            // Pages hold 10 rows: with a count of 25, page 1 sets hasMore and page
                            // to 2, page 2 (20 < 25) moves on to 3, and page 3 (30 < 25 fails)
                            // clears hasMore.
                            if (packagesCount <= 10) {
                                hasMore = false
                            } else {
                                if (page * 10 < packagesCount) {
                                    hasMore = true
                                    page++
                                } else {
                                    hasMore = false
                                }
                            }
                        }
                    }
                    showProgressDialog(false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    showProgressDialog(false)
                    showDialogMessage(e.message ?: "")
                }
            }

            // On failure page is not advanced, so the next trigger retries the same page.
            override fun onFailure(message: String) {
                isGettingNews = false
                showProgressDialog(false)
                showDialogMessage(message)
            }
        })
    }

    private fun fillOperatorData() {
        showProgressDialog(true)
        if (isGettingNews) {
            return
        }
        isGettingNews = true
        // The page number is sent as a string, together with the start time and package ids read
        // from the intent.
        notificationController.getOrderOperatorV2(
            page.toString(),
            timeFrom,
            packageId,
            object : GhtkCallback<HashMap<String, Any>> {
                override fun onSuccess(dataTemp: HashMap<String, Any>) {
                    // The callback hands back a map whose "count" holds the total and "pkgs" holds
                    // this page's already parsed packages.
                    val countPackages: Int = dataTemp["count"] as Int
                    val data: List<Package> = dataTemp["pkgs"] as List<Package>

                    tempAllList.addAll(data)
                    dataList.addAll(data)
                    adapter!!.notifyDataSetChanged()

                    // Uses the same 10-row paging rule as the cashier loader.
                    if (countPackages <= 10) {
                        hasMore = false
                    } else {
                        if (page * 10 < countPackages) {
                            hasMore = true
                            page++
                        } else {
                            hasMore = false
                        }
                    }
                    // Cleared only after the rows and paging state are updated, so a scroll event
                    // fired by notifyDataSetChanged cannot start a request for an outdated page.
                    isGettingNews = false
                    showProgressDialog(false)
                }

                // Unlike the cashier loader, a failure here only closes the progress dialog and
                // shows no message.
                override fun onFailure(msg: String) {
                    isGettingNews = false
                    showProgressDialog(false)
                }
            })
    }

    companion object {
        /**
         * Intent extra keys read in setupViews: the bill id for the cashier path, and the start
         * time and package id list for the operator path.
         */
        const val KEY_BILLID = "key_billid"
        const val KEY_TIME_FROM = "key_time_from"
        const val KEY_PACKAGEID = "key_packageid"
    }

}
