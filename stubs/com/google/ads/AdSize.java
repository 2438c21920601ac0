// Stand-in for the ad SDK's AdSize (com.google.ads), which can't be had here: only the banner size.
package com.google.ads;

public final class AdSize
{
    /** The standard banner, 320 by 50 dp. */
    public static final AdSize b = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
}
