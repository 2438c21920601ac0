/*
 * Saves the chosen input unit position under preference key "3" and recomputes the displayed
 * result, so each new selection both survives a restart and changes the conversion at once.
 */
package uk.co.mirilix.scale;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class InputUnitSelectedListener implements AdapterView.OnItemSelectedListener
{
    final ScaleActivity activity;
    
    InputUnitSelectedListener(ScaleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id)
    {
        SharedPreferences.Editor prefEditor = activity.preferences.edit();
        prefEditor.putInt("3", position);
        prefEditor.commit();
        activity.updateOutput();
    }

    /**
     * Nothing to do here: the stored position and the shown output stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView adapterView)
    {
    }
}
