/*
 * Maps a spinner style to a new sprite instance; only the fading circle style is handled.
 */
package vn.obtenia.ghtk_pro.Views.WaitingProgressView;

import com.bradenex.widget.spinkit.Style;
import com.bradenex.widget.spinkit.sprite.Sprite;
import com.bradenex.widget.spinkit.style.FadingCircle;

public class SpriteFactory {
    public static Sprite create(Style style) {
        Sprite sprite = null;
        switch(style) {
            case FADING_CIRCLE:
                sprite = new FadingCircle();
                break;
            // Any other style leaves the sprite null, so callers must check the result.
            default:
                break;
        }
        return sprite;
    }
}
