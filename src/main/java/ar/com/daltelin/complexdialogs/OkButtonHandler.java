/*
 * Wraps a DialogHandler as an ActionListener; HandlerManager adds one per handler to each
 * @OkButton button, so a click calls every handler's okClicked.
 */
package ar.com.daltelin.complexdialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * decripción en
 * {@code  CancelButtonHandler}
 * 
 *
 */
class OkButtonHandler implements ActionListener {

    private DialogHandler handler;

    public OkButtonHandler(DialogHandler handler) {

        this.handler = handler;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        handler.okClicked();
    }
}
