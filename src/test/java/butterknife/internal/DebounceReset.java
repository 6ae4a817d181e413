package butterknife.internal;

/**
 * ButterKnife drops every click after one until the main looper runs its "enable again" task; a
 * test that clicks and ends without running the looper leaves clicks off for the tests after it.
 * Tests that click ButterKnife-bound views turn them on first.
 */
public final class DebounceReset {
    private DebounceReset() {
    }

    public static void enableClicks() {
        DebouncingOnClickListener.enabled = true;
    }
}
