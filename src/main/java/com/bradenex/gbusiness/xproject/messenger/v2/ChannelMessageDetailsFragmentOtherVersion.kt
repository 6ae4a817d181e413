/*
 * Builds an anonymous ChannelMessageAdapter.OnActionListener and registers it through
 * setOnActionListener_2. Its handlers forward chat row events to the fragment's view model and
 * dialogs.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.xproject.messenger.adapter.ChannelMessageAdapter
import com.bradenex.gbusiness.xproject.model.MessageDTO
import android.view.View
import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * The chat adapter's listener as another version of ChannelMessageDetailsFragment.setupRecyclerView
 * set it (setOnActionListener_2, with cancelSend, onShowMessageAction, onShowFullListImage,
 * onRetrySendMessage and onPlayAudio, which no OnActionListener declares and nothing calls). The
 * fragment sets ChannelMessageDetailsFragmentActionListener instead; kept here, out of the build.
 */
internal fun ChannelMessageDetailsFragment.setupRecyclerViewOtherVersion(messageAdapter: ChannelMessageAdapter?) {
                    // The !! throws NullPointerException when no adapter is passed, before any
                    // listener is set.
                    messageAdapter!!.setOnActionListener_2(object :
                        ChannelMessageAdapter.OnActionListener {
                        override fun cancelSend(messageDTO: MessageDTO, position: Int) {
                            // Only messages whose isTemp, and whose isDeleted for
                            // SharedPrefGChat.getAccountId(), are both other than 1 get cancelled.
                            // appointment wins over goldRequest, and a message with neither is
                            // left alone.
                            if (messageDTO.isTemp != 1 && messageDTO.isDeleted(SharedPrefGChat.getAccountId()) != 1) {
                                if (messageDTO.appointment != null) {
                                    mViewModel.cancelSendAppointment(messageDTO)
                                } else if (messageDTO.goldRequest != null) {
                                    mViewModel.cancelSendMoney(messageDTO)
                                }
                            }

                        }

                        override fun onShowMessageAction(
                            view: View,
                            position: Int,
                            messageDTO: MessageDTO,
                            showActionOrder: Boolean
                        ) {
                            // All four arguments pass through unchanged.
                            showMessageActionDialog(view, position, messageDTO, showActionOrder)
                        }

                        override fun onShowFullListImage(position: Int, listImage: ArrayList<String>) {
                            showFullImage(position, listImage)
                        }

                        override fun onRetrySendMessage(messageDTO: MessageDTO, errorError: String?, position: Int) {
                            // errorError is not used; the dialog always receives true for both
                            // flags.
                            showPopupConfirmResendMessage(messageDTO, position, true, true)
                        }

                        override fun onPlayAudio(position: Int) {
                            // The tapped position is ignored; updateGroupPosition gets null.
                            updateGroupPosition(null)
                        }
                    })
}
