/*
 * Tests the file dialogs of ComplexDialogs. A helper from Shown waits for the chooser and then
 * picks a file or cancels it, while the test thread waits inside the blocking dialog call. Open
 * returns the chosen file, save appends the first listed extension only to a name that has none,
 * and cancelling raises CancelException.
 */
package ar.com.daltelin.complexdialogs;

import static org.junit.Assert.assertEquals;

import ar.com.daltelin.Shown;

import java.io.File;

import javax.swing.JFileChooser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class ComplexDialogsTest {

    @Rule
    public Timeout timeout = Timeout.seconds(30);

    /** elige el archivo en el próximo selector que se muestre. */
    private static void choose(String name) {
        // Has to be called before the dialog is shown, since the dialog call blocks until the
        // helper approves a selection.
        Shown.whenShown(JFileChooser.class, choosers -> {
            choosers.get(0).setSelectedFile(new File(name));
            choosers.get(0).approveSelection();
        });
    }

    @Test
    public void openReturnsTheChosenFile() throws DialogException {
        choose("datos.csv");
        assertEquals(new File("datos.csv"), ComplexDialogs.showOpenFileDialog(null, "Abrir", "CSV", "csv"));
    }

    @Test
    public void saveAddsTheFirstExtensionOnlyWhenTheNameHasNone() throws DialogException {
        choose("informe");
        // "informe" has no extension, so the first one listed, csv, is appended.
        assertEquals(new File("informe.csv"), ComplexDialogs.showSaveFileDialog(null, "Guardar", "CSV", "csv", "txt"));
        choose("informe.txt");
        // The name already has an extension, so the file is returned as chosen.
        assertEquals(new File("informe.txt"), ComplexDialogs.showSaveFileDialog(null, "Guardar", "CSV", "csv", "txt"));
    }

    @Test(expected = CancelException.class)
    public void cancellingThrowsCancelException() throws DialogException {
        Shown.whenShown(JFileChooser.class, choosers -> choosers.get(0).cancelSelection());
        ComplexDialogs.showOpenFileDialog(null, "Abrir", "CSV", "csv");
    }
}
