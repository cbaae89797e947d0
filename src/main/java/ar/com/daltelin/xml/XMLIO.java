package ar.com.daltelin.xml;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Permite el salvado de un objeto en xml
 *
 */
public class XMLIO {
    
    /**
     * Guarda el objeto en un xml
     * @param output archivo en donde guardar
     * @param obj objeto a guardar.
     * @throws IOException errores en archivo.
     */
    public static void saveObject(File output, Object obj) throws IOException{
        
        if(output.exists()){
            output.delete();
        }
        
        output.createNewFile();
        FileOutputStream fos = new FileOutputStream(output);
        
        XMLEncoder enc = new XMLEncoder(fos);
        enc.writeObject(obj);
        enc.close();
    }
    
    /**
     * Lee un objeto desde XML.
     * @param input archivo de donde leer
     * @param clase clase.
     * @return el objeto leido desde XML (debe tener constructor por defecto)
     * @throws IOException error de archivo.
     */
    public static <T> T readObject(File input, Class<T> clase) throws IOException{
        if(!input.exists()){
            throw new IOException("The file does not exist");
        }
        
        if(!input.canRead()){
            throw new IOException("The file can not be read");
        }
        
        input.createNewFile();
        
        FileInputStream in = new FileInputStream(input);
        BufferedInputStream bufIn = new BufferedInputStream(in);
        
        Object result;
        try (XMLDecoder dec = new XMLDecoder(bufIn)) {
            result = dec.readObject();
        }
        
        return (T) result;
        
    }
    
}
