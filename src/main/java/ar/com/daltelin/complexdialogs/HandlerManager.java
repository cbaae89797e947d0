package ar.com.daltelin.complexdialogs;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * esta clase dado un panel (jpanel a asignar como contenido de un dialogo)
 * permite asignarle los manejadores del dialogo correspondiente.
 * delegar solo los botones ok, cancel utilizando la anotación correspondiente.
 *
 *
 */
public class HandlerManager {

    public static void registerHandlers(JPanel pnl, DialogHandler... handlers) {

        // Only fields declared in the panel's own class are scanned. Inherited fields are ignored.
        Field[] fields = pnl.getClass().getDeclaredFields();

        boolean okRegistered = false;
        boolean cancelRegistered = false;

        //con este ciclo vamos a analizar todos los campos declarados en el
        //panel y en caso de ser JButtons debemos chequear si
        //tienen o no la anotación para asignarlos.
        for (Field f : fields) {

            // Only fields declared exactly as JButton count. JButton subclasses or wider field
            // types are skipped.
            if (f.getType().equals(JButton.class)) {

                //hay un botón, debemos ver si tiene la anotación
                try {

                    // Needed so private button fields can be read by reflection.
                    f.setAccessible(true);

                    // A field that is still null leads to an exception. It is logged, and the
                    // remaining fields are still processed.
                    final JButton b = (JButton) f.get(pnl);

                    // One button may carry both annotations and then gets both sets of bindings.
                    if (f.getAnnotation(CancelButton.class) != null) {

                        //es un botón de cancel, asignamos los callbacks
                        for (DialogHandler h : handlers) {

                            // With no handlers the button gets no callbacks, but it still gets the
                            // key binding.
                            b.addActionListener(new CancelButtonHandler(h));
                        }


                        AbstractAction escapeAction = new AbstractAction() {

                            @Override
                            public void actionPerformed(ActionEvent ae) {

                                // doClick fires every listener on the button, so Escape behaves
                                // exactly like a mouse click.
                                b.doClick();
                            }
                        };
                        //la tecla escape simula un click sobre el botón
                        b.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "escape");
                        b.getActionMap().put("escape", escapeAction);

                        // getDeclaredFields returns fields in no fixed order, so "first" is not
                        // tied to source order.
                        if (!cancelRegistered) {

                            //el panel utiliza siempre el primer botón
                            //cancel encontrado en el caso que haya varios.

                            cancelRegistered = true;

                            // Binding on the panel makes Escape work even when the button itself
                            // is not showing.
                            pnl.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "escape");
                            pnl.getActionMap().put("escape", escapeAction);

                        }

                    }

                    if (f.getAnnotation(OkButton.class) != null) {

                        //es un botón de ok, asignamos los callbacks
                        for (DialogHandler h : handlers) {

                            // Listeners are added once per handler. Registering the same panel
                            // twice would call each handler twice.
                            b.addActionListener(new OkButtonHandler(h));
                        }



                        AbstractAction enterAction = new AbstractAction() {

                            @Override
                            public void actionPerformed(ActionEvent ae) {

                                b.doClick();
                            }
                        };
                        //la tecla enter simula un click sobre el botón
                        b.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ENTER"), "enter");
                        b.getActionMap().put("enter", enterAction);

                        if (!okRegistered) {

                            //el panel utiliza siempre el primer botón
                            //ok encontrado en el caso que haya varios.

                            okRegistered = true;

                            // Bound in the focused-window map, so Enter clicks OK from any field
                            // unless the focused component consumes it.
                            pnl.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ENTER"), "enter");
                            pnl.getActionMap().put("enter", enterAction);

                        }

                    }


                } catch (Exception ex) {
                    Logger.getLogger(HandlerManager.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
                }
            }

        }
    }
}
