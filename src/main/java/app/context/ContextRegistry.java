/*
 * Holds the current Context and a set of listeners to call when one arrives. addListener calls a
 * new listener at once if a context is already set, then keeps it. setContext stores the context
 * and calls every kept listener. clearContext drops the context but keeps the listeners.
 */
package app.context;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextRegistry {
    /**
     * The copy-on-write set lets setContext iterate while other threads add listeners. Adding a
     * listener that is already present stores no second copy, but addListener still calls it
     * again.
     */
    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();
    public volatile Context context;

    public final void addListener(OnContextAvailableListener listener) {
        Context ctx = this.context;
        if (ctx != null) {
            listener.onContextAvailable(ctx);
        }

        this.listeners.add(listener);
    }

    public final void clearContext() {
        this.context = null;
    }

    public final void setContext(Context context) {
        this.context = context;
        Iterator<OnContextAvailableListener> iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            OnContextAvailableListener it = iterator.next();
            it.onContextAvailable(context);
        }

    }
}
