package ar.com.daltelin.complexdialogs;

/**
 * esta interface le permite a los dialogos customizados por el usuario
 * poder asignar manejadores de eventos para los botones que sean relevantes
 * (ok/cancel/retry, etc) sin necesidad de utilizar @overrides ni nada por
 * el estilo.
 *
 * la anotación {@code @CancelButton} y {@code @OkButton} van a ser usadas para
 * asignar a determinados botones como ok o cancel.
 *
 *
 */
public interface DialogHandler {

    /**
     * se llama a este método si algún control de la interface llama
     * a dicho elemento utilizando la anotación {@code @OkButton}
     */
    public void okClicked();

    /**
     * se llama a este método si algún control de la interface llama
     * a dicho elemento utilizando la anotación {@code @CancelButton}
     */
    public void cancelClicked();
}
