/*
 * A stateless helper for converting screen units; it caches no display metrics, so every call
 * needs a context.
 */
package com.renlazo.turbanrajasthani.photocollage.utils;

import android.content.Context;

public class DisplayUtils {

    /**
     * Converts dp to pixels by the context's display density: 10 dp is 20 px at density 2.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
