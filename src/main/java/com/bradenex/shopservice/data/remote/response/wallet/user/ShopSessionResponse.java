package com.bradenex.shopservice.data.remote.response.wallet.user;

import com.bradenex.shopservice.data.remote.response.CommonResponse;

/** The shop's session as the shop server answers it. */
public class ShopSessionResponse extends CommonResponse {
}
