package ar.com.daltelin;

import ar.com.daltelin.complexdialogs.DialogHandler;
import ar.com.daltelin.complexdialogs.HandlerManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Este clase contiene métodos para mostrar dialogos sencillos.
 *
 */
public class GuiDialogs {

    /**
     * este metodo abre un dialogo con el panel que lo llama como centro, la
     * idea es que este panel tenga botones ok y cancel o similar.
     *
     * @param parent el frame donde se va a centrar el panel
     * @param modal usado para procesar como modal o no
     * @param panel el panel que contiene lo que se va a mostrar.
     * @param title el título del dialogo
     * @param handlers los manejadores de los botones ok y cancel del panel
     */
    public static JDialog panelDialog(Frame parent, boolean modal, JPanel panel, String title, DialogHandler... handlers) {

        // The owner frame may be null. In that case Swing gives the dialog a shared hidden owner.
        JDialog dlg = new JDialog(parent, title, modal);
        dlg.setLayout(new BorderLayout());
        dlg.add(panel, BorderLayout.CENTER);
        // pack sizes the dialog to the panel's preferred size. It must run after the panel is
        // added.
        dlg.pack();
        dlg.setLocationRelativeTo(parent);
        // Registered before the dialog is shown, so Enter and Escape bindings work from the first
        // frame.
        HandlerManager.registerHandlers(panel, handlers);
        // The icon is applied only when the key exists in the loaded configuration.
        String iconPath = GuiLib.getConfig("commonlib.gui.appIconResource");
        if (iconPath != null) {

            ImageIcon icon = new ImageIcon(GuiDialogs.class.getResource(iconPath));
            dlg.setIconImage(icon.getImage());
        }

        // For a modal dialog this call blocks until the dialog closes. The returned reference is
        // then already hidden.
        dlg.setVisible(true);
        return dlg;
    }

    /**
     * este dialogo muestra un simple message box con información
     *
     * @param c el componente que se va a utilizar como padre.
     * @param msg el mensaje para el usuario.
     */
    public static void messageBox(Component c, String msg) {

        JOptionPane.showMessageDialog(c, msg, "Mensaje", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * este dialogo muestra un mensaje de error que se puede usar cuando se
     * produce un error de aplicación
     *
     * @param c el componente que se va a utilizar como padre.
     * @param msg el mensaje para el usuario.
     */
    public static void errorBox(Component c, String msg) {

        JOptionPane.showMessageDialog(c, msg, "Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * muestra un dialogo para que el usuario confirme una acción.
     *
     * @param c el componente que va a ser el padre
     * @param confirmMsg el mensaje de confirmación
     * @return true cuando el usuario haya confirmado.
     */
    public static boolean confirm(Component c, String confirmMsg) {

        // Cancel and closing the window both differ from OK_OPTION, so both return false.
        return JOptionPane.showConfirmDialog(c, confirmMsg, "Solicitud de Confirmación",
                JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;

    }

    /**
     * simple dialogo que se puede usar en aquellas UI sin cliente grfico o que
     * simplemente no tienen un componente que los referencie.
     *
     * @param msg el mensaje a mostrar.
     */
    public static void messageBox(String msg) {

        // The dialog runs on its own thread, so the caller returns at once without waiting for the
        // user.
        new NoModal(msg, false).start();
    }

    /**
     * igual al dialogo simple se pueden generar dialogos de error.
     *
     * @param msg el mensaje de error
     */
    public static void errorBox(String msg) {

        new NoModal(msg, true).start();
    }

    //este hilo se ejecuta para mostrar un dialogo que no bloquee
    // y que no tenga padre
    private static class NoModal extends Thread {

        String mensaje;
        boolean error;

        public NoModal(String mensaje, boolean error) {
            this.mensaje = mensaje;
            this.error = error;
        }

        @Override
        public void run() {

            if (!error) {

                JOptionPane.showMessageDialog(null, mensaje, "Mensaje", JOptionPane.INFORMATION_MESSAGE);
            } else {

                JOptionPane.showMessageDialog(null, mensaje, "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
