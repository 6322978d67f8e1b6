package cz.galbelor.cylindercalculator;

/**
 * Převodník délky na základní jednotku (metr)
 *
 */

public class LengthConverter {
    /**
     * Kód jednotky pro konverzi: milimetry
     */
    public static final int UNIT_MM = 0;

    /**
     * Kód jednotky pro konverzi: centimetry
     */
    public static final int UNIT_CM = 1;

    /**
     * Kód jednotky pro konverzi: metry (základní jednotka)
     */
    public static final int UNIT_M = 2;

    /**
     * Kód jednotky pro konverzi: palce
     */
    public static final int UNIT_INCH = 3;

    /**
     * Převod zadané hodnoty a ze zadaných jednotek na jednotky základní
     *
     * @param value - hodnota k převodu
     * @param units - index jednotky, ze které je potřeba převést
     * @return převedená hodnota
     */
    private static double toMeters(double value, int units) {
        // Returns meters. UNIT_M has no case and reaches default, which leaves the value as is;
        // any unknown code does the same and is read as meters. Example: 50 mm gives 0.05 m, and 2
        // inch gives 2 / 39.37, about 0.0508 m. The float divisors are whole numbers held exactly,
        // so the double division is unaffected.
        switch (units) {
            case UNIT_CM:
                value /= 100.0f;
                break;
            case UNIT_INCH:
                value /= 39.37;
                break;
            case UNIT_MM:
                value /= 1000.0f;
                break;
            default:
        }

        return value;
    }

    /**
     * Metoda pro konverzi zadané hodnoty a požadovaných jednotek na jednotky základní
     *
     * @param value - konvertovaná hodnota
     * @param units - jednotka, z které je pořeba hodnotu převést
     * @return double - převedená hodnota
     */
    public static double convert(double value, int units) {
        // prevod do zakladnich jednotek
        return toMeters(value, units);
    }
}
