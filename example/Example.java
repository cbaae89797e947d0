/*
 * Builds a modal form for a runner's time, name and lap count, filled in from the values stored in
 * AppConfig and written back there when OK is pressed. The constructor reads the saved settings
 * and lays out labels, fields and both buttons in a four-by-two grid. okClicked parses the fields,
 * stores and saves the settings, shows a summary and then closes the dialog through cancelClicked.
 * main creates a frame on the event thread and opens the panel as a modal dialog that is its own
 * handler.
 */
import ar.com.daltelin.FieldReader;
import ar.com.daltelin.GuiDialogs;
import ar.com.daltelin.GuiLib;
import ar.com.daltelin.complexdialogs.CancelButton;
import ar.com.daltelin.complexdialogs.DialogHandler;
import ar.com.daltelin.complexdialogs.OkButton;
import ar.com.daltelin.components.ComponentCustomizer;
import ar.com.daltelin.components.RaceTimeField;
import ar.com.daltelin.user.AppConfig;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Ejemplo de uso de la biblioteca: carga el tiempo, el nombre y las vueltas de un corredor y los
 * guarda en la configuración del usuario.
 */
public class Example extends JPanel implements DialogHandler {

    private final AppConfig config = AppConfig.getInstance();
    private final RaceTimeField time = new RaceTimeField();
    private final JTextField name = new JTextField(12);
    private final JTextField laps = new JTextField(4);
    @OkButton
    private JButton ok = new JButton("Aceptar");
    @CancelButton
    private JButton cancel = new JButton("Cancelar");

    public Example() {
        super(new GridLayout(4, 2, 4, 4));
        // The column count given to the JTextField only sets its display width, so the
        // twelve-character limit on what can be typed is added separately here.
        ComponentCustomizer.setTextFieldMaxLength(12, name);
        //muestra lo guardado la vez anterior
        Long millis = config.getNumberProperty(Long.class, "example.time");
        if (millis != null) {
            // Splits the milliseconds into hours, minutes, seconds and hundredths, dropping the
            // last millisecond digit: 3723450 gives 1, 62 % 60 = 2, 3723 % 60 = 3 and 372345 % 100
            // = 45, so "01:02:03.45".
            time.setText(String.format("%02d:%02d:%02d.%02d", millis / 3600000, millis / 60000 % 60,
                    millis / 1000 % 60, millis / 10 % 100));
        }
        name.setText(config.getProperty("example.name"));
        Integer savedLaps = config.getNumberProperty(Integer.class, "example.laps");
        // An empty field is shown when no lap count is saved or it does not parse as a number.
        laps.setText(savedLaps == null ? "" : savedLaps.toString());
        add(new JLabel("Tiempo:"));
        add(time);
        add(new JLabel("Nombre:"));
        add(name);
        add(new JLabel("Vueltas:"));
        add(laps);
        add(ok);
        add(cancel);
    }

    @Override
    public void okClicked() {
        Long millis = time.readValue();
        // Text that is not a whole number is saved as 0 laps.
        int lapCount = FieldReader.readIntField(laps, 0);
        config.setPropery("example.time", millis);
        config.setPropery("example.name", name.getText());
        config.setPropery("example.laps", lapCount);
        // Writes the settings to disk so the next run starts with these values.
        config.saveSettings();
        GuiDialogs.messageBox(this, name.getText() + ": " + time.getText() + " (" + millis + " ms), "
                + lapCount + " vueltas");
        // Closing is shared with Cancel, which disposes the window that holds this panel.
        cancelClicked();
    }

    @Override
    public void cancelClicked() {
        SwingUtilities.getWindowAncestor(this).dispose();
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            GuiLib.setPlatformLAF();
            JFrame frame = new JFrame("Ejemplo");
            frame.setSize(400, 300);
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
            Example panel = new Example();
            // The panel is both the dialog content and its OK and Cancel handler, and with modal
            // set to true the call returns only after the dialog is closed.
            GuiDialogs.panelDialog(frame, true, panel, "Corredor", panel);
            //el diálogo modal ya se cerró: se termina el programa
            frame.dispose();
        });
    }
}
