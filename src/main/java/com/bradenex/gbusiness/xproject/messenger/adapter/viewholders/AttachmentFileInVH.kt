/*
 * Incoming-message file row that reuses all of AttachmentFileVH's binding logic.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.viewholders

import com.bradenex.gbusiness.databinding.ItemInMsgAttachmentBinding

class AttachmentFileInVH(itemBinding: ItemInMsgAttachmentBinding) : AttachmentFileVH(itemBinding)
