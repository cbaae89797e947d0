package ar.com.daltelin.components;

import javax.swing.JTextField;

/**
 * esta clase contiene funciones que permiten customizar componentes.
 *
 *
 */
public class ComponentCustomizer {

    /**
     * este método agrega un límite al campo de texto.
     *
     * @param maxLength el máximo número de caracteres que va a poder ingresar.
     * @param txtFld el campo de texto a limitar.
     */
    public static void setTextFieldMaxLength(int maxLength, JTextField txtFld) {

        // This replaces the document. Existing text and listeners on the old document are dropped.
        txtFld.setDocument(new JTextFieldLimit(maxLength));
    }

    /**
     * este método agrega un límite al campo de texto y puede pasar a mayúscula lo ingresado.
     *
     * @param maxLength el máximo número de caracteres que va a poder ingresar.
     * @param txtFld el campo de texto a limitar.
     * @param toUppercase bandera para decir si pasar a mayúscula.
     */
    public static void setTextFieldMaxLength(int maxLength, JTextField txtFld, boolean toUppercase) {

        txtFld.setDocument(new JTextFieldLimit(maxLength, toUppercase));
    }
}
