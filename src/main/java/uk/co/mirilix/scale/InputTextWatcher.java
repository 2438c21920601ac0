/*
 * Passes every edit of the input field on to the activity so the result is refreshed; the before
 * and on-change callbacks are empty, and the new text is not passed along.
 */
package uk.co.mirilix.scale;

import android.text.Editable;
import android.text.TextWatcher;

class InputTextWatcher implements TextWatcher
{
    /**
     * Holds the activity strongly while this watcher stays attached to the field.
     */
    final ScaleActivity activity;

    InputTextWatcher(ScaleActivity activity)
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
        // Refreshes the result whenever the input changes; clearing it blanks the output.
        activity.updateOutput();
    }
}
