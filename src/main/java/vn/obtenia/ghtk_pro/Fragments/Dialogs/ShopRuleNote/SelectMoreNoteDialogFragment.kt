/*
 * Shows a fixed list of four delivery notes, lets the user mark one, and returns its text through
 * the callback given to setDialogCallBack when the select button is pressed. setupViews fills
 * dataList, attaches NoteMoreAdapter to the list and wires the item and button clicks.
 * oldIndexSelection and noteSelected carry the choice from the item click to the select button.
 * Without a callback the select button does nothing.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.ShopRuleNote

import android.view.View
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener
import java.util.ArrayList
import vn.obtenia.ghtk_pro.Adapters.ShopInfor.NoteMoreAdapter
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment
import vn.obtenia.ghtk_pro.Objects.DataObject
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.FragmentDialogSelectMoreNoteBinding

class SelectMoreNoteDialogFragment : BaseDialogFragment() {

    lateinit var binding: FragmentDialogSelectMoreNoteBinding

    /**
     * Index of the marked item. It starts at 0, so the first tap clears item 0 even when nothing
     * has been marked yet.
     */
    private var oldIndexSelection = 0

    var adapter: NoteMoreAdapter? = null
    /**
     * The adapter is given this same list, so the isSelection changes made in the click handler
     * appear after notifyDataSetChanged.
     */
    var dataList: ArrayList<DataObject> = arrayListOf()
    /**
     * Empty until an item is tapped, and the select button returns it as it stands.
     */
    private var noteSelected: String = ""

    private var listener: IFDialogCallBackListener<String>? = null

    fun setDialogCallBack(callback: IFDialogCallBackListener<String>) {
        listener = callback
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dialog_select_more_note
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0.0f
    }

    override fun setupViews(rootView: View) {
        binding = FragmentDialogSelectMoreNoteBinding.bind(rootView)

        binding.apply {

            dataList.add(DataObject("Giao hàng một phần"))
            dataList.add(DataObject("Có vấn đề gọi shop, không tự ý hủy đơn"))
            dataList.add(DataObject("Gọi khách trước khi giao"))
            dataList.add(DataObject("Khách không lấy hàng thu ship"))

            adapter = NoteMoreAdapter(requireContext(), R.layout.item_note, dataList)

            list.adapter = adapter

            // Single selection: clear the previous item, mark the tapped one
            list.setOnItemClickListener { adapterView, view, position, id ->
                dataList[oldIndexSelection].isSelection = false
                dataList[position].isSelection = true
                oldIndexSelection = position

                adapter!!.notifyDataSetChanged()
                noteSelected = dataList[oldIndexSelection].data
            }

            // When no listener is set, the tap neither returns the note nor closes the dialog.
            btnSelect.setOnClickListener {
                listener?.let {
                    it.onDataResult(noteSelected)
                    dismiss()
                }
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

}
