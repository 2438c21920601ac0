/*
 * Empties the activity's input field when the clear button is clicked; the units, scale values and
 * saved preferences stay as they are.
 */
package uk.co.mirilix.scale;

import android.view.View;

class ClearClickListener implements View.OnClickListener
{
    final ScaleActivity activity;

    ClearClickListener(ScaleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.inputField.setText("");
    }
}
