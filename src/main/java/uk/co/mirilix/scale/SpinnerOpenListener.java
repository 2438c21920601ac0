/*
 * Lets a tap on the result text open the output unit spinner by simulating a click on it.
 */
package uk.co.mirilix.scale;

import android.view.View;

class SpinnerOpenListener implements View.OnClickListener
{
    final ScaleActivity activity;

    SpinnerOpenListener(ScaleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.outputUnitSpinner.performClick();
    }
}
