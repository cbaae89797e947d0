package ar.com.daltelin.components;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * campo de texto con máscara para introducir tiempos.
 *
 *
 */
public class RaceTimeField extends JFormattedTextField {

    /**
     * este método configura al componente para admitir un mask hardcoded.
     */
    public RaceTimeField() {
        super();
        try {
            // The mask is fixed, so ParseException cannot occur here in practice.
            MaskFormatter formatter = new MaskFormatter("##:##:##.##");

            setFormatterFactory(new DefaultFormatterFactory(formatter));
            // Starts as zeros rather than blank mask placeholders.
            setText("00:00:00.00");
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * lee el valor de los tres campos.
     *
     * @return null si el formato el inválido, 0 si algún campo no es numérico,
     * en otro caso un long que representa el valor en mili segundos.
     */
    public Long readValue() {

        long result = 0;

        // With this mask the text always splits into three parts: "hh", "mm" and "ss.cc".
        String[] mainParts = getText().split(":");

        if (mainParts.length != 3) {

            return null;
        }

        //reemplazo los espacios de cada parte por ceros.

        try {
            for (int i = 0; i < mainParts.length; i++) {

                // Unfilled mask positions show as spaces. Replacing them with zeros makes "1 "
                // parse as 10.
                mainParts[i] = mainParts[i].replaceAll("\\s", "0");
            }

            // Example: "01:02:03.45" gives 3600000 + 120000 + 3450 = 3723450 ms. Two-digit hours
            // keep the int product within range.
            result = Integer.parseInt(mainParts[0]) * 60 * 60 * 1000 + Integer.parseInt(mainParts[1]) * 60 * 1000 
                    + Math.round(Float.parseFloat(mainParts[2]) * 1000);

        } catch (NumberFormatException e) {
            
            // On a parse failure the method returns 0, not null.
            e.printStackTrace();
        }




        return result;
    }

    /**
     * este método vuela los campos en sus partes componentes y devuelve un
     * arreglo de enteros con las colocaciones.
     *
     * @return un arreglo con las colocaciones, hr, min, seg, centisegundos.
     */
    public int[] readFields() {

        int[] results = new int[4];

        String[] mainParts = getText().split(":");

        if (mainParts.length != 3) {

            return null;
        }

        //reemplazo los espacios de cada parte por ceros.

        try {
            for (int i = 0; i < mainParts.length; i++) {

                mainParts[i] = mainParts[i].replaceAll("\\s", "0");
            }

            int hours = Integer.parseInt(mainParts[0]);
            int min = Integer.parseInt(mainParts[1]);
            // The dot is escaped because split takes a regular expression.
            String[] partsSeg = mainParts[2].split("\\.");
            int seg = Integer.parseInt(partsSeg[0]);
            int hundredths = 0;

            //si no hay parte decimal, asumimos que es cero
            if (partsSeg.length > 1) {

                // Holds the two digits after the point, e.g. ".45" gives 45.
                hundredths = Integer.parseInt(partsSeg[1]);
            }

            results[0] = hours;
            results[1] = min;
            results[2] = seg;
            results[3] = hundredths;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }



        return results;
    }
}
