/*
 * Supplies the input unit spinner with LengthUnit entries. The closed spinner shows each unit's
 * symbol, which comes from toString. The open drop-down list replaces that symbol with the unit's
 * longer description string resource.
 */
package uk.co.mirilix.scale;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class InputUnitAdapter extends ArrayAdapter<LengthUnit>
{
    final ScaleActivity activity;

    InputUnitAdapter(
            ScaleActivity activity,
            Context context,
            int textViewResourceId,
            LengthUnit [] objects)
    {
        super(context, textViewResourceId, objects);
        this.activity = activity;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        View view = super.getDropDownView(position, convertView, parent);
        // The cast holds only while the drop-down item layout's root view is a TextView.
        TextView tv = (TextView) view;
        LengthUnit unit = this.getItem(position);
        tv.setText(unit.getDescriptionResId());
        return view;
    }
}
