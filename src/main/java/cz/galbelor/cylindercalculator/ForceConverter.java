package cz.galbelor.cylindercalculator;

/**
 * Převodník síly
 *
 */

public class ForceConverter {
    /**
     * Třída pro převod sil ze základní jednotky (N) do požadovaných.
     */
    public static final int UNIT_KG = 0;  //jednotka Kilogram-síla
    public static final int UNIT_LBF = 1;  //jednotka Libra-síla

    /**
     * Převod ze základní jednotky síly (Newton) do výstupní jednotky
     *
     * @param value - hodnota k převodu v Newtonech
     * @param units - index výstupní jednotky
     * @return double - hodnota ve výstupní jednotce síly
     */
    private static double toOutputUnits(double value, int units) {
        // Input is in newtons, the unit setResult gets from pascals times square meters. 1 kgf is
        // 9.80665 N, so 1000 N gives about 101.97 kgf; 1000 N gives about 224.81 lbf. An unknown
        // unit code returns the value unchanged, still in newtons.
        switch (units) {
            case UNIT_KG:
                value *= 0.1019716213;
                break;
            case UNIT_LBF:
                value *= 0.22480894387;
                break;
            default:
        }

        return value;
    }

    /**
     * Metoda pro konverzi zadané hodnoty ze základní jednotky na požadované jednotky
     *
     * @param value - konvertovaná hodnota
     * @param units - jednotka, do které je potřeba hodnotu převést
     * @return double - převedená hodnota
     */
    public static double convert(double value, int units) {
        // prevod ze zakladnich jednotek do pozadovanych jednotek
        return toOutputUnits(value, units);
    }


}
