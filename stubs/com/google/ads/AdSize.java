// Stand-in for the ad SDK's AdSize (com.google.ads), which can't be had here: only the banner size.
package com.google.ads;

public final class AdSize
{
    /** The standard banner, 50 dp high. */
    public static final AdSize BANNER = new AdSize(50);

    final int height;

    private AdSize(int height)
    {
        this.height = height;
    }
}
