/*
 * Maps a Style to a new sprite: CIRCLE gives a Circle, and every other style falls to the default
 * and gets a RotatingPlane.
 */
package com.bradenex.widget.spinkit;

import com.bradenex.widget.spinkit.sprite.Sprite;
import com.bradenex.widget.spinkit.style.Circle;
import com.bradenex.widget.spinkit.style.RotatingPlane;

public class SpriteFactory {

    public static Sprite create(Style style) {
        switch (style) {
            case CIRCLE:
                return new Circle();
            case ROTATING_PLANE:
            default:
                return new RotatingPlane();
        }
    }
}
