/*
 * Checks the static conversions and cylinder force formulas directly, without the Activity.
 * Pressure and length are converted to pascals and metres, and force is converted from newtons to
 * the picked unit. A unit code outside the known constants, such as 99, returns the value
 * unchanged.
 */
package cz.galbelor.cylindercalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The unit conversions and force formulas that the calculator rests on.
 */
public class CalculationRulesTest {

    /**
     * Tolerance for the unit factors; the force formula checks use 1e-6 because their expected
     * values are rounded to seven decimals.
     */
    private static final double DELTA = 1e-9;

    @Test
    public void pressureConvertsEachUnitToPascals() {
        assertEquals(1000000.0, PressureConverter.convert(10, PressureConverter.UNIT_BAR), DELTA);
        assertEquals(5.0, PressureConverter.convert(5, PressureConverter.UNIT_PA), DELTA);
        assertEquals(2000.0, PressureConverter.convert(2, PressureConverter.UNIT_KPA), DELTA);
        assertEquals(2000000.0, PressureConverter.convert(2, PressureConverter.UNIT_MPA), DELTA);
        // 100 psi gives 689500 Pa, so the factor is 6895 Pa per psi.
        assertEquals(689500.0, PressureConverter.convert(100, PressureConverter.UNIT_PSI), DELTA);
        assertEquals(101325.0, PressureConverter.convert(1, PressureConverter.UNIT_ATM), DELTA);
        assertEquals(7.0, PressureConverter.convert(7, 99), DELTA);
    }

    @Test
    public void lengthConvertsEachUnitToMeters() {
        assertEquals(0.05, LengthConverter.convert(50, LengthConverter.UNIT_MM), DELTA);
        assertEquals(0.02, LengthConverter.convert(2, LengthConverter.UNIT_CM), DELTA);
        assertEquals(3.0, LengthConverter.convert(3, LengthConverter.UNIT_M), DELTA);
        assertEquals(1.0, LengthConverter.convert(39.37, LengthConverter.UNIT_INCH), DELTA);
        assertEquals(7.0, LengthConverter.convert(7, 99), DELTA);
    }

    @Test
    public void forceConvertsNewtonsToEachUnit() {
        assertEquals(101.97162130, ForceConverter.convert(1000, ForceConverter.UNIT_KG), DELTA);
        assertEquals(224.80894387, ForceConverter.convert(1000, ForceConverter.UNIT_LBF), DELTA);
        assertEquals(7.0, ForceConverter.convert(7, 99), DELTA);
    }

    @Test
    public void outForceUsesBoreAndInForceSubtractsPiston() {
        // Out force is pressure times bore area: pi * 0.025^2 m^2 * 1e6 Pa = 1963.495 N. In force
        // subtracts the piston area: pi * (0.025^2 - 0.01^2) * 1e6 = 1649.336 N.
        assertEquals(1963.4954085, MathematicalOperation.getOutForce(0.05, 0.02, 1000000), 1e-6);
        assertEquals(1649.3361431, MathematicalOperation.getInForce(0.05, 0.02, 1000000), 1e-6);
        // A piston equal to the bore leaves no ring area, so the in force is 0.
        assertEquals(0.0, MathematicalOperation.getInForce(0.05, 0.05, 1000000), DELTA);
    }
}
