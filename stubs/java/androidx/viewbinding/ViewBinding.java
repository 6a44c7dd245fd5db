// Stands in for androidx.viewbinding:viewbinding (not served by Maven Central): the binding type.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
