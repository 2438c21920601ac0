/*
 * Stores the keep-screen-awake checkbox state under key "5" and mirrors it onto the activity
 * window's keep-screen-on flag, so the display stays on only while the box is checked.
 */
package uk.co.mirilix.scale;

import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.CompoundButton;

class KeepScreenOnListener implements CompoundButton.OnCheckedChangeListener
{
    final ScaleActivity activity;

    KeepScreenOnListener(ScaleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        SharedPreferences.Editor prefEditor = activity.preferences.edit();
        prefEditor.putBoolean("5", checked);
        prefEditor.commit();
        // Adding or clearing the flag takes effect at once on the current window.
        if (checked)
        {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else
        {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
   
    }
}
