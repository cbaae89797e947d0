package ar.com.daltelin.complexdialogs;

/**
 * esta clase es la superexcepción para todas las cosas que se pueden tirar
 * cuando se usa el un dialogo interactivo.
 *
 *
 */
public abstract class DialogException extends Exception {

    /**
     * The class is abstract, so only subclasses like CancelException are thrown.
     */
    public DialogException(final String msg) {
        super(msg);
    }
}
