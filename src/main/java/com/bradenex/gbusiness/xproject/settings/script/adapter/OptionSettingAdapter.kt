/*
 * Binds each OptionModel in a ScriptAutoModel's listOption to one RecyclerView row, where the user
 * picks one of three actions (print, reply, message), types a message with inserted placeholders
 * and attaches images. All rows share the one criptAuto list and change its models in place. A
 * click on one row can change the selected and enabled flags on other rows, then calls
 * notifyDataSetChanged so every row rebinds from the models. onBindViewHolder first draws the row
 * through the display helpers, then sets listeners that capture that row's model. The host gets
 * keyboard, popup, image and button-state requests through SetOnclickListener, which may be null.
 */
package com.bradenex.gbusiness.xproject.settings.script.adapter

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemOptionSettingLivestreamBinding
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter.ImageVideoMessageAdapter
import com.bradenex.gbusiness.xproject.settings.data.model.OptionModel
import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.texthandler.TextHandler
import com.bradenex.view.SingleClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * criptAuto is the single source of row data; handlers write into its OptionModels directly and
 * add or remove entries, so the host sees edits without a separate save step.
 */
class OptionSettingAdapter(var criptAuto: ScriptAutoModel) :
    RecyclerView.Adapter<OptionSettingAdapter.VH>() {

    companion object {
        /**
         * These three values are compared with listSelectOption[0] throughout to tell which action
         * a row has chosen.
         */
        val PRINT = SettingsConstant.ScriptActionType.TYPE_PRINT.value
        val REPLY = SettingsConstant.ScriptActionType.TYPE_REPLY.value
        val MESSENGER = SettingsConstant.ScriptActionType.TYPE_MESSAGE.value

        const val PAYLOAD_OPEN = "PAYLOAD_OPEN"
        const val PAYLOAD_IMAGE = "PAYLOAD_IMAGE"
    }

    /**
     * Every call through this listener is guarded, so a null listener just drops keyboard, popup
     * and image requests.
     */
    var onClickListener: SetOnclickListener? = null


    class VH(var binding: ItemOptionSettingLivestreamBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher last attached to etMessage so the next bind can remove it before
         * reusing the view for another model.
         */
        var textWatcher: TextWatcher? = null
    }

    /**
     * Replaces the whole model and redraws every row, since row count and contents may both
     * change.
     */
    fun updateData(criptAuto: ScriptAutoModel) {
        this.criptAuto = criptAuto
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_option_setting_livestream,
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // With no payloads the call falls through to the full two-argument bind below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (pl in payloads) {
                if (pl == PAYLOAD_IMAGE) {
                }
            }

        }
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        // The model is captured by every listener set below, so each handler edits the model of
        // the row as it was bound at this time.
        var optionModel: OptionModel = criptAuto.listOption[position]

        setupAction(holder, optionModel)
        setActionInputMessage(optionModel, holder)
        setDisplayInputMessage(optionModel, holder)

        // Runs after setupAction so it can recolor unselected titles: gray when their action is
        // disabled, black when enabled. Selected titles keep the color setupAction gave them.
        setEnableActionComment(optionModel.isPrint,
            holder.binding.tvPrintTitle,
            optionModel.enablePrint,
            holder.binding.llPrint.context
        )
        setEnableActionComment(optionModel.isReply,
            holder.binding.tvReplyTitle,
            optionModel.enableReply,
            holder.binding.llReply.context
        )
        setEnableActionComment(optionModel.isMessage,
            holder.binding.tvMessageTitle,
            optionModel.enableMessage,
            holder.binding.llMessageAction.context
        )
        // The old watcher is detached before setText so that loading this model's message does not
        // fire a watcher that would write into the previously bound model.
        holder.textWatcher?.let { holder.binding.etMessage.removeTextChangedListener(it) }
        holder.textWatcher = null
        holder.binding.etMessage.setText(optionModel.message)
        holder.binding.etMessage.setShowIconClose(true)
        holder.binding.etMessage.updateTextHandler()

        // A single row gets the label with no number; with several rows the label carries position
        // + 1, so row 0 shows 1.
        if (criptAuto.listOption.size == 1) {
            holder.binding.tvOption.setText("Thao tác ")
        } else {
            holder.binding.tvOption.setText("Thao tác ${position + 1}")
        }

        // The delete icon is hidden when only one row remains, so the list can't be emptied from
        // this screen.
        if (criptAuto.listOption.size == 1) {
            holder.binding.imgDelete.visibility = View.GONE
        } else {
            holder.binding.imgDelete.visibility = View.VISIBLE
        }



        // The add button is shown only on the last row. At position 2, the third row, it is hidden
        // because adding stops at three rows: GONE if the row prints, otherwise INVISIBLE, which
        // keeps its space. Rows that are not last follow the same GONE/INVISIBLE rule.
        if (position == criptAuto.listOption.size - 1) {
            holder.binding.llAddOption.visibility = View.VISIBLE

            if (position == 2) {
                if (optionModel.isPrint) {
                    holder.binding.llAddOption.visibility = View.GONE
                } else {
                    holder.binding.llAddOption.visibility = View.INVISIBLE
                }
            }
        } else {
            holder.binding.llAddOption.visibility = View.INVISIBLE
            if (optionModel.isPrint) {
                holder.binding.llAddOption.visibility = View.GONE
            } else {
                holder.binding.llAddOption.visibility = View.INVISIBLE
            }
        }


        // The image adapter is reused when a view is recycled. On later binds its type and data
        // are reset, and the callbacks are set again for the row bound now.
        var adapter = holder.binding.rvImageVideo.adapter
        if (adapter == null) {
            adapter = ImageVideoMessageAdapter()

            val flexboxLayoutManager = FlexboxLayoutManager(holder.binding.rvImageVideo.context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            holder.binding.rvImageVideo.layoutManager = flexboxLayoutManager
            adapter.setType(1)
            adapter.resetData(optionModel.listImage)
            holder.binding.rvImageVideo.setAdapter(adapter)
        } else {
            (adapter as ImageVideoMessageAdapter).setType(1)
            adapter.resetData(optionModel.listImage)
        }
        val imageAdapter = adapter as ImageVideoMessageAdapter
        // Deleting a thumbnail removes the image from the model's list and from the adapter, then
        // relayouts the flexbox grid.
        imageAdapter.onViewClick = { image: ImageItemModel, position: Int ->
            if (optionModel.listImage.isNotEmpty()) {
                optionModel.listImage.remove(image)
            }
            imageAdapter.removeItem(position)
            holder.binding.rvImageVideo.requestLayout()
        }
        // Hands the row's whole image list plus the tapped item to the host.
        imageAdapter.onOpenActionClick = { item: ImageItemModel, _: Int ->
            if(onClickListener != null){
                onClickListener!!.showImageVideo(optionModel.listImage, item)
            }
        }


        holder.binding.llAddOption.setOnClickListener {
            // The field text is copied into the model first, since the delayed watcher may not
            // have written it yet.
            optionModel.message = holder.binding.etMessage.text.toString()
            // A row is added only when there are fewer than three rows and the current row is
            // complete. A reply needs text; a message needs text or at least one image; and some
            // action must be chosen. Any failed check falls through to the popup at the end.
            if (criptAuto.listOption.size < 3) {

                if (holder.binding.etMessage.text.toString()
                        .isNotEmpty() || !optionModel.isReply
                ) {
                    if ((holder.binding.etMessage.text.toString()
                            .isNotEmpty() || optionModel.listImage.isNotEmpty() || !optionModel.isMessage)
                        && optionModel.listSelectOption.isNotEmpty()
                    ) {

                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_main_list",
                                "",
                                "Danh sách lives",
                                "auto_script_add_action"
                            ), it
                        )


                        // The new row's action is derived from the last row's action and what
                        // other rows already use.
                        val model = OptionModel()
                        val itemOption = criptAuto.listOption[criptAuto.listOption.size - 1]



                        // Last row messages: the new row prints if some row replies, else it
                        // replies.
                        if (itemOption.listSelectOption.isNotEmpty() && itemOption.listSelectOption[0] == MESSENGER) {
                            model.listSelectOption.clear()

                            var itemPrint : OptionModel? = null
                            for (item in criptAuto.listOption) {
                                if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == REPLY) {
                                    itemPrint = item
                                    break
                                }
                            }

                            if (itemPrint != null) {
                                model.listSelectOption.add(PRINT)
                            } else {
                                model.listSelectOption.add(REPLY)
                            }
                        } else if (itemOption.listSelectOption.isNotEmpty() && itemOption.listSelectOption[0] == REPLY) {
                            model.listSelectOption.clear()


                            var itemMessage: OptionModel? = null
                            for (item in criptAuto.listOption) {
                                if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == MESSENGER) {
                                    itemMessage = item
                                    break
                                }
                            }

                            if (itemMessage != null) {
                                model.listSelectOption.add(PRINT)
                            } else {
                                model.listSelectOption.add(MESSENGER)
                            }
                        } else if (itemOption.listSelectOption.isNotEmpty() && itemOption.listSelectOption[0] == PRINT) {
                            model.listSelectOption.clear()

                            var itemMessage: OptionModel? = null
                            for (item in criptAuto.listOption) {
                                if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == MESSENGER) {
                                    itemMessage = item
                                    break
                                }
                            }


                            if (itemMessage != null) {
                                model.listSelectOption.add(REPLY)
                            } else {
                                model.listSelectOption.add(MESSENGER)
                            }
                        }

                        // The new row selects and enables its chosen action. Every existing row
                        // loses the selected and enabled flags for that action, and the new row
                        // loses the enabled and selected flags for each action an existing row
                        // already uses. With rows [REPLY] and a new MESSENGER row, the new row
                        // ends with isReply and enableReply false.
                        if (model.listSelectOption.isNotEmpty() && model.listSelectOption[0] == MESSENGER) {
                            model.isMessage = true
                            model.enableMessage = true

                            for (item in criptAuto.listOption) {
                                item.isMessage = false
                                item.enableMessage = false

                                if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == REPLY) {
                                    model.isReply = false
                                    model.enableReply = false
                                } else if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == PRINT)  {
                                    model.isPrint = false
                                    model.enablePrint = false
                                } else if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == MESSENGER) {
                                    model.isMessage = false
                                    model.enableMessage = false
                                }
                            }
                        } else if (model.listSelectOption.isNotEmpty() && model.listSelectOption[0] == REPLY) {
                            model.isReply = true
                            model.enableReply = true

                            for (item in criptAuto.listOption) {
                                item.isReply = false
                                item.enableReply = false

                                if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == REPLY) {
                                    model.isReply = false
                                    model.enableReply = false
                                } else if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == PRINT)  {
                                    model.isPrint = false
                                    model.enablePrint = false
                                } else if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == MESSENGER) {
                                    model.isMessage = false
                                    model.enableMessage = false
                                }
                            }
                        } else if (model.listSelectOption.isNotEmpty() && model.listSelectOption[0] == PRINT) {
                            model.isPrint = true
                            model.enablePrint = true

                            for (item in criptAuto.listOption) {
                                item.isPrint = false
                                item.enablePrint = false

                                if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == REPLY) {
                                    model.isReply = false
                                    model.enableReply = false
                                } else if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == PRINT)  {
                                    model.isPrint = false
                                    model.enablePrint = false
                                } else if (item.listSelectOption.isNotEmpty() && item.listSelectOption[0] == MESSENGER) {
                                    model.isMessage = false
                                    model.enableMessage = false
                                }
                            }
                        }


                        // Appended at the end, so the new row becomes the last one and takes over
                        // the add button on the full rebind.
                        criptAuto.listOption.add(model)
                        notifyDataSetChanged()
                        return@setOnClickListener
                    }
                }
            }

            // Reached when the row limit is hit or the current row is incomplete.
            onClickListener?.showPopup("Hoàn thành thao tác hiện tại để tiếp tục.")

        }

        holder.binding.imgDelete.setOnClickListener {


            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "del_action"
                ),
                it
            )


            // Removed by identity from the shared list before the loop, so the loop only touches
            // the rows that remain.
            criptAuto.listOption.remove(optionModel)


            // The deleted row's action becomes available again: each remaining row gets the
            // enabled flag for that action set to true.
            for (item in criptAuto.listOption) {
                if (optionModel.listSelectOption.isNotEmpty() && optionModel.listSelectOption[0] == REPLY) {
                    item.enableReply = true
                } else if (optionModel.listSelectOption.isNotEmpty() && optionModel.listSelectOption[0] == PRINT) {
                    item.enablePrint = true
                } else if (optionModel.listSelectOption.isNotEmpty() && optionModel.listSelectOption[0] == MESSENGER) {
                    item.enableMessage = true
                }
            }


            notifyDataSetChanged()
        }

        // Gaining focus logs the event; losing it asks the host to hide the keyboard.
        holder.binding.etMessage.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "auto_reply_text"
                    ),
                    v
                )

            } else {
                if (onClickListener != null) {
                    onClickListener!!.hideKeyboard()
                }
            }
        }


        holder.binding.llOption.setOnClickListener {
            if (onClickListener != null) {
                onClickListener!!.hideKeyboard()
            }
        }



        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
                // Each keystroke posts its own delayed task, so fast typing queues several writes,
                // with the last one applied last.
                var handler = Handler()
                val text = s?.toString()
                handler.postDelayed(Runnable {
                    // The model is written 200 ms after the edit, with the text as it was at the
                    // edit, into the model this holder was bound to at that time.
                    if (text != null) {
                        optionModel.message = text
                    }
                    if (onClickListener != null) {
                        onClickListener!!.updateButton()
                    }
                }, 200)
            }
        }
        // Attached only after setText at the top of this bind, so loading the model's message
        // never triggers this watcher.
        holder.textWatcher = textWatcher
        holder.binding.etMessage.addTextChangedListener(textWatcher)


        // Tapping anywhere in the message area focuses the field and asks the host for the
        // keyboard.
        holder.binding.llMessage.setOnClickListener {
            holder.binding.etMessage.requestFocus()
            if (onClickListener != null) {
                onClickListener!!.showKeyboard()
            }
        }



        holder.binding.llImage.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {

                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "add_pic_enter"
                    ),
                    v
                )

                if (onClickListener != null) {
                    // Passes the adapter position captured at bind time so the host can tell which
                    // row should receive the picked images.
                    onClickListener!!.openImage(position)
                }
            }
        })

        holder.binding.llShop.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {

                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "auto_script_add_cus_name"
                    ),
                    v
                )

                // Focus is requested first because updateTextReply writes only into a focused
                // field.
                holder.binding.etMessage.requestFocus()
                // The type number goes to TextHandler.getKeyFromType to pick which placeholder key
                // is inserted.
                updateTextReply(11, holder)
                if (onClickListener != null) {
                    onClickListener!!.updateButton()
                }
            }
        })

        holder.binding.llCustomerName.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {

                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "auto_script_add_product_code"
                    ),
                    v
                )

                holder.binding.etMessage.requestFocus()
                // Same flow as the shop button, with a different type number passed to
                // getKeyFromType.
                updateTextReply(7, holder)
                if (onClickListener != null) {
                    onClickListener!!.updateButton()
                }
            }
        })



        holder.binding.llPrint.setOnClickListener {
            // Disabled actions ignore taps; another row already holds this action.
            if (!optionModel.enablePrint) {
                return@setOnClickListener
            }

            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "print_cmt_filter"
                ),
                it
            )
            // The row now prints only. isReply and isMessage are cleared only after the loop
            // below, so the loop can still read which action the row gave up.
            if (!optionModel.isPrint) {
                optionModel.isPrint = true
            }
            optionModel.listSelectOption.clear()
            optionModel.listSelectOption.add(PRINT)

            // With several rows, print stays enabled only on rows that already print, and the
            // action this row gave up is re-enabled on every row. Example: row A messaged and row
            // B replies; tapping print on A sets A.enablePrint true, B.enablePrint false and
            // enableMessage true on both rows.
            if (optionModel.isPrint && criptAuto.listOption.size > 1) {
                for (item in criptAuto.listOption) {
                    item.enablePrint = item.isPrint

                    if (optionModel.isMessage) {
                        item.enableMessage = true
                    } else if (optionModel.isReply) {
                        item.enableReply = true
                    }
                }
                notifyDataSetChanged()
            } else {
                for (item in criptAuto.listOption) {
                    item.enablePrint = item.isPrint

                    if (optionModel.isMessage) {
                        item.enableMessage = true
                    } else if (optionModel.isReply) {
                        item.enableReply = true
                    }
                }
            }

            // The other actions are cleared after the loop, so the row now has a single action.
            optionModel.isReply = false
            optionModel.isMessage = false

            // The row is redrawn directly as well, since with one row no notifyDataSetChanged ran.
            setDisplayInputMessage(optionModel, holder)
            setActionInputMessage(optionModel, holder)
            setupAction(holder, optionModel)
            if (onClickListener != null) {
                onClickListener!!.updateButton()
            }
        }

        holder.binding.llReply.setOnClickListener {
            if (!optionModel.enableReply) {
                return@setOnClickListener
            }

            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "reply_cmt_filter"
                ),
                it
            )
            // Mirrors the print handler: the row replies only, and the flags for its old action
            // are cleared after the loop has used them.
            if (!optionModel.isReply) {
                optionModel.isReply = true
            }
            optionModel.listSelectOption.clear()
            optionModel.listSelectOption.add(REPLY)

            // With several rows, reply stays enabled only on rows that already reply, and the
            // action this row gave up is re-enabled on all rows.
            if (optionModel.isReply && criptAuto.listOption.size > 1) {
                for (item in criptAuto.listOption) {
                    item.enableReply = item.isReply

                    if (optionModel.isMessage) {
                        item.enableMessage = true
                    } else if (optionModel.isPrint) {
                        item.enablePrint = true
                    }
                }
                notifyDataSetChanged()
            }

            optionModel.isPrint = false
            optionModel.isMessage = false


            setDisplayInputMessage(optionModel, holder)
            setActionInputMessage(optionModel, holder)
            setupAction(holder, optionModel)
            if (onClickListener != null) {
                onClickListener!!.updateButton()
            }
        }

        holder.binding.llMessageAction.setOnClickListener {
            if (!optionModel.enableMessage) {
                return@setOnClickListener
            }

            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "send_mess_filter"
                ),
                it
            )
            // Mirrors the print handler for the message action, including clearing the old
            // action's flags after the loop.
            if (!optionModel.isMessage) {
                optionModel.isMessage = true
            }
            optionModel.listSelectOption.clear()
            optionModel.listSelectOption.add(MESSENGER)

            // With several rows, message stays enabled only on rows that already message, and the
            // action this row gave up becomes enabled on all rows.
            if (optionModel.isMessage && criptAuto.listOption.size > 1) {
                for (item in criptAuto.listOption) {
                    item.enableMessage = item.isMessage

                    if (optionModel.isReply) {
                        item.enableReply = true
                    } else if (optionModel.isPrint) {
                        item.enablePrint = true
                    }
                }
                notifyDataSetChanged()
            }

            optionModel.isPrint = false
            optionModel.isReply = false


            setDisplayInputMessage(optionModel, holder)
            setActionInputMessage(optionModel, holder)
            setupAction(holder, optionModel)
            if (onClickListener != null) {
                onClickListener!!.updateButton()
            }
        }
    }


    /**
     * Draws the three action buttons from the model's enabled and selected flags.
     */
    fun setupAction(holder: VH, model: OptionModel) {
        setDisplayAction(model.enablePrint,holder.binding.ivPrintTick,holder.binding.llPrint, holder.binding.tvPrintTitle, model.isPrint, holder.binding.llPrint.context)
        setDisplayAction(model.enableReply,holder.binding.ivReplyTick,holder.binding.llReply, holder.binding.tvReplyTitle, model.isReply, holder.binding.llReply.context)
        setDisplayAction(model.enableMessage,holder.binding.ivMessageTick,holder.binding.llMessageAction, holder.binding.tvMessageTitle, model.isMessage, holder.binding.llMessageAction.context)
    }

    /**
     * An enabled, selected action shows the tick, a green background and white text. Any other
     * state hides the tick and uses a gray background with black text. The font is Medium whenever
     * the action is selected, even if it is disabled, otherwise Regular.
     */
    fun setDisplayAction(enable: Boolean, image: ImageView, layout: LinearLayout, textview : GhtkTextView, isSelected: Boolean, context: Context) {
        if (enable) {
            if (isSelected) {
                image.visibility = View.VISIBLE
                layout.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_gray_live_green_background_round_radius_5dp
                    )
                );
                textview.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            } else {
                image.visibility = View.GONE
                layout.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_gray_live_background_round_radius_5dp
                    )
                );
                textview.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        } else {
            image.visibility = View.GONE
            layout.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_gray_live_background_round_radius_5dp
                )
            );
            textview.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        if (isSelected) {
            textview.setFontForText(GhtkTextView.Medium)
        } else {
            textview.setFontForText(GhtkTextView.Regular)
        }
    }



    fun setDisplayActionComment(enable: Boolean, layout: LinearLayout, textview : GhtkTextView, isSelected: Boolean, context: Context) {
        if (enable) {
            if (isSelected) {
                layout.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_gray_live_green_background_round_radius_5dp
                    )
                );
                textview.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            } else {
                layout.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_gray_live_background_round_radius_5dp
                    )
                );
                textview.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        if (isSelected) {
            textview.setFontForText(GhtkTextView.Medium)
        } else {
            textview.setFontForText(GhtkTextView.Regular)
        }
    }


    /**
     * Only unselected titles are recolored here; a selected title is left unchanged.
     */
    fun setEnableActionComment(isSelected: Boolean, textview: TextView, enable: Boolean, context: Context) {
        if (!isSelected) {
            if (enable) {
                textview.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                textview.setTextColor(ContextCompat.getColor(context, R.color.text_gray_ios))
            }
        }
    }



    /**
     * The message input shows only for reply or message, because print has no text.
     */
    fun setDisplayInputMessage(model: OptionModel, holder: OptionSettingAdapter.VH) {
        if (!model.isReply && !model.isMessage) {
            holder.binding.llInput.visibility = View.GONE
        } else {
            holder.binding.llInput.visibility = View.VISIBLE
        }
    }

    /**
     * The image picker, its divider and the image grid show only when the row messages and neither
     * prints nor replies, so only a message row can attach images.
     */
    fun setActionInputMessage(model: OptionModel, holder: OptionSettingAdapter.VH) {
        if (model.isPrint || model.isReply || !model.isMessage) {
            holder.binding.llImage.visibility = View.GONE
            holder.binding.viewImage.visibility = View.GONE
            holder.binding.rvImageVideo.visibility = View.GONE
        } else {
            holder.binding.llImage.visibility = View.VISIBLE
            holder.binding.viewImage.visibility = View.VISIBLE
            holder.binding.rvImageVideo.visibility = View.VISIBLE
        }
    }


    // Inserts the "[key] " placeholder for the given type at the cursor of the message field
    fun updateTextReply(position: Int, holder: OptionSettingAdapter.VH) {
        try {
            var star = 0
            var end = 0
            if (holder.binding.etMessage.isFocused) {

                star = holder.binding.etMessage.selectionStart;
                end = holder.binding.etMessage.selectionEnd;
            } else {
                star = holder.binding.etMessage.length();
                end = holder.binding.etMessage.length()

            }

            // A selection start of -1 means the field reports no cursor, so nothing is inserted.
            if (star == -1) {
                return
            }
            var text: CharSequence? = holder.binding.etMessage.text
            if (text == null) {
                text = ""
            }

            var length = text.length

            // The bounds check keeps subSequence from throwing when the cursor index exceeds the
            // current text length.
            if (star != -1 && end != -1 && length >= star) {
                var start = text.subSequence(0, star).toString()
                var after = text.subSequence(star, text.length).toString()
                var medium = start + "[" + TextHandler.getKeyFromType(position) + "] "
                // trim drops leading and trailing whitespace, and exactly one space is appended so
                // the next typed word is separated.
                var newText = (medium + after).trim()
                newText += " "
                if (holder.binding.etMessage.isFocused) {
                    holder.binding.etMessage.setText(newText)
                    holder.binding.etMessage.setShowIconClose(true)
                    holder.binding.etMessage.updateTextHandler()
                    // The cursor goes to the end of medium, right after the inserted "[key] ",
                    // before the text that followed it.
                    holder.binding.etMessage.setSelection(medium.length);
                    holder.binding.etMessage.requestFocus()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * One row per option, so the count follows every add and delete on the shared list.
     */
    override fun getItemCount(): Int {
        return criptAuto.listOption.size
    }


    /**
     * Callbacks to the host screen: keyboard control, popups, image picking for a row, image
     * preview, and refreshing the host's button state after edits.
     */
    interface SetOnclickListener {
        fun hideKeyboard()
        fun showKeyboard()
        fun updateButton()
        fun showPopup(string: String)
        fun openImage(position: Int)
        fun showImageVideo(imageModel: ArrayList<ImageItemModel>, item: ImageItemModel)
    }
}
