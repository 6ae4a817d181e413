package com.brilatia.collaborator.ui.collaborator.detail.detailproduct

/** The voucher-product screen's server side (VoucherDetailProductViewModel); no caller goes through it by this type. */
interface IRemoteCallback
