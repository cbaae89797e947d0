package ar.com.daltelin.complexdialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * esta clase es utilizada para wrappear el callback del dialog y utilizarlo
 * como un callback de swing estándar.
 *
 *
 */
class CancelButtonHandler implements ActionListener {

    /**
     * One wrapper is created per DialogHandler. Each is registered as its own listener.
     */
    private DialogHandler handler;

    public CancelButtonHandler(DialogHandler handler) {

        this.handler = handler;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        handler.cancelClicked();
    }
}
