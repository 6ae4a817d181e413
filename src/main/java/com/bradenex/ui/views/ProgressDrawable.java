package com.bradenex.ui.views;

/** The spinning loading drawable shown while a tag is saved (start/stop, setColor). */
public class ProgressDrawable extends com.scwang.smart.drawable.ProgressDrawable {
}
