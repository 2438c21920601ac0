/*
 * Writes the second scale value to preference key "2" when its field loses focus; onResume reads
 * that key back, with a default of "2".
 */
package uk.co.mirilix.scale;

import android.content.SharedPreferences;
import android.view.View;

class SecondScaleFocusListener implements View.OnFocusChangeListener
{
    final ScaleActivity activity;

    SecondScaleFocusListener(ScaleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean focused)
    {
        if (!focused)
        {
            SharedPreferences.Editor prefEditor = activity.preferences.edit();
            prefEditor.putString(
                    "2",
                    activity.secondScaleField.getText().toString());
            prefEditor.commit();
        }
    }
}
