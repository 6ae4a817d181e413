/*
 * Handles picking a printer from a list of PrinterModel. It moves the selected flag to the chosen
 * entry and copies its name into the field and the view model. It puts the printer's image first
 * in the view model's image list, typed "print", and refreshes the image adapter. It logs an
 * action for positions 0 to 3, then updates the send button and collapses the spinner.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PrinterModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.adapter.ImageProblemPrintAdapter
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class PrinterSelectHandler(
    private val listPrint: ArrayList<PrinterModel>,
    private val dialog: PendingPrinterDialog
) : (Int) -> Unit {
    override fun invoke(location: Int) {
        //Kiểm tra những cái khác item đã chọn thì gán về không rồi thêm mới thằng mới chọn
        listPrint.find { it.selected == true }?.selected = false
        // location must be a valid index into listPrint, or this throws.
        listPrint[location].selected = true
        dialog.dialogBinding.edtNamePrint.setText(listPrint[location].name)
        dialog.viewModel.printName = listPrint[location].name.toString()
        dialog.dialogBinding.edtNamePrint.clearFocus()


        val model = ImageItemModel()
        model.id = listPrint[location].id
        model.url = listPrint[location].url
        model.type = "print"
        var printImage = dialog.viewModel.listImage.find { it.type == "print" }
        // An existing print image is taken to sit at index 0, where it is always inserted just
        // below. For example, [print A, photo] becomes [print B, photo].
        if (printImage != null) {
            dialog.viewModel.listImage.removeAt(0);
        }
        dialog.viewModel.listImage.add(0, model)
        val imageAdapter: ImageProblemPrintAdapter? = dialog.imageAdapter
        imageAdapter?.addImageQuickRepone(dialog.viewModel.listImage)

        // Each of the first four positions logs its own action code under "lives_detail"; any
        // other position logs nothing.
        when (location) {
            0 -> {
                //xprinter
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "xprinter_xp"
                    ), dialog.view
                )
            }

            1 -> {
                //gprinter
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "gprinter_gp"
                    ), dialog.view
                )
            }

            2 -> {
                //rongta
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "rongta_rp"
                    ), dialog.view
                )
            }

            3 -> {
                //datamax
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "datamax_q"
                    ), dialog.view
                )
            }
        }
        dialog.updateButtonSendCSKH()
        dialog.dialogBinding.spnPortTrait.collapse()
    }
}
