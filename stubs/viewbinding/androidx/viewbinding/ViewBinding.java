/*
 * Stand-in for androidx.databinding:viewbinding (the ViewBinding runtime), which no registry serves here.
 * The generated binding classes under databinding/ implement it.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
