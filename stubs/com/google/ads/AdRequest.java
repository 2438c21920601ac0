// Stand-in for the ad SDK's AdRequest (com.google.ads), which can't be had here: a request with no options.
package com.google.ads;

public class AdRequest
{
}
