/*
 * Checks that readIntField returns the number typed in a field, and the given default when the
 * text is not a number.
 */
package ar.com.daltelin;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;

import org.junit.Test;

public class FieldReaderTest {

    @Test
    public void readsAWholeNumberOrGivesTheDefault() {
        assertEquals(12, FieldReader.readIntField(new JTextField("12"), 7));
        assertEquals(7, FieldReader.readIntField(new JTextField("doce"), 7));
    }
}
