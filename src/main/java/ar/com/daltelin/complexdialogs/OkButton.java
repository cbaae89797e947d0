package ar.com.daltelin.complexdialogs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * esta anotación es util si quieres que un botón se asigne a los métodos
 * {@code  DialogHandler#okClicked()}
 * 
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OkButton {
}
