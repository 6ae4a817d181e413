package com.bradenex.orderprocess.fragment.CreateOrderNew.internal;

/** The spinning loading drawable of the order screens' search and price fields (start/stop). */
public class ProgressDrawable extends com.scwang.smart.drawable.ProgressDrawable {
}
