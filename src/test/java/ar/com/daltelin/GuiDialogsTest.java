/*
 * Tests GuiDialogs: a modal panel dialog centred on its frame whose Escape and Enter bindings
 * reach the handler, message and error boxes with and without a parent, and the result of confirm
 * for each way of closing it. Modal dialogs block the calling thread, so each test first starts a
 * helper, through Shown or its own thread, that waits for the dialog to appear and then acts on it
 * on the event thread. The shown field brings the message type and text of the box that was
 * pressed back to the test thread.
 */
package ar.com.daltelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ar.com.daltelin.complexdialogs.CancelButton;
import ar.com.daltelin.complexdialogs.DialogHandler;
import ar.com.daltelin.complexdialogs.OkButton;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class GuiDialogsTest {

    @Rule
    public Timeout timeout = Timeout.seconds(30);

    /** tipo y texto del último mensaje presionado. */
    private volatile String shown;

    /** panel de un programa usuario, con sus botones anotados. */
    public static class TestPanel extends JPanel {

        @OkButton
        private JButton ok = new JButton("Aceptar");
        @CancelButton
        private JButton cancel = new JButton("Cancelar");

        public TestPanel() {
            add(ok);
            add(cancel);
        }
    }

    /**
     * Runs the action bound to the key in the window-wide input map directly, so no real key event
     * or keyboard focus is needed.
     */
    private static void press(JComponent c, String key) {
        Object name = c.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke(key));
        c.getActionMap().get(name).actionPerformed(null);
    }

    @Test
    public void panelDialogIsCenteredAndEnterAndEscapeCallTheHandlers() {
        JFrame frame = new JFrame();
        // The frame's centre is 300 + 600 / 2 = 600 across and 200 + 400 / 2 = 400 down, which is
        // where the dialog is expected to be centred.
        frame.setBounds(300, 200, 600, 400);
        frame.setVisible(true);
        TestPanel panel = new TestPanel();
        List<String> calls = new ArrayList<>();
        Rectangle[] bounds = new Rectangle[1];
        // The checks run on a separate thread because the modal panelDialog call below blocks the
        // test thread until the dialog is disposed.
        new Thread(() -> {
            try {
                Window w = SwingUtilities.getWindowAncestor(Shown.waitFor(TestPanel.class).get(0));
                // el servidor X puede informar un momento la posición (0,0) con que se creó el diálogo
                for (int i = 0; i < 50 && Math.abs(w.getBounds().getCenterX() - 600) > 1; i++) {
                    Thread.sleep(20);
                }
                bounds[0] = w.getBounds();
                // Escape goes first: the cancel handler does not dispose the dialog, so it stays
                // open for Enter, and the ok handler's dispose is what lets panelDialog return.
                SwingUtilities.invokeLater(() -> {
                    press(panel, "ESCAPE");
                    press(panel, "ENTER");
                });
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }).start();
        JDialog dlg = GuiDialogs.panelDialog(frame, true, panel, "Prueba", new DialogHandler() {
            @Override
            public void okClicked() {
                calls.add("ok");
                SwingUtilities.getWindowAncestor(panel).dispose();
            }

            @Override
            public void cancelClicked() {
                calls.add("cancel");
            }
        });
        frame.dispose();
        // The recorded order shows that Escape reached cancelClicked and Enter reached okClicked.
        assertEquals(Arrays.asList("cancel", "ok"), calls);
        assertEquals(600, bounds[0].getCenterX(), 1);
        assertEquals(400, bounds[0].getCenterY(), 1);
        // The dialog is expected to carry the same 16-pixel application icon that setAppIcon puts
        // on frames.
        assertEquals(16, dlg.getIconImages().get(0).getWidth(null));
    }

    /** presiona el botón n del mensaje y guarda su tipo y texto. */
    private void press(JOptionPane pane, int n) {
        // Recorded before the click, because the click closes the box and lets the waiting test
        // thread read the field.
        shown = pane.getMessageType() + ":" + pane.getMessage();
        // Buttons are counted in component-tree order, so 0 is the first button found inside the
        // pane.
        Shown.inside(pane, JButton.class).get(n).doClick();
    }

    /** presiona el botón n del próximo mensaje que se muestre. */
    private void pressOption(int n) {
        // Has to be called before the box is opened, since opening it blocks the test until the
        // helper presses the button.
        Shown.whenShown(JOptionPane.class, panes -> press(panes.get(0), n));
    }

    @Test
    public void messageAndErrorBoxesOverAComponent() {
        JLabel parent = new JLabel();
        pressOption(0);
        GuiDialogs.messageBox(parent, "Hola");
        assertEquals(JOptionPane.INFORMATION_MESSAGE + ":Hola", shown);
        pressOption(0);
        GuiDialogs.errorBox(parent, "Falló");
        assertEquals(JOptionPane.ERROR_MESSAGE + ":Falló", shown);
    }

    @Test
    public void confirmIsTrueOnlyForOk() {
        pressOption(0);
        assertTrue(GuiDialogs.confirm(null, "¿Seguro?"));
        pressOption(1);
        assertFalse(GuiDialogs.confirm(null, "¿Seguro?"));
        // Closes the window without pressing either button, which confirm is expected to treat as
        // a negative answer.
        Shown.whenShown(JOptionPane.class, panes -> {
            Window w = SwingUtilities.getWindowAncestor(panes.get(0));
            w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
        });
        assertFalse(GuiDialogs.confirm(null, "¿Seguro?"));
    }

    /** espera el mensaje que se muestre y lo cierra con su botón. */
    private void closeShownBox() throws Exception {
        // Boxes without a parent return at once, so the test itself waits here for the box to
        // appear.
        JOptionPane pane = Shown.waitFor(JOptionPane.class).get(0);
        // invokeAndWait makes sure the field is set before the assertion that follows reads it.
        SwingUtilities.invokeAndWait(() -> press(pane, 0));
    }

    @Test
    public void boxesWithoutParentDoNotBlockTheCaller() throws Exception {
        GuiDialogs.messageBox("Hola");
        closeShownBox();
        assertEquals(JOptionPane.INFORMATION_MESSAGE + ":Hola", shown);
        GuiDialogs.errorBox("Falló");
        closeShownBox();
        assertEquals(JOptionPane.ERROR_MESSAGE + ":Falló", shown);
    }
}
