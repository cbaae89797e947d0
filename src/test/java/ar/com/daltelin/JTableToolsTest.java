/*
 * Checks that adjustTableWidths sets each column's preferred width to its fraction of the table
 * width: 0.2 and 0.8 of 500 pixels give 100 and 400.
 */
package ar.com.daltelin;

import static org.junit.Assert.assertEquals;

import javax.swing.JTable;

import org.junit.Test;

public class JTableToolsTest {

    @Test
    public void columnWidthsAreFractionsOfTheTableWidth() {
        JTable table = new JTable(1, 2);
        table.setSize(500, 100);
        JTableTools.adjustTableWidths(table, 0.2f, 0.8f);
        assertEquals(100, table.getColumnModel().getColumn(0).getPreferredWidth());
        assertEquals(400, table.getColumnModel().getColumn(1).getPreferredWidth());
    }
}
