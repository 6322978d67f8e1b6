package cz.galbelor.cylindercalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Kalkulačka válce.
 */

public class CylinderCalculator extends Activity
        implements AdapterView.OnItemSelectedListener {

    double inputPressure;
    double lastValue;

    double valuePressure;
    double valueCylinder;
    double valuePiston;
    /**
     * Unit codes hold spinner positions. They start at 0, the first entry of each unit array,
     * until the spinner reports a selection.
     */
    int unitsPressure;
    int unitsCylinder;
    int unitsPiston;

    int unitsForceOut;
    int unitsForceIn;
    double cylinderDiameter;
    double pistonDiameter;

    Spinner spinnerPressure, spinnerCylinder, spinnerPiston;

    TextView resultForceOutView;
    TextView resultForceInView;
    TextView resultWeightOutView;
    TextView resultWeightInView;
    Button resultButton;
    EditText editPressure;
    EditText editCylinder;
    EditText editPiston;

    /**
     * Vytvoření aktivity, inicializace spinnerů pro výpočty tlaku a průměru
     *
     * @param savedInstanceState - stav předchozí aktivity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every edit field and unit spinner routes into setResult, so the displayed forces are
        // recomputed from the current text and units on Enter, on the Result button and on any
        // unit change.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //propojeni jednotlivych prvku v layoutu
        // do objektu v kodu
        resultForceOutView = findViewById(R.id.forceText04);
        resultWeightOutView = findViewById(R.id.weightText04);
        resultForceInView = findViewById(R.id.forceText05);
        resultWeightInView = findViewById(R.id.weightText05);
        resultButton = findViewById(R.id.buttonResult);
        editPressure = findViewById(R.id.editTextPressure);
        editCylinder = findViewById(R.id.editTextCylinder);
        editPiston = findViewById(R.id.editTextPiston);

        //Inicializace spinneru (comboboxu) vektoru hodnot (z resources)
        ArrayAdapter<CharSequence> adapterPressure = ArrayAdapter.createFromResource(this,
                R.array.pressure_units_array, android.R.layout.simple_spinner_dropdown_item);
        // The cylinder and piston spinners share the length unit array, but each has its own
        // adapter and unit code. The two diameters can therefore be entered in different units.
        ArrayAdapter<CharSequence> adapterCylinder = ArrayAdapter.createFromResource(this,
                R.array.length_units_array, android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> adapterPiston = ArrayAdapter.createFromResource(this,
                R.array.length_units_array, android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> adapterForceOut = ArrayAdapter.createFromResource(this,
                R.array.force_units_array, android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> adapterForceIn = ArrayAdapter.createFromResource(this,
                R.array.force_units_array, android.R.layout.simple_spinner_dropdown_item);

        //nastaveni spinneru
        Spinner spinnerPressure = findViewById(R.id.spinnerPressure);
        Spinner spinnerCylinder = findViewById(R.id.spinnerCylinder);
        Spinner spinnerPiston = findViewById(R.id.spinnerPiston);
        Spinner spinnerForceOut = findViewById(R.id.spinnerForceOut);
        Spinner spinnerForceIn = findViewById(R.id.spinnerForceIn);

        //nastaveni rozbalovaci nabidky spinneru, ze kterych se bude vybirat tlak a jednotky tlaku
        spinnerPressure.setAdapter(adapterPressure);
        // One listener serves all five spinners; onItemSelected tells them apart by view id.
        spinnerPressure.setOnItemSelectedListener(this);
        //nastaveni rozbalovaci nabidky spinneru, ze kterych se bude vybirat prumer valce a jednotky valce
        spinnerCylinder.setAdapter(adapterCylinder);
        spinnerCylinder.setOnItemSelectedListener(this);
        //nastaveni rozbalovaci nabidky spinneru, ze kterych se bude vybirat prumer pistu valce a jednotky pistu
        spinnerPiston.setAdapter(adapterPiston);
        spinnerPiston.setOnItemSelectedListener(this);
        //nastaveni rozbalovaci nabidky spinneru, ze kterych se bude vybirat sila od vysuvneho valce a jednotky valce
        spinnerForceOut.setAdapter(adapterForceOut);
        spinnerForceOut.setOnItemSelectedListener(this);
        //nastaveni rozbalovaci nabidky spinneru, ze kterych se bude vybirat sila od zasunuteho pistu a jednotky
        spinnerForceIn.setAdapter(adapterForceIn);
        spinnerForceIn.setOnItemSelectedListener(this);

        //Reakce na klavesu ENTER - pri zmene hodnoty v editacnim poli Pressure
        //per view .setOnKeyListener pro dalsi editacni pole
        editPressure.setOnKeyListener(new View.OnKeyListener() {
            // Only ACTION_DOWN triggers, so one Enter press computes once even though an ACTION_UP
            // follows. Returning true consumes Enter so the field does not handle it itself. Other
            // keys return false and reach the field as usual.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Pokud stisknuta ENTER
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    setResult(unitsPressure, unitsCylinder, unitsPiston);
                    return true;
                }
                return false;
            }
        });

        editCylinder.setOnKeyListener(new View.OnKeyListener() {
            // Same Enter handling as the pressure field.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Pokud stisknuta ENTER
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    setResult(unitsPressure, unitsCylinder, unitsPiston);
                    return true;
                }
                return false;
            }
        });

        editPiston.setOnKeyListener(new View.OnKeyListener() {
            // Same Enter handling as the pressure field.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Pokud stisknuta klavesa ENTER
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    setResult(unitsPressure, unitsCylinder, unitsPiston);
                    return true;
                }
                return false;
            }
        });


        //Stisknuti tlacitka Result
        resultButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View resultButton) {
                //volani metody pro vypocet vysledku
                setResult(unitsPressure, unitsCylinder, unitsPiston);
            }
        });

    }

    /**
     * Metoda při výběru jednotky v spinnerech
     *
     * @param parent   - Kde došlo k události (položce komboboxu)
     * @param view     - starý prvek
     * @param position - nová pozice
     * @param id       - id nového prvku
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Při změně jednotky pro tlak
        switch (parent.getId()) {
            // The spinner position is used directly as the converter's unit code. The entry order
            // of pressure_units_array must match PressureConverter's UNIT_ constants,
            // length_units_array must match LengthConverter, and force_units_array must match
            // ForceConverter.
            case R.id.spinnerPressure:
                unitsPressure = position;
                break;
            case R.id.spinnerCylinder:
                unitsCylinder = position;
                break;
            case R.id.spinnerPiston:
                unitsPiston = position;
                break;
            case R.id.spinnerForceOut:
                unitsForceOut = position;
                break;
            case R.id.spinnerForceIn:
                unitsForceIn = position;
                break;
        }
        //volani metody, ktera ovlivni vysledky pri zmene jednotek
        setResult(unitsPressure, unitsCylinder, unitsPiston);
    }

    /**
     * Nothing selected
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Metoda pro zpracování vstupních hodnot - Tlaku, prumeru valce a piestu
     * Vypocte vystupni hodnotu - Sila od tlaku valce / sila od zasunuteho pistu valce
     * Zobrazi ve vystupnich mernych jednotkach
     * Pouziva jednotky ulozene ve fieldech aktivity, predane indexy se nepouzivaji.
     *
     * @param pressureIndex - index do spinnerPressure - výběr jednotky tlaku
     * @param cylinderIndex - index do spinnerCylinder - výběr jednotky průměru válce
     * @param pistonIndex   - index do spinnerPiston - výběr jednotky průměru pístu válce
     */
    public void setResult(int pressureIndex, int cylinderIndex, int pistonIndex) {

        // kontorla a zpracovani vstupnich udaju tlaku
        double valuePressure = 0.0;
        // An empty field leaves its value at 0.0 and only shows a warning; computation and display
        // still run with that zero. The zero warning tests the typed number before unit
        // conversion, which is equivalent because every factor is nonzero.
        EditText editTextPressure = findViewById(R.id.editTextPressure);
        //nevyplneno
        if (editTextPressure.getText().length() != 0) {
            //zpracovani vstupu
            double enteredPressure = 0.0;
            try {
                enteredPressure = Double.parseDouble(editTextPressure.getText().toString());
            } catch (NumberFormatException e) {
                // an incomplete number such as "." counts as 0 and gets the zero warning
            }
            //prevod hodnoty do zakladnich jednotek
            valuePressure = PressureConverter.convert(enteredPressure, unitsPressure);
            //pro hodnoty = 0
            if (enteredPressure == 0) {
                Toast.makeText(getApplicationContext(),
                        R.string.pressure_zero_value, Toast.LENGTH_LONG).show();
            }
            //else v jinych pripadech bych vystup o 0 nechal bez uprozornni
        } else {
            //pro prazdne hodnoty upozorni uzivatele
            Toast.makeText(getApplicationContext(),
                    R.string.pressure_no_value, Toast.LENGTH_LONG).show();
        }

        // kontorla a zpracovani vstupnich udaju prumeru vnejsiho valce
        double valueCylinder = 0.0;
        // The cylinder is read before the piston because the piston check below compares against
        // the converted cylinder diameter.
        EditText editCylinder = findViewById(R.id.editTextCylinder);
        //nevyplneno
        if (editCylinder.getText().length() != 0) {
            //zpracovani vstupu
            double enteredCylinder = 0.0;
            try {
                enteredCylinder = Double.parseDouble(editCylinder.getText().toString());
            } catch (NumberFormatException e) {
                // an incomplete number such as "." counts as 0 and gets the zero warning
            }
            //prevod hodnoty do zakladnich jednotek
            valueCylinder = LengthConverter.convert(enteredCylinder, unitsCylinder);
            //pro hodnoty = 0
            if (enteredCylinder == 0) {
                Toast.makeText(getApplicationContext(),
                        R.string.cylinder_zero_value, Toast.LENGTH_LONG).show();
            }
        } else {
            //pro prazdne hodnoty upozorni uzivatele
            Toast.makeText(getApplicationContext(),
                    R.string.cylinder_no_value, Toast.LENGTH_LONG).show();
        }

        // kontorla a zpracovani vstupnich udaju prumeru piestu
        double valuePiston = 0.0;
        EditText editPiston = findViewById(R.id.editTextPiston);
        //nevyplneno
        if (editPiston.getText().length() != 0) {
            //zpracovani vstupu
            double enteredPiston = 0.0;
            try {
                enteredPiston = Double.parseDouble(editPiston.getText().toString());
            } catch (NumberFormatException e) {
                // an incomplete number such as "." counts as 0 and gets the zero warning
            }
            //prevod hodnoty do zakladnich jednotek
            valuePiston = LengthConverter.convert(enteredPiston, unitsPiston);
            //pro hodnoty = 0
            if (enteredPiston == 0) {
                Toast.makeText(getApplicationContext(),
                        R.string.piston_zero_value, Toast.LENGTH_LONG).show();
            }
            // piest neni mensi jako valec
            if ((valuePiston >= valueCylinder) && (valueCylinder > 0)) {
                // Both diameters are in meters here, so mixed input units compare correctly: 20 mm
                // against 2 cm counts as equal. The check is skipped while the cylinder is empty
                // or zero. It only warns: the forces are still computed and shown, and the inward
                // force can then be zero or negative.
                Toast.makeText(getApplicationContext(),
                        R.string.piston_err_value, Toast.LENGTH_LONG).show();
            }
        } else {
            //pro prazdne hodnoty upozorni uzivatele
            Toast.makeText(getApplicationContext(),
                    R.string.piston_no_value, Toast.LENGTH_LONG).show();
        }

        //vypocet sily valce
        double forceOut = MathematicalOperation.getOutForce(valueCylinder, valuePiston, valuePressure);
        // Worked example: 10 bar with a 50 mm cylinder and a 20 mm piston gives 1,000,000 Pa, 0.05
        // m and 0.02 m. That makes forceOut about 1963.50 N and forceIn about 1649.34 N, or about
        // 200.22 and 168.19 kgf. The first view of each pair shows newtons and the second shows
        // the chosen force unit. Display rounds to two decimals: 1234.567 becomes
        // Math.round(123456.7) = 123457, and the float cast makes the division by 100 floating,
        // giving 1234.57. Without the cast, the long division would drop the decimals.
        // String.valueOf(float) switches to exponent notation from 10^7 upward.
        double forceIn = MathematicalOperation.getInForce(valueCylinder, valuePiston, valuePressure);

        //nastaveni TextView z hodnot v doublech
        // hodnoty z doublu - zaokrouhleni 2 znaky po desetine carce
        resultForceOutView.setText(String.valueOf((float) Math.round(forceOut * 100) / 100));
        //prevod jednotek
        double weightOut = ForceConverter.convert(forceOut, unitsForceOut);
        // zaokrouhleni 2 znaky po desetine carce a zobraz forceWeightView
        resultWeightOutView.setText(String.valueOf((float) Math.round(weightOut * 100) / 100));

        //nastaveni TextView z hodnot v doublech
        // hodnoty z doublu - zaokrouhleni 2 znaky po desetine carce
        resultForceInView.setText(String.valueOf((float) Math.round(forceIn * 100) / 100));
        //prevod jednotek
        double weightIn = ForceConverter.convert(forceIn, unitsForceIn);
        // hodnoty z doublu - zaokrouhleni 2 znaky po desetine carce
        resultWeightInView.setText(String.valueOf((float) Math.round(weightIn * 100) / 100));

    }

}
