/*
 * Shows one delivery session from the hosting activity's intent: it reads a
 * HistoryManageShipmentsModel and a time range, titles the header with the session's date and
 * lists the session through ListSessionsAdapter. Tapping a row opens ManageShipmentsFrameActivity
 * with type 2, the same time range and that row's package-id list when it is non-empty. Both
 * header icons close the hosting activity. setupViews fills the history and times before
 * setListSessions builds the adapter that reads them.
 */
package vn.obtenia.ghtk_pro.Screen.ManageShipments.DeliverySession

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.orderprocess.view.SimpleHeaderBackView

import vn.obtenia.ghtk_pro.Fragments.BaseFragment
import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.HistoryManageShipmentsModel
import vn.obtenia.ghtk_pro.R
import com.bradenex.utils.DateTimeUtils
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity
import vn.obtenia.ghtk_pro.databinding.FragmentDeliverySessionBinding

class DeliverySessionFragment: BaseFragment() {
    companion object{
        /**
         * Intent extra key under which the parcelable session history is read in setupViews.
         */
        const val KEY_LIST_SESSIONS_HIS = "key_list_sessions_his"
    }

    private var listSessionsAdapter: ListSessionsAdapter? = null
    private var historys : HistoryManageShipmentsModel? = null

    lateinit var binding: FragmentDeliverySessionBinding

    /**
     * Range bounds taken as-is from the incoming intent and passed on unchanged with every row
     * click; each stays null when its extra is absent.
     */
    private var timeFrom:String? = null
    private var timeTo:String? = null

    override fun setupViews(rootView: View) {
        binding = FragmentDeliverySessionBinding.bind(rootView)
        binding?.let { viewBinding->
            viewBinding.header.setSimpleHeaderListener(object : SimpleHeaderBackView.SimpleHeaderListener{
                override fun onLeftIconClick() {
                    requireActivity().finish()
                }

                override fun onRightIconClick() {
                    requireActivity().finish()
                }

            })
            if (requireActivity().intent != null){
                historys = requireActivity().intent.getParcelableExtra(KEY_LIST_SESSIONS_HIS)
                timeFrom = requireActivity().intent.getStringExtra("key_time_manage_shipments_from")
                timeTo = requireActivity().intent.getStringExtra("key_time_manage_shipments_to")
                // The date arrives as yyyy-MM-dd and is shown as dd/MM, so 2023-05-14 becomes the
                // title suffix 14/05.
                viewBinding.header.setTitle("Phiên xuất hàng " + DateTimeUtils.convertDateStringToDateString(historys!!.date, "yyyy-MM-dd", "dd/MM"))
            }

            // Runs after the intent is read so the adapter and the click handler see the loaded
            // history and times.
            setListSessions()
        }
    }

    private fun setListSessions() {
        binding?.let { binding->
            binding.listSessions.layoutManager = LinearLayoutManager(context)
            binding.listSessions.itemAnimator = DefaultItemAnimator()
            listSessionsAdapter = ListSessionsAdapter(historys, object : ListSessionsAdapter.SessionListener {
                override fun onClick(position: Int) {
                    val intent = Intent(context, ManageShipmentsFrameActivity::class.java)
                    intent.putExtra("key_manage_shipments_type",2)
                    intent.putExtra("key_time_manage_shipments_from",timeFrom)
                    intent.putExtra("key_time_manage_shipments_to",timeTo)
                    // Each row position maps to one package-id list of the session
                    when(position){
                        // Row order is picked, audited, returned, delivered, delivering,
                        // returning; an empty list, or a position above 5, adds no package-id
                        // extra.
                        0 -> if (historys!!.picked.size != 0) intent.putStringArrayListExtra("key_packageid_manage_shipments", historys!!.picked)
                        1 -> if (historys!!.audited.size != 0) intent.putStringArrayListExtra("key_packageid_manage_shipments", historys!!.audited)
                        2 -> if (historys!!.returned.size != 0) intent.putStringArrayListExtra("key_packageid_manage_shipments", historys!!.returned)
                        3 -> if (historys!!.delivered.size != 0) intent.putStringArrayListExtra("key_packageid_manage_shipments", historys!!.delivered)
                        4 -> if (historys!!.delivering.size != 0) intent.putStringArrayListExtra("key_packageid_manage_shipments", historys!!.delivering)
                        5 -> if (historys!!.returning.size != 0) intent.putStringArrayListExtra("key_packageid_manage_shipments", historys!!.returning)
                    }
                    // The activity starts for every tapped row, even when no package-id list was
                    // attached.
                    startActivity(intent)
                }

            })
            binding.listSessions.adapter = listSessionsAdapter
        }
    }

    override fun getLayout(): Int = R.layout.fragment_delivery_session
}
