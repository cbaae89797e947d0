package ar.com.daltelin.components;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class JTextFieldLimit extends PlainDocument {

   private final int limit;
   private final boolean toUppercase;
   
   /**
    * The text is kept as typed, with no uppercase conversion.
    */
   JTextFieldLimit(int limit) {
      this.limit =limit;
      this.toUppercase = false;
   }

   /**
    * se necesita saber si transforma o no a mayúscula la cadena.
    * @param limit el máximo número de caracteres.
    * @param toUppercase bandera para decir si pasar a mayúscula.
    */
   JTextFieldLimit(int limit, boolean toUppercase) {
      this.limit = limit;
      this.toUppercase = toUppercase;
   }
   
   @Override
   public void insertString( int offset, String  str, AttributeSet attr ) throws BadLocationException {

      // A null insert is ignored without error.
      if (str == null)
        return;

      // An insert that would exceed the limit is dropped whole, not truncated. Example: limit 5
      // with "abc" present, pasting "xyz" inserts nothing.
      if ((getLength() + str.length()) <= limit) {
          
        // Uppercasing happens after the length check.
        if (toUppercase)
            str = str.toUpperCase();
            
        super.insertString(offset, str, attr);
      }
   }
}
