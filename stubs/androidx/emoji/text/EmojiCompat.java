package androidx.emoji.text;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.emoji:emoji's EmojiCompat (served by Google's repository only): init keeps
 * the configuration; no emoji font is loaded, so emoji show as the platform font draws them.
 */
public class EmojiCompat {
    private static volatile EmojiCompat sInstance;
    private final Config mConfig;

    private EmojiCompat(Config config) {
        mConfig = config;
    }

    public static EmojiCompat init(@NonNull Config config) {
        if (sInstance == null) {
            synchronized (EmojiCompat.class) {
                if (sInstance == null) sInstance = new EmojiCompat(config);
            }
        }
        return sInstance;
    }

    public static EmojiCompat get() {
        if (sInstance == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return sInstance;
    }

    public Config getConfig() {
        return mConfig;
    }

    /** The settings that init keeps. */
    public abstract static class Config {
        protected Config() {
        }
    }
}
