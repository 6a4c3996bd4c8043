// Stand-in for androidx.startup's Initializer (not served here): a component that the
// InitializationProvider creates at process start.
package androidx.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
