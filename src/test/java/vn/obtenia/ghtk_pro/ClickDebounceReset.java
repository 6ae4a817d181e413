package vn.obtenia.ghtk_pro;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric plug-in (named in META-INF/services): before each test the app's click debounces are as a new process
 * has them. They keep their state in static fields across the tests of one JVM, while Robolectric's clock starts over
 * with each test and its main looper drops what an ended test left queued, so a click near the end of one test could
 * leave the clicks of a later one ignored.
 */
public final class ClickDebounceReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // ButterKnife's listener makes a main-looper handler when first loaded: before the first test there is none yet
        if (android.os.Looper.getMainLooper() != null) {
            ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        }
        for (Class<?> clicks : new Class<?>[] {
                vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener.class,
                com.bradenex.internal.utils.callbacks.OnSingleClickListener.class,
                com.bradenex.common.gui.event.SingleClickListener.class,
                com.bradenex.gbusiness.xproject.view.SingleClickListener.class,
                com.bradenex.common.base.factory.ActionViewFactory.class,
                gchat.ghtk.gservice.utils.Utils.class}) {
            ReflectionHelpers.setStaticField(clicks, "mLastClickTime", 0L);
        }
    }
}
