package com.bradenex.smartrefresh.layout.internal;

/** The spinning loading drawable of the refresh header (start/stop, setColor). */
public class ProgressDrawable extends com.scwang.smart.drawable.ProgressDrawable {
}
