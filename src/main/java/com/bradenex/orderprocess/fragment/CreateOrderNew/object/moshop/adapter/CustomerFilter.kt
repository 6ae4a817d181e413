/*
 * Serves customer suggestions for an autocomplete field by running searches in a debounced
 * Runnable on the main thread instead of through the normal Filter result path. performFiltering
 * hands each typed term to searchCustomer, which cancels any pending Runnable and schedules a new
 * one. That Runnable either reuses a cached result from kmHashMap or queries PackageController and
 * turns the returned customers into SuggestDTO rows. The rows are written straight into dataList,
 * the list shared with the adapter, and then notifyDataSetChanged is called, so publishResults has
 * nothing to apply. Results are cached per exact term string, including empty results.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Filter
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestDTO
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.utils.convertFirstPhoneNumber
import gchat.ghtk.gservice.pref.SharedPrefGChat

class CustomerFilter (var adapter: SuggestCustomerAdapter?, var dataList : MutableList<SuggestDTO>, private val context: Context?, var type: Int? = 0): Filter(){
    /**
     * The single pending search; replacing it after removeCallbacks means only the last term typed
     * within the delay is run.
     */
    var workRunnable: Runnable? = null
    var filterList: List<SuggestDTO> = ArrayList()
    /**
     * Cache from exact term to the rows shown for it; a term is stored only after the local rules
     * or a successful search produce its rows.
     */
    var kmHashMap = HashMap<String, List<SuggestDTO>>()
    private val DELAY: Long = 300
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Filter calls this on a background thread; the returned results carry filterList, while the
     * visible rows come from the Runnable posted by searchCustomer.
     */
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val filterResults = FilterResults()

        // The suggestion list itself is updated asynchronously by searchCustomer()
        filterResults.values = filterList
        filterResults.count = filterList.size
        searchCustomer(charSequence.toString())
        return filterResults
    }

    private fun searchCustomer(term_: String) {
        // Cancelling before scheduling gives debouncing: typing "0", "09", "090" within 300 ms
        // runs only the "090" work.
        if (workRunnable != null) handler.removeCallbacks(workRunnable!!)
        if (kmHashMap.containsKey(term_)) {
            workRunnable = Runnable {
                dataList.clear()
                dataList.addAll(kmHashMap[term_]!!)
                adapter?.notifyDataSetChanged()
            }
            // Cached hits wait 500 ms, which is longer than the 300 ms used for fresh searches.
            handler.postDelayed(workRunnable!!, (DELAY + 200).toLong())  // Tăng hoặc giảm nếu cần
            return
        }
        workRunnable = Runnable {
            // Rejects terms longer than 13 characters, and for any type other than 1 also terms
            // shorter than 3; e.g. "09" with type 0 caches and shows an empty list, while with
            // type 1 it continues below.
            if (term_.length > 13 || (type == null || type != 1) && term_.length < 3) {
                kmHashMap[term_] = ArrayList()
                dataList.clear()
                dataList.addAll(kmHashMap[term_]!!)
                adapter?.notifyDataSetChanged()
                return@Runnable
            }
            // Reached for a short term only when type is 1; in MoShop mode the term itself becomes
            // the single free-entry row.
            if (SharedPrefGChat.isMoShop() && term_.length < 3 ) {
                dataList.clear()
                dataList.add(SuggestDTO(term_))
                val list = ArrayList<SuggestDTO>()
                list.add(SuggestDTO(term_))
                kmHashMap[term_] = list
                adapter?.notifyDataSetChanged()
                return@Runnable
            }
            // The callback is where the rows are rebuilt; onFailure does nothing, so the list
            // stays as it was and no cache entry is written, leaving the term to be searched again
            // next time.
            PackageController.instance(context).searchCustomer(term_, object : IFCallBackController<Customer> {
                override fun onDataReturn(data: Customer) {}
                override fun onDataReturnList(data: ArrayList<Customer>) {
                    dataList.clear()
                    val list = ArrayList<SuggestDTO>()
                    // Ở Create Order có phần khách hàng chưa lưu: thì phải hiện giao cho + nhập sđt và tự nhập , còn ở Customer chỉ cần nhập sđt
                    if (type == null || type != 1) {
                        // mặc định sẽ hiện ở Create Order
                        if (term_.length in 10..12 && data.isEmpty()) {
                            dataList.add(SuggestDTO(term_))
                            list.add(0, SuggestDTO(term_))
                        }
                    }
                    else {
                        // Customer
                        if (term_.length <= 12 && (data.isEmpty())) {
                            dataList.add(SuggestDTO(term_))
                            list.add(0, SuggestDTO(term_))
                        }
                    }

                    for (customer in data) {
                        // Joins the non-empty parts str, wrd, dsc and prv with ", "; e.g. "A", "",
                        // "C", "D" gives "A, C, D".
                        val listAddress = ArrayList<String>()
                        if (customer.str != "") listAddress.add(customer.str)
                        if (customer.wrd != "") listAddress.add(customer.wrd)
                        if (customer.dsc != "") listAddress.add(customer.dsc)
                        if (customer.prv != "") listAddress.add(customer.prv)
                        val addressBuilder = java.lang.StringBuilder()
                        if (listAddress.isNotEmpty()) {
                            addressBuilder.append(listAddress[0])
                            if (listAddress.size > 1) {
                                for (i in 1 until listAddress.size) {
                                    addressBuilder.append(", ").append(listAddress[i])
                                }
                            }
                        }

                        // A customer is listed only when this joined address differs from its add
                        // value.
                        if (addressBuilder.toString() != customer.add) {
                            // Customer main info
                            val item = SuggestDTO()
                            item.mCustomer = (customer)
                            item.setIs_global(customer.isIs_global)
                            item.customerFullname = (customer.name)
                            item.customerLastAddress = (customer.lastAddress)
                            item.customerTel = (convertFirstPhoneNumber(customer.tel))
                            item.customerFirstAddress = (customer.add)
                            // This second assignment from add_last replaces the lastAddress value
                            // set above.
                            item.customerLastAddress = (customer.add_last)
                            item.products.clear()
                            item.products.addAll(customer.products)
                            item.packageStatus = (customer.packageStatusId)
                            item.packageJson = (customer.packageJson)
                            item.pickMoney = (customer.pickMoney)
                            item.isSuggest = customer.isSuggest
                            // Bản sao của khách hàng nhưng không có địa chỉ
                            val itemRecentTrans = item.cloneObject()
                            itemRecentTrans.customerLastAddress = ("")
                            itemRecentTrans.customerFirstAddress = ("")
                            dataList.add(item)
                            dataList.add(itemRecentTrans)
                            list.add(item)
                            list.add(itemRecentTrans)
                        }

                    }

                    // The cached list mirrors what was added to dataList, with the free-entry row
                    // first when present.
                    kmHashMap[term_] = list
                    adapter?.notifyDataSetChanged()
                }

                override fun onFailure(message: String) {}
            })
        }
        handler.postDelayed(workRunnable!!, DELAY)
    }

    /**
     * Nothing is applied here because the posted Runnable already updated dataList and notified
     * the adapter.
     */
    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        Log.i("publishResuts", "Nothing to do " + dataList.size)
    }
}
