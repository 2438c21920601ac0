/*
 * Records the selected output unit position under preference key "4" and recalculates the shown
 * result, keeping the stored choice and the display in step.
 */
package uk.co.mirilix.scale;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class OutputUnitSelectedListener implements AdapterView.OnItemSelectedListener
{
    final ScaleActivity activity;

    OutputUnitSelectedListener(ScaleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id)
    {
        SharedPreferences.Editor prefEditor = activity.preferences.edit();
        prefEditor.putInt("4", position);
        prefEditor.commit();
        activity.updateOutput();
    }

    /**
     * Leaves both the saved position and the current output untouched.
     */
    @Override
    public void onNothingSelected(AdapterView adapter)
    {
    }
}
