package androidx.emoji.text;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.emoji:emoji's EmojiCompat (served by Google's repository only): init takes
 * the configuration; no emoji font is loaded, so emoji show as the platform font draws them.
 */
public class EmojiCompat {
    private static volatile EmojiCompat sInstance;

    private EmojiCompat() {
    }

    public static EmojiCompat init(@NonNull Config config) {
        if (sInstance == null) {
            synchronized (EmojiCompat.class) {
                if (sInstance == null) sInstance = new EmojiCompat();
            }
        }
        return sInstance;
    }

    /** The settings that init takes. */
    public abstract static class Config {
        protected Config() {
        }
    }
}
