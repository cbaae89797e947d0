package ar.com.daltelin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;

/**
 * Ayuda de las pruebas de diálogos: espera a que se muestre un componente y actúa sobre él.
 */
public class Shown {

    /**
     * espera hasta 10 segundos a que una ventana visible contenga componentes de la clase dada.
     */
    public static <T extends Component> List<T> waitFor(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            List<T> found = new ArrayList<>();
            for (Window w : Window.getWindows()) {
                // bajo el lock de AWT una ventana visible ya encoló su COMPONENT_SHOWN, que
                // JOptionPane usa para reiniciar su valor antes de que se presione un botón.
                synchronized (w.getTreeLock()) {
                    if (w.isShowing()) {
                        found.addAll(inside(w, type));
                    }
                }
            }
            if (!found.isEmpty()) {
                return found;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("No se mostró " + type.getSimpleName());
    }

    /**
     * lanza un hilo que espera el componente y después corre la acción en el hilo de eventos.
     */
    public static <T extends Component> void whenShown(Class<T> type, Consumer<List<T>> action) {
        new Thread(() -> {
            try {
                List<T> found = waitFor(type);
                SwingUtilities.invokeLater(() -> action.accept(found));
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }).start();
    }

    /**
     * los componentes de la clase dada dentro de root, en orden.
     */
    public static <T extends Component> List<T> inside(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Container) {
            for (Component c : ((Container) root).getComponents()) {
                found.addAll(inside(c, type));
            }
        }
        return found;
    }
}
