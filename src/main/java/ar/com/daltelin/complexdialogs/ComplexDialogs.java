package ar.com.daltelin.complexdialogs;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * clase para mostrar diálogos comunes como importación/exportación de archivos,
 * filtros inteligentes.
 *
 *
 */
public class ComplexDialogs {

    public static File showOpenFileDialog(final Component parent, final String title,
            final String description, final String... exts) throws DialogException {

        // Checked only with -ea. FileNameExtensionFilter itself rejects an empty extension list.
        assert exts.length > 0;

        //creo el interesante filechooser
        JFileChooser fc = new JFileChooser();

        //le seteo el título
        fc.setDialogTitle(title);

        //le asigno el filtro para archivos.
        fc.setFileFilter(new FileNameExtensionFilter(description, exts));

        //establezco que solo puede elegir ficheros, ningún directorio
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

        //mostramos el dialogo en modo abrir fichero.
        if (fc.showOpenDialog(parent) == JFileChooser.CANCEL_OPTION) {

            //el usuario canceló, lanzamos la excepción
            throw new CancelException("User has clicked 'Cancel' button");
        }

        // Returns the file as chosen, with no extension added.
        return fc.getSelectedFile();
    }

    /** permite un save file con filtros */
    public static File showSaveFileDialog(final Component parent, final String title,
            final String description, final String... exts) throws DialogException {

        assert exts.length > 0;

        //creo el interesante filechooser
        JFileChooser fc = new JFileChooser();

        //le seteo el título
        fc.setDialogTitle(title);

        //le asigno el filtro para archivos.
        fc.setFileFilter(new FileNameExtensionFilter(description, exts));

        //establezco que solo puede elegir ficheros, ningún directorio
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

        //mostramos el dialogo en modo guardar fichero.
        if (fc.showSaveDialog(parent) == JFileChooser.CANCEL_OPTION) {

            //el usuario canceló, lanzamos la excepción
            throw new CancelException("User has clicked 'Cancel' button");
        }

        // The extensions are given without a dot, as FileNameExtensionFilter expects, e.g. "csv".
        String path = fc.getSelectedFile().getPath();

        //si el nombre no termina en uno de los tipos de archivo requerido,
        //agrego la extension al primero.
        boolean found = false;

        // The comparison is case-sensitive.
        for (final String s : exts){

            if (path.endsWith("." + s)){

                found = true;
                break;
            }
        }

        if (!found){

            //hay que agregar una extensión.
            path = path + "." + exts[0];
            return new File(path);

        }else{

            return fc.getSelectedFile();
        }

    }
}
