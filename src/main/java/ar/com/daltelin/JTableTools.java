package ar.com.daltelin;

import javax.swing.JTable;

/**
 * utilidades para asignar los anchos de las columnas de una tabla.
 *
 *
 */
public class JTableTools {

    /**
     * este método recibe un arreglo de fracciones entre 0 y 1 que pueden formar
     * el 100% del ancho de la tabla y las asigna como ancho preferido de cada
     * columna.
     *
     *
     * @param table la tabla a ser modificada.
     * @param widths las medidas a asignarle a las columnas.
     */
    public static void adjustWidths(javax.swing.JTable table, float[] widths) {

        // The table must already be laid out. Before that getWidth is 0, and every column gets
        // width 0.
        int wide = table.getWidth();

        for (int i = 0; i < widths.length; i++) {

            // Example: a width of 500 with {0.2f, 0.8f} gives 100 and 400. Fractions are truncated
            // toward zero.
            int w = (int) (wide * widths[i]);
            // Columns beyond widths.length keep their width. Extra fractions make getColumn throw.
            table.getColumnModel().getColumn(i).setPreferredWidth(w);
        }
    }

    /**
     * igual a adjust widths pero con parametros variables
     *
     *
     * @param table la tabla a ser modificada.
     * @param widths las medidas a asignarle a las columnas.
     */
    public static void adjustTableWidths(JTable table, float... widths) {

        adjustWidths(table, widths);
    }
}
