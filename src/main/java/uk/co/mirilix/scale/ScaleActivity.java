/*
 * Multiplies a typed length by a user-set scale ratio and converts it between two chosen units,
 * showing the result as formatted text. onCreate wires each view to a small listener class. These
 * listeners read the package-visible fields and call back into updateOutput. onResume restores the
 * scale texts, unit positions and keep-awake state from private preferences under keys "1" to "5".
 * updateOutput reads scaleFactor, which only updateFactor sets, and the current spinner selections
 * afresh on every call.
 */
package uk.co.mirilix.scale;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.external.sdk.SdkSession;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.text.NumberFormat;

public class ScaleActivity extends Activity
{
    /**
     * Factors are millimeters per unit. Spinner positions index this array, so the positions
     * stored under "3" and "4" depend on its order.
     */
    private static final LengthUnit[] units = {
        new LengthUnit(1d, "mm", R.string.millimeters_description),
        new LengthUnit(10d, "cm", R.string.centimeters_description),
        new LengthUnit(1000d, "m", R.string.meters_description),
        new LengthUnit(1000000d, "km", R.string.kilometers_description),
        new LengthUnit(25.4d, "in", R.string.inches_description),
        new LengthUnit(304.8d, "ft", R.string.feet_description),
        new LengthUnit(914.4d, "yd", R.string.yards_description),
        new LengthUnit(1609344d, "mi", R.string.miles_description)
    };

    /**
     * Ratio of the first to the second scale value. It stays 0 until updateFactor parses both
     * fields, so a result computed before then shows as 0.
     */
    private double scaleFactor = 0;
    private Spinner inputUnitSpinner;
    Spinner outputUnitSpinner;
    EditText inputField;
    EditText firstScaleField;
    EditText secondScaleField;
    private TextView outputView;
    private CheckBox keepScreenAwakeCheck;
    SharedPreferences preferences;
    private boolean adsEnabled = true;
    private AdView adView;
    String libraryKey = "YOUR_SDK_KEY";
    String adUnitId = "YOUR_AD_UNIT_ID";

    /**
     * Builds a banner ad view, adds it to the container at full width, and requests one ad; the
     * view is kept in a field so onDestroy can release it.
     */
    private void loadAds()
    {
        // Create the adView.
        adView = new AdView(this,
                AdSize.BANNER,
                adUnitId);

        ViewGroup vg = findViewById(R.id.ad_view_container);

        // Add the adView to it.
        vg.addView(adView, ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);

        // Initiate a generic request to load it with an ad.
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);
    }

    /**
     * Multiplies the input by scaleFactor, then converts from the input unit to the output unit.
     * Example: a scale of 1 to 2 gives a factor of 0.5, so 100 in cm becomes 50 cm, and 50 × 10 /
     * 1000 shows 0.5 in m.
     */
    final void updateOutput()
    {
        try
        {
            LengthUnit inputUnit = (LengthUnit) inputUnitSpinner.getSelectedItem();
            // Empty or non-numeric text throws here, and the catch below blanks the output.
            double inputValue = Double.parseDouble(inputField.getText().toString());

            LengthUnit outputUnit = (LengthUnit) outputUnitSpinner.getSelectedItem();
            double input = inputValue * scaleFactor;
            double result = outputUnit.convertFrom(inputUnit, input);

            // The default-locale format keeps at most two decimals and drops trailing zeros, so
            // 2.0 shows as "2" and 1.23456 shows as "1.23".
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(0);
            outputView.setText(nf.format(result));
        }
        catch(Exception e)
        {
            // Any failure, including a spinner with no selected item, leaves an empty result
            // instead of a stale one.
            outputView.setText("");
        }
    }
   
    /**
     * Sets scaleFactor to the first scale divided by the second, then refreshes the output; "1"
     * and "50" give 0.02. If either field fails to parse, the exception is swallowed, scaleFactor
     * keeps its old value, and the output is not refreshed.
     */
    final void updateFactor()
    {
        try
        {
            String firstScale = firstScaleField.getText().toString();
            double firstScaleValue = Double.parseDouble(firstScale);
            String secondScale = secondScaleField.getText().toString();
            double secondScaleValue = Double.parseDouble(secondScale);
            scaleFactor = firstScaleValue / secondScaleValue;
            updateOutput();
        }
        catch(Exception e) {}
    }
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        SdkSession.start(this, libraryKey);
        setContentView(R.layout.activity_scale);
        // Listeners and onResume both read preferences, so it must be assigned before either runs.
        preferences = getPreferences(MODE_PRIVATE);

        outputView = findViewById(R.id.tv_output);
        outputView.setOnClickListener(new SpinnerOpenListener(this));

        inputField = findViewById(R.id.et_input);
        inputField.addTextChangedListener(new InputTextWatcher(this));

        firstScaleField = findViewById(R.id.scale1);
        firstScaleField.setOnFocusChangeListener(new FirstScaleFocusListener(this));
        firstScaleField.addTextChangedListener(new FirstScaleTextWatcher(this));

        secondScaleField = findViewById(R.id.scale2);
        secondScaleField.setOnFocusChangeListener(new SecondScaleFocusListener(this));
        secondScaleField.addTextChangedListener(new SecondScaleTextWatcher(this));

        ImageButton clearButton = findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(new ClearClickListener(this));

        outputUnitSpinner = findViewById(R.id.spn_output_units);
        outputUnitSpinner.setPromptId(R.string.output_unit_spinner_title);
        outputUnitSpinner.setOnItemSelectedListener(new OutputUnitSelectedListener(this));

        inputUnitSpinner = findViewById(R.id.spn_input_units);
        inputUnitSpinner.setPromptId(R.string.input_unit_spinner_title);
        inputUnitSpinner.setOnItemSelectedListener(new InputUnitSelectedListener(this));
        
        // Both adapters wrap the same units array, so a position means the same unit in either
        // spinner.
        ArrayAdapter<LengthUnit> inputAdapter = new InputUnitAdapter(
              this,
              getApplicationContext(),
              R.layout.simple_spinner_item,
              units);
        inputAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        inputUnitSpinner.setAdapter(inputAdapter);

        ArrayAdapter<LengthUnit> outputAdapter = new OutputUnitAdapter(
                this,
                getApplicationContext(),
                R.layout.simple_spinner_item,
                units);
        outputAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        outputUnitSpinner.setAdapter(outputAdapter);

        keepScreenAwakeCheck = findViewById(R.id.chk_keep_screen_awake);
        keepScreenAwakeCheck.setOnCheckedChangeListener(new KeepScreenOnListener(this));

        // Each branch hides the remove-ads container; only the enabled branch loads ads.
        adsEnabled = true;
        View removeAdsContainer = findViewById(R.id.remove_ads_container);

        if (adsEnabled)
        {
            loadAds();
            removeAdsContainer.setVisibility(View.GONE);
        }
        else
        {
            removeAdsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy()
    {
        if (adView != null)
            adView.destroy();
        SdkSession.stop(this);
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // On first run the defaults are "1", "2", position 0 (mm) for both units, and screen-awake
        // off. Setting the field texts fires their text watchers.
        firstScaleField.setText(preferences.getString("1", "1"));
        secondScaleField.setText(preferences.getString("2", "2"));
        inputUnitSpinner.setSelection(preferences.getInt("3", 0));
        outputUnitSpinner.setSelection(preferences.getInt("4", 0));
        // setChecked runs KeepScreenOnListener only when the stored state differs from the
        // checkbox's current state.
        keepScreenAwakeCheck.setChecked(preferences.getBoolean("5", false));
        if (!adsEnabled)
            inputField.requestFocus();
    }
}
