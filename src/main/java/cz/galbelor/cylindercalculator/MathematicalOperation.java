package cz.galbelor.cylindercalculator;

/**
 * Výpočty pro odvozené veličiny, třídy obvyklých výpočtů
 *
 */

public class MathematicalOperation {
        /**
         * Metoda pro výpočet výstupní síly pomocí daných vstupních hodnot
         * vystupní síla se vypočte jako součin plochy průřezu válce a pracovního tlaku
         * Metoda považuje zadané hodnoty tlaku a průměru, jako už konvertované jednotky
         *
         * @param cylinderDiameter - výchozí hodnota průměr válce
         * @param inputPressure    - výchozí hodnota pracovního tlaku
         * @return double - výstupní hodnota výpočtu, síla vypočtená z dodaných parametrů
         */
        public static double getOutForce(double cylinderDiameter, double pistonDiameter, double inputPressure) {
            //vypocet
            return circleArea(cylinderDiameter) * inputPressure;
        }

    /**
     * Metoda pro výpočet síly při zasouvání pomocí daných vstupních hodnot
     * síla se vypočte jako součin rozdílu plochy válce a plochy pístu a pracovního tlaku
     * Metoda považuje zadané hodnoty tlaku a průměrů, jako už konvertované jednotky
     *
     * @param cylinderDiameter - výchozí hodnota průměr válce
     * @param pistonDiameter   - výchozí hodnota průměr pístu
     * @param inputPressure    - výchozí hodnota pracovního tlaku
     * @return double - výstupní hodnota výpočtu, síla vypočtená z dodaných parametrů
     */
    public static double getInForce(double cylinderDiameter, double pistonDiameter, double inputPressure) {
        //vypocet
        return (circleArea(cylinderDiameter) - circleArea(pistonDiameter)) * inputPressure;
    }

    /**
     * Metoda pro výpočet plochy kruhu ze zadaného průměru a PI.
     *
     * @param diameter diamater circle
     * @return  double - Plocha kruhu ze zadaného průměru
     */
    private static double circleArea(double diameter) {
        // Area is π·d²/4 in the square of the diameter's unit; with meters and pascals the
        // callers' forces come out in newtons. Example: d = 0.05 m gives about 0.0019635 m².
        // getOutForce uses the full bore area. getInForce subtracts the piston area, so it is zero
        // when the diameters match and negative when the piston is larger.
        return (Math.PI * (diameter * diameter)) / 4;
    }

}
