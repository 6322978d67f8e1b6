package cz.galbelor.cylindercalculator;

/**
 * Převodník tlaku do základní jednotky (pascal)
 *
 */

public class PressureConverter {
    /**
     * Kód jednotky pro konverzi: bar
     */
    public static final int UNIT_BAR = 0;

    /**
     * Kód jednotky pro konverzi: pascal (základní jednotka)
     */
    public static final int UNIT_PA = 1;

    /**
     * Kód jednotky pro konverzi: kilopascal
     */
    public static final int UNIT_KPA = 2;

    /**
     * Kód jednotky pro konverzi: megapascal
     */
    public static final int UNIT_MPA = 3;

    /**
     * Kód jednotky pro konverzi: libra na čtvereční palec
     */
    public static final int UNIT_PSI = 4;

    /**
     * Kód jednotky pro konverzi: atmosféra
     */
    public static final int UNIT_ATM = 5;

    /**
     * Převod zadané hodnoty a ze zadaných jednotek na jednotky základní
     *
     * @param value - hodnota k převodu
     * @param units - index jednotky, ze které je potřeba převést
     * @return převedená hodnota
     */
    private static double toPascals(double value, int units) {
        // Returns pascals. UNIT_PA and any unknown code leave the value unchanged. The float
        // literals are whole numbers that float stores exactly, so widening them to double changes
        // nothing. Examples: 10 bar gives 1,000,000 Pa, 100 psi gives 689,500 Pa, 1 atm gives
        // 101,325 Pa, and 2 MPa gives 2,000,000 Pa.
        switch (units) {
            case UNIT_BAR:
                value *= 100000.0f;
                break;
            case UNIT_PA:
                break;
            case UNIT_KPA:
                value *= 1000.0f;
                break;
            case UNIT_MPA:
                value *= 1000000.0f;
                break;
            case UNIT_PSI:
                value *= 6895.0f;
                break;
            case UNIT_ATM:
                value *= 101325.0f;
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
        return toPascals(value, units);
    }

}
