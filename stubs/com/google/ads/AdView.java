// Stand-in for the ad SDK's banner view (com.google.ads), which can't be had here: no ad is fetched,
// loadAd shows a plain placeholder of the banner's size.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView
{
    /**
     * adUnitId is ignored here, while the real view uses it to request ads.
     */
    public AdView(Activity activity, AdSize adSize, String adUnitId)
    {
        super(activity);
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest adRequest)
    {
        setBackgroundColor(Color.rgb(255, 224, 130));
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    /** Releases the banner. */
    public void destroy()
    {
        setText(null);
        setBackground(null);
    }
}
