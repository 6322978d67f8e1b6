/*
 * Drives the calculator Activity under Robolectric as a user would. The tests type into the
 * pressure, bore and piston fields, press the result button or Enter, or pick spinner units, then
 * read the four result views and the toasts shown. Helpers fill the fields, pick spinner positions
 * and compare the result texts, so each test lists only inputs and expected strings. Toast counts
 * add up until the record is cleared again.
 */
package cz.galbelor.cylindercalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * What the calculator does, through the Activity as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class CylinderCalculatorTest {

    private CylinderCalculator activity;

    @Before
    public void start() {
        // setup() takes the Activity through create, start and resume, as the launcher would.
        activity = Robolectric.buildActivity(CylinderCalculator.class).setup().get();
        // the first spinner selections compute once from the empty fields
        ShadowToast.reset();
    }

    /**
     * Sets all three fields without pressing anything; each test then triggers the computation
     * separately.
     */
    private void type(String pressure, String cylinder, String piston) {
        ((EditText) activity.findViewById(R.id.editTextPressure)).setText(pressure);
        ((EditText) activity.findViewById(R.id.editTextCylinder)).setText(cylinder);
        ((EditText) activity.findViewById(R.id.editTextPiston)).setText(piston);
    }

    /**
     * Views 04 hold the out stroke force and weight, and views 05 the in stroke. Values are
     * compared as shown, so 1963.495 N appears as "1963.5" and zero as "0.0".
     */
    private void assertForces(String forceOut, String weightOut, String forceIn, String weightIn) {
        assertEquals(forceOut, ((TextView) activity.findViewById(R.id.forceText04)).getText().toString());
        assertEquals(weightOut, ((TextView) activity.findViewById(R.id.weightText04)).getText().toString());
        assertEquals(forceIn, ((TextView) activity.findViewById(R.id.forceText05)).getText().toString());
        assertEquals(weightIn, ((TextView) activity.findViewById(R.id.weightText05)).getText().toString());
    }

    /**
     * Checks both the count and the order of entries, since the tests pass converter unit codes as
     * spinner positions.
     */
    private void assertUnits(int spinnerId, String... units) {
        Spinner spinner = activity.findViewById(spinnerId);
        assertEquals(units.length, spinner.getCount());
        for (int i = 0; i < units.length; i++) {
            assertEquals(units[i], spinner.getItemAtPosition(i).toString());
        }
    }

    private void select(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // A spinner selection reaches its listener through the main looper, so the queue is idled
        // before the forces are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void enter(int editId, String text) {
        EditText edit = activity.findViewById(editId);
        edit.setText(text);
        // A key-down Enter alone is enough to trigger the computation.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void openShowsTitleAndUnitsInConverterOrder() {
        assertEquals("Cylinder Calculator", activity.getActionBar().getTitle().toString());
        assertUnits(R.id.spinnerPressure, "bar", "Pa", "kPa", "MPa", "psi", "atm");
        assertUnits(R.id.spinnerCylinder, "mm", "cm", "m", "inch");
        assertUnits(R.id.spinnerPiston, "mm", "cm", "m", "inch");
        assertUnits(R.id.spinnerForceOut, "kgf", "lbf");
        assertUnits(R.id.spinnerForceIn, "kgf", "lbf");
    }

    @Test
    public void resultButtonComputesForces() {
        type("10", "50", "20");
        activity.findViewById(R.id.buttonResult).performClick();
        // 10 bar, a 50 mm bore and a 20 mm piston give 1963.5 N out and 1649.34 N in; 200.22 and
        // 168.19 are the same forces in kgf.
        assertForces("1963.5", "200.22", "1649.34", "168.19");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void enterInEachFieldComputesFromItsNewText() {
        type("10", "50", "20");
        // Each Enter recomputes from all three fields. 20 bar doubles both forces, a 100 mm bore
        // gives pi * 0.05^2 * 2e6 = 15707.96 N, and a 60 mm piston lowers only the in force.
        enter(R.id.editTextPressure, "20");
        assertForces("3926.99", "400.44", "3298.67", "336.37");
        enter(R.id.editTextCylinder, "100");
        assertForces("15707.96", "1601.77", "15079.64", "1537.7");
        enter(R.id.editTextPiston, "60");
        assertForces("15707.96", "1601.77", "10053.1", "1025.13");
    }

    @Test
    public void unitPickedOnEachSpinnerIsUsedAtOnce() {
        type("100", "2", "1");
        // 100 psi on a 2 inch bore, a 0.0254 m radius, gives 1397.5 N out, shown as 314.17 once
        // the out unit is lbf.
        select(R.id.spinnerPressure, PressureConverter.UNIT_PSI);
        select(R.id.spinnerCylinder, LengthConverter.UNIT_INCH);
        select(R.id.spinnerPiston, LengthConverter.UNIT_CM);
        select(R.id.spinnerForceOut, ForceConverter.UNIT_LBF);
        assertForces("1397.5", "314.17", "1343.35", "136.98");
        // Changing only the in stroke unit turns 1343.35 N into 302.0 lbf and leaves the out
        // stroke untouched.
        select(R.id.spinnerForceIn, ForceConverter.UNIT_LBF);
        assertForces("1397.5", "314.17", "1343.35", "302.0");
    }

    @Test
    public void emptyFieldsWarnAndCountAsZero() {
        type("10", "50", "");
        activity.findViewById(R.id.buttonResult).performClick();
        // An empty piston counts as 0, so the in force equals the out force.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.piston_no_value)));
        assertForces("1963.5", "200.22", "1963.5", "200.22");
        type("", "", "20");
        activity.findViewById(R.id.buttonResult).performClick();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.pressure_no_value)));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.cylinder_no_value)));
        // Toasts were not cleared after the first click, so one plus two makes three.
        assertEquals(3, ShadowToast.shownToastCount());
        assertForces("0.0", "0.0", "0.0", "0.0");
    }

    @Test
    public void zeroOrIncompleteValuesWarn() {
        // a lone decimal point is no number; it counts as 0
        for (String zero : new String[] {"0", "."}) {
            // Cleared each round so that the three-toast count covers that round alone.
            ShadowToast.reset();
            type(zero, zero, zero);
            activity.findViewById(R.id.buttonResult).performClick();
            assertTrue(ShadowToast.showedToast(activity.getString(R.string.pressure_zero_value)));
            assertTrue(ShadowToast.showedToast(activity.getString(R.string.cylinder_zero_value)));
            assertTrue(ShadowToast.showedToast(activity.getString(R.string.piston_zero_value)));
            assertEquals(3, ShadowToast.shownToastCount());
            assertForces("0.0", "0.0", "0.0", "0.0");
        }
    }

    @Test
    public void pistonNotSmallerThanCylinderWarnsAcrossUnits() {
        // Picking a unit computes once from the empty fields, so the toasts are cleared
        // afterwards.
        select(R.id.spinnerCylinder, LengthConverter.UNIT_CM);
        ShadowToast.reset();
        type("10", "2", "20");
        activity.findViewById(R.id.buttonResult).performClick();
        // A 2 cm bore and a 20 mm piston are both 0.02 m, so only the error toast shows. The out
        // force is pi * 0.01^2 * 1e6 = 314.16 N and the in force is 0.
        assertEquals(activity.getString(R.string.piston_err_value), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertForces("314.16", "32.04", "0.0", "0.0");
    }
}
