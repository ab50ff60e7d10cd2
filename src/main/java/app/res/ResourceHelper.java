/*
 * Static helpers that look up a color or dimension resource id through the given context.
 */
package app.res;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class ResourceHelper
{
    public static int getColor(final Context context, final int res)
    {
        return ContextCompat.getColor(context, res);
    }

    public static float getDimensionInPx(final Context context, final int res)
    {
        // The result is already scaled to pixels and is not rounded.
        return context.getResources().getDimension(res);
    }
}
