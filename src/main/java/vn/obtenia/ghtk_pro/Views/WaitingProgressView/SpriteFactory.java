package vn.obtenia.ghtk_pro.Views.WaitingProgressView;

public class SpriteFactory {
    /**
     * Only FADING_CIRCLE yields a sprite; any other style returns null.
     */
    public static Sprite create(Style style) {
        Sprite sprite = null;
        switch(style) {
            case FADING_CIRCLE:
                sprite = new FadingCircle();
                break;
            default:
                break;
        }
        return sprite;
    }
}
