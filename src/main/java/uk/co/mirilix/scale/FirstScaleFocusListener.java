package uk.co.mirilix.scale;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Saves the first scale value under preference key "1" when its field loses focus, so onResume can
 * restore it later; edits made while the field still has focus are not saved yet.
 */
class FirstScaleFocusListener implements View.OnFocusChangeListener
{
    final ScaleActivity activity;

    FirstScaleFocusListener(ScaleActivity activity)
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
                    "1",
                    activity.firstScaleField.getText().toString());
            prefEditor.commit();
        }
    }
}
