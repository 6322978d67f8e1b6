package cz.galbelor.cylindercalculator;

/**
 *  Kontola vstupnich hodnot z editacnich poli
 */
public class CheckViewValue {

    public void checkValue(float value){

    }


}
