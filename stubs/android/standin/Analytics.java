// Stand-in for the product-analytics service that the app reports screens and events to.
// That service is not available here; this one writes each event to the log.
package standin;

import android.util.Log;

public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void event(String name, String details) {
        Log.i(TAG, name + ": " + details);
    }

    public static void screen(String name) {
        Log.i(TAG, "screen " + name);
    }
}
