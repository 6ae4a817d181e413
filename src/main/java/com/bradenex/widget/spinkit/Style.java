/*
 * The spinner kinds that SpriteFactory.create picks a sprite from.
 */
package com.bradenex.widget.spinkit;

public enum Style {
    ROTATING_PLANE,
    CIRCLE,
    FADING_CIRCLE
}
