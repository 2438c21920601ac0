/*
 * Passes every edit of the second scale field on to the activity so the scale factor is
 * recomputed; like the first field's watcher it does work only after the change and ignores the
 * Editable.
 */
package uk.co.mirilix.scale;

import android.text.Editable;
import android.text.TextWatcher;

class SecondScaleTextWatcher implements TextWatcher
{
    /**
     * Holds the activity strongly while this watcher stays attached to the field.
     */
    final ScaleActivity activity;

    SecondScaleTextWatcher(ScaleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }

    @Override
    public void afterTextChanged(Editable text)
    {
        // Recomputes the scale whenever the second scale field changes. Saving is left to the focus
        // listener.
        activity.updateFactor();
    }
}
