/*
 * Tests the length limit that setTextFieldMaxLength puts on a field's document, both plain and
 * with upper-casing, by inserting text at the end of the document as typing would.
 */
package ar.com.daltelin.components;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.junit.Test;

public class ComponentCustomizerTest {

    /** agrega cada texto al final del campo, como al tipearlo, y devuelve lo que quedó. */
    private static String type(JTextField fld, String... inserts) throws BadLocationException {
        Document doc = fld.getDocument();
        for (String s : inserts) {
            doc.insertString(doc.getLength(), s, null);
        }
        return fld.getText();
    }

    @Test
    public void insertsOverTheLimitAreDropped() throws BadLocationException {
        JTextField fld = new JTextField();
        ComponentCustomizer.setTextFieldMaxLength(3, fld);
        // With a limit of 3, "ab" fits, but adding "cd" would make 4 characters, so the whole
        // insert is dropped instead of being cut down to "c". A later "c" then reaches exactly 3.
        assertEquals("ab", type(fld, "ab", "cd"));
        assertEquals("abc", type(fld, "c"));
    }

    @Test
    public void upperCaseLimitUpperCasesWhatFits() throws BadLocationException {
        JTextField fld = new JTextField();
        ComponentCustomizer.setTextFieldMaxLength(4, fld, true);
        // With a limit of 4, "ab" is stored as "AB", and "cde" would make 5 characters, so it is
        // dropped. "x1" then fills the field to 4, with the digit unchanged.
        assertEquals("AB", type(fld, "ab", "cde"));
        assertEquals("ABX1", type(fld, "x1"));
    }
}
