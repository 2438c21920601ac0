// Stand-in for the outside library com.external.sdk, which can't be had here: it only keeps the key of
// the open session.
package com.external.sdk;

import android.content.Context;

public final class SdkSession
{
    private static String key;

    private SdkSession()
    {
    }

    public static void start(Context context, String key)
    {
        SdkSession.key = key;
    }

    public static void stop(Context context)
    {
        key = null;
    }
}
