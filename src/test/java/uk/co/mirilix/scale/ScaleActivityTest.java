/*
 * Drives ScaleActivity under Robolectric through its views, as a user would, and checks the result
 * text, the ad banner, the keep-screen-on window flag and the values saved in
 * activity.preferences. Each test starts from a freshly set-up activity. Helpers type text, click
 * and pick spinner items, and they drain the main looper after clicks so that posted work has run
 * before any assertion. The recreation test tears the activity down through the kept controller,
 * then calls start() again to read the saved settings back.
 */
package uk.co.mirilix.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowListPopupWindow;

@RunWith(RobolectricTestRunner.class)
public class ScaleActivityTest
{
    /**
     * Positions in the units spinners' lists; pickingUnitsRefreshesResultAndSavesThem confirms
     * that position IN reads Inches.
     */
    private static final int CM = 1;
    private static final int IN = 4;

    /**
     * Kept so that a test can pause, stop and destroy the activity before building a new one.
     */
    private ActivityController<ScaleActivity> controller;
    private ScaleActivity activity;

    @Before
    public void start()
    {
        // setup() carries the activity through create, start and resume, so its views exist and
        // are laid out.
        controller = Robolectric.buildActivity(ScaleActivity.class).setup();
        activity = controller.get();
    }

    /**
     * The generic return lets callers assign without a cast; a wrong type fails with
     * ClassCastException at the assignment.
     */
    private <T extends View> T view(int id)
    {
        return activity.findViewById(id);
    }

    private String text(int id)
    {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * setText runs the field's TextWatchers before it returns, so the output is already updated
     * without idling the looper.
     */
    private void type(int id, String text)
    {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id)
    {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the spinner's list, as a tap does, and returns it. */
    private ListPopupWindow open(int spinnerId)
    {
        click(spinnerId);
        // Robolectric records the last ListPopupWindow shown, which is the spinner's dropdown.
        return ShadowListPopupWindow.getLatestListPopupWindow();
    }

    private void pick(int spinnerId, int position)
    {
        open(spinnerId).performItemClick(position);
        // Selection callbacks can be posted rather than run at once, so the looper is drained
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean keepsScreenOn()
    {
        int flags = activity.getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void startShowsBannerAndHidesRemoveAds()
    {
        ViewGroup ads = view(R.id.ad_view_container);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, view(R.id.remove_ads_container).getVisibility());
    }

    @Test
    public void convertsTypedLengthByScaleAndUnits()
    {
        pick(R.id.spn_input_units, CM);
        // 10 cm is 100 mm, and a 1:2 scale gives 50 mm.
        type(R.id.et_input, "10");
        // Default scale 1:2, output in mm.
        assertEquals("50", text(R.id.tv_output));
    }

    @Test
    public void eitherScaleFieldRecomputesResult()
    {
        // The default input unit at position 0 matches the output unit, so 10 at 1:4 gives 2.5,
        // and 3:4 gives 7.5.
        type(R.id.et_input, "10");
        type(R.id.scale2, "4");
        assertEquals("2.5", text(R.id.tv_output));
        type(R.id.scale1, "3");
        assertEquals("7.5", text(R.id.tv_output));
    }

    @Test
    public void pickingUnitsRefreshesResultAndSavesThem()
    {
        type(R.id.et_input, "10");
        pick(R.id.spn_input_units, CM);
        assertEquals("50", text(R.id.tv_output));
        // Key "3" holds the input unit's position and "4" the output unit's.
        assertEquals(CM, activity.preferences.getInt("3", -1));

        ListPopupWindow list = open(R.id.spn_output_units);
        assertEquals("Inches", ((TextView) list.getListView().getChildAt(IN)).getText().toString());
        list.performItemClick(IN);
        shadowOf(Looper.getMainLooper()).idle();
        // 100 mm halved is 50 mm, which over 25.4 mm per inch is 1.9685, shown as 1.97.
        assertEquals("1.97", text(R.id.tv_output));
        assertEquals(IN, activity.preferences.getInt("4", -1));
        Spinner outputUnits = view(R.id.spn_output_units);
        // The closed spinner shows the short symbol while its list shows the full name.
        assertEquals("in", ((TextView) outputUnits.getSelectedView()).getText().toString());
    }

    @Test
    public void clearEmptiesInputAndBlanksResult()
    {
        type(R.id.et_input, "10");
        assertEquals("5", text(R.id.tv_output));
        click(R.id.btn_clear);
        assertEquals("", text(R.id.et_input));
        assertEquals("", text(R.id.tv_output));
    }

    @Test
    public void tappingResultOpensOutputUnitList()
    {
        click(R.id.tv_output);
        ListPopupWindow list = ShadowListPopupWindow.getLatestListPopupWindow();
        assertTrue(list.isShowing());
        // Tapping the result opens the output units spinner's dropdown, anchored to that spinner.
        assertSame(view(R.id.spn_output_units), list.getAnchorView());
    }

    @Test
    public void keepScreenAwakeSetsAndClearsWindowFlag()
    {
        click(R.id.chk_keep_screen_awake);
        assertTrue(keepsScreenOn());
        assertTrue(activity.preferences.getBoolean("5", false));
        click(R.id.chk_keep_screen_awake);
        assertFalse(keepsScreenOn());
        assertFalse(activity.preferences.getBoolean("5", true));
    }

    @Test
    public void settingsComeBackWhenScreenIsCreatedAgain()
    {
        // Scale fields are saved when they lose focus, so focus moves to each field before typing
        // and then away again; without this the scales would not be saved.
        view(R.id.scale1).requestFocus();
        type(R.id.scale1, "3");
        view(R.id.scale2).requestFocus();
        type(R.id.scale2, "4");
        view(R.id.et_input).requestFocus();
        pick(R.id.spn_input_units, CM);
        pick(R.id.spn_output_units, IN);
        click(R.id.chk_keep_screen_awake);
        // Destroying the activity and calling start() builds a new one that reads the same
        // preferences back.
        controller.pause().stop().destroy();

        start();
        assertEquals("3", text(R.id.scale1));
        assertEquals("4", text(R.id.scale2));
        assertEquals(CM, ((Spinner) view(R.id.spn_input_units)).getSelectedItemPosition());
        assertEquals(IN, ((Spinner) view(R.id.spn_output_units)).getSelectedItemPosition());
        assertTrue(((CheckBox) view(R.id.chk_keep_screen_awake)).isChecked());
        assertTrue(keepsScreenOn());
    }

    @Test
    public void unparsableInputBlanksResult()
    {
        type(R.id.et_input, "10");
        // "." cannot be parsed, so the output is blanked rather than left at 5.
        type(R.id.et_input, ".");
        assertEquals("", text(R.id.tv_output));
    }

    @Test
    public void unparsableScaleFieldKeepsPreviousScale()
    {
        type(R.id.et_input, "10");
        type(R.id.scale2, ".");
        // The unparsable scale was ignored, so 20 at 1:2 gives 10.
        type(R.id.et_input, "20");
        // Still 1:2.
        assertEquals("10", text(R.id.tv_output));
    }
}
