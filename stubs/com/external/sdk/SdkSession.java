// Stand-in for the outside library com.external.sdk, which can't be had here: starting and stopping
// a session does nothing.
package com.external.sdk;

import android.content.Context;

public final class SdkSession
{
    private SdkSession()
    {
    }

    public static void start(Context context, String key)
    {
    }

    public static void stop(Context context)
    {
    }
}
