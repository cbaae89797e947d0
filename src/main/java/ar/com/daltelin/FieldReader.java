package ar.com.daltelin;

import javax.swing.text.JTextComponent;

/**
 * Reads whole integers from a text component; any text that doesn't parse yields the caller's
 * default.
 */
public class FieldReader {
    
    /**
     * lee un campo de texto y lo convierte a entero.
     * @param cmp el componente de texto a leer
     * @param defaultValue el valor a devolver si el texto no es un entero válido
     * @return el valor del campo, o el valor por defecto si no se pudo convertir.
     */
    public static int readIntField(JTextComponent cmp, int defaultValue) {
        int result = defaultValue;
        try {
            // Surrounding spaces are not trimmed, so " 12" counts as invalid and the default is
            // returned.
            result = Integer.parseInt(cmp.getText());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
