package ar.com.daltelin.complexdialogs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * esta anotación puede ser aplicada a botones para que los mismos se asignen
 * a los callbacks
 *
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CancelButton {

}
