/*
 * get() returns null once the view has been collected, so every caller must check it.
 */
package app.view;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a view weakly, so a tracker never keeps a view alive.
 */
public final class ViewReference extends WeakReference<View> {

    public ViewReference(View view) {
        super(view);
    }
}
