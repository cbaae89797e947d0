package ar.com.daltelin.complexdialogs;

/**
 *  esta es la excepción la cuál se lanza cuando el usuario
 * presiona un botón como cancelar o similar
 *
 * 
 */
public class CancelException extends DialogException {
    /**
     * Thrown by the file dialogs when the user cancels or closes them.
     */
    public CancelException(final String msg) {
        super(msg);
    }
}
