package ar.com.daltelin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Holds the configuration shared by the whole library, read once when the class is loaded.
 */
public class GuiLib {

    private Properties configuration = new Properties();
    /**
     * Created eagerly, so the properties file is read the first time GuiLib is touched.
     */
    private static GuiLib instance = new GuiLib();

    private GuiLib() {

        //cargar la configuración desde el properties del classpath
        InputStream is = this.getClass().getResourceAsStream("/commonlib.gui.properties");
        // A missing file leaves the configuration empty, and every getConfig call then returns
        // null.
        if (is != null) {

            try (InputStream in = is) {
                configuration.load(in);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }


    }

    /**
     * obtiene el valor de una entrada de configuración.
     *
     * @param key la clave dentro del properties.
     *
     * @return el valor dentro del properties.
     */
    public static String getConfig(String key) {

        // Returns null for keys that are absent.
        return instance.configuration.getProperty(key);

    }

    /**
     * seta el valor de una configuración.
     *
     * @param key la clave a utilizar.
     * @param value el valor a asignar.
     */
    public static void setConfig(String key, String value) {

        // Changes only the in-memory copy; nothing is written back to the file.
        instance.configuration.setProperty(key, value);
    }

    /**
     * este método ayuda a establecer un ícono por defecto en un frame
     *
     * @param frame el frame al cual se le establece el ícono
     */
    public static void setAppIcon(JFrame frame) {

        //este código no se ejecuta si no se estableció un valor en el properties

        String iconPath = GuiLib.getConfig("commonlib.gui.appIconResource");
        if (iconPath != null) {

            // A path without a leading "/" is resolved relative to the package of GuiDialogs.
            ImageIcon icon = new ImageIcon(GuiDialogs.class.getResource(iconPath));
            frame.setIconImage(icon.getImage());
        }
    }

    /**
     * este método es para cambiar el LAF global para todas las aplicaciones que
     * lo utilicen tengan el mismo look and feel.
     */
    public static void setPlatformLAF() {

        try {

            // Components created before this call keep their previous look and feel.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        } catch (Exception e) {

            // On failure the current look and feel stays in place.
            System.err.println("Excepcion " + e.getMessage() + " al cambiar el LAF");
        }
    }
}
