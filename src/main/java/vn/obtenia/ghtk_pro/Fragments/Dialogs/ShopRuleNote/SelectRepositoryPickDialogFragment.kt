/*
 * Shows a dialog that lists pick addresses, each with a selection flag, under a "select all"
 * header row, and reports the chosen addresses to a listener. The view model's pick address list
 * fills dataList. The adapter holds that same list, so the click handlers flip isSelection on
 * those objects and then refresh the view. doSelected reads the flags back when the select button
 * is pressed. The id string and the listener are read only when data arrives or the button is
 * pressed, so they should be set before then.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.ShopRuleNote

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener
import vn.obtenia.ghtk_pro.Adapters.ShopInfor.PickAddressAdapter
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment
import vn.obtenia.ghtk_pro.Objects.PickAddress
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.ViewModels.PickAddressViewModel
import vn.obtenia.ghtk_pro.databinding.FragmentDialogSelectRepositoryPickBinding

class SelectRepositoryPickDialogFragment : BaseDialogFragment() {
    private var dialogListener: IFDialogCallBackListener<List<PickAddress>>? = null
    /**
     * A null value preselects every address. Otherwise each id in the string is wrapped in dashes.
     */
    private var idSelectedList: String? = ""
    /**
     * Tracks whether every row is selected. It decides the header icon and whether a header tap
     * clears or fills all rows.
     */
    private var isSelectAll = false
    private var iconSlectionAll: ImageView? = null
    lateinit var binding: FragmentDialogSelectRepositoryPickBinding
    private var adapter: PickAddressAdapter? = null
    /**
     * setupViews gives this same instance to the adapter, so it must be changed in place.
     * Replacing it through setDataList after setup leaves the adapter showing the old list.
     */
    private var dataList = arrayListOf<PickAddress>()
    private var selectedNumber = 0
    private var viewModel: PickAddressViewModel? = null
    fun setDialogListener(callback: IFDialogCallBackListener<List<PickAddress>>) {
        this.dialogListener = callback
    }

    fun setIDPickAddressExist(idList: String?) {
        idSelectedList = idList
    }

    /**
     * Gathers the flagged rows in list order. If none are flagged or there is no listener, nothing
     * is sent and the dialog stays open. For example, 2 of 3 selected sends those 2, while 3 of 3
     * sends null.
     */
    fun doSelected(view: View?) {
        val addressesselected: MutableList<PickAddress> = ArrayList()
        for (i in dataList.indices) {
            if (dataList[i].isSelection) {
                addressesselected.add(dataList[i])
            }
        }
        if (dialogListener != null && addressesselected.size > 0) {
            // null result means every pick address is selected
            if (addressesselected.size == dataList.size) dialogListener!!
                .onDataResult(null) else dialogListener!!.onDataResult(addressesselected)
            dismiss()
        }
    }

    fun getAdapter(): PickAddressAdapter? {
        return adapter
    }

    fun setAdapter(adapter: PickAddressAdapter?) {
        this.adapter = adapter
    }

    fun getDataList(): ArrayList<PickAddress> {
        return dataList
    }

    fun setDataList(dataList: ArrayList<PickAddress>) {
        this.dataList = dataList
    }

    fun getViewModel(): PickAddressViewModel? {
        return viewModel
    }

    fun setViewModel(viewModel: PickAddressViewModel?) {
        this.viewModel = viewModel
    }

    /**
     * The header takes list position 0, which shifts every data row down by one position in the
     * click handler.
     */
    private fun setupHeader() {
        if (binding != null) {
            val header =
                layoutInflater.inflate(R.layout.pickaddress_list_header, binding.hubList, false)
            iconSlectionAll = header.findViewById(R.id.pickaddress_list_header_icon)
            binding.hubList.addHeaderView(header)
        }
    }

    override fun setupViews(rootView: View) {
        binding = FragmentDialogSelectRepositoryPickBinding.bind(rootView)
        viewModel = ViewModelProvider(this).get(PickAddressViewModel::class.java)
        if (binding != null) {
            adapter = PickAddressAdapter(
                this.requireContext(),
                R.layout.row_hub_create_note,
                dataList
            )
            binding.hubList.adapter = adapter
            // Each delivery clears the shared list, marks the preselection on the incoming items,
            // then adds them and refreshes.
            viewModel!!.pickAddressList.observe(this, Observer { pickaddresslist ->
                getDataList().clear()
                // no id list given: everything starts selected
                if (idSelectedList == null) {
                    for (i in pickaddresslist.indices) {
                        pickaddresslist[i].isSelection = true
                    }
                    isSelectAll = true
                    iconSlectionAll!!.setImageResource(R.mipmap.ic_black_box_checked)
                } else {
                    // ids in the list are wrapped in dashes, e.g. "-12-"
                    for (i in pickaddresslist.indices) {
                        // With "-3-12-", id 12 matches through "-12-". Id 1 does not match,
                        // because "-1-" is absent.
                        if (idSelectedList!!.contains("-" + pickaddresslist[i].id + "-")) {
                            pickaddresslist[i].isSelection = true
                        }
                    }
                }
                getDataList().addAll(pickaddresslist)
                getAdapter()!!.notifyDataSetChanged()
            })
            binding.hubList.onItemClickListener =
                OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                    // position 0 is the "select all" header
                    if (i == 0) {
                        // A header tap sets every row to the opposite of the current all-selected
                        // state and swaps the header icon to match.
                        if (isSelectAll) {
                            for (j in dataList.indices) {
                                dataList[j].isSelection = false
                            }
                            adapter!!.notifyDataSetChanged()
                            isSelectAll = false
                            iconSlectionAll!!.setImageResource(R.mipmap.ic_black_box)
                        } else {
                            for (j in dataList.indices) {
                                dataList[j].isSelection = true
                            }
                            adapter!!.notifyDataSetChanged()
                            isSelectAll = true
                            iconSlectionAll!!.setImageResource(R.mipmap.ic_black_box_checked)
                        }
                    } else {
                        // Position i minus one gives the data index because the header sits at
                        // position 0.
                        val isSelected = !dataList[i - 1].isSelection
                        dataList[i - 1].isSelection = isSelected
                        // The count is recomputed on every row tap. When it equals the list size,
                        // for example 3 of 3, the header shows checked. The greater-than-zero test
                        // keeps an empty list from showing checked.
                        selectedNumber = dataList.count { it.isSelection }
                        adapter!!.notifyDataSetChanged()
                        if (selectedNumber == dataList.size && selectedNumber > 0) {
                            iconSlectionAll!!.setImageResource(R.mipmap.ic_black_box_checked)
                            isSelectAll = true
                        } else {
                            iconSlectionAll!!.setImageResource(R.mipmap.ic_black_box)
                            isSelectAll = false
                        }
                    }
                }
            // Close dismisses without calling the listener.
            binding.btnClose.setOnClickListener { v1: View? -> dismiss() }
            binding.btnSelect.setOnClickListener { view: View -> doSelected(view) }
            // This sets the header icon reference used by the observer and the click handlers.
            setupHeader()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dialog_select_repository_pick
    }

    override fun setHeight(): Float {
        return 0.0f
    }

    override fun setWidth(): Float {
        return 0.85f
    }
}
