/*
 * Stand-in for androidx.viewbinding (no registry serves it): the interface that generated
 * view binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
