/*
 * Tests the AppConfig singleton. A number setting is saved to .commonlib/config.properties under
 * user.home and read back from that file and from the instance, both as text and as an Integer. A
 * number setting whose text does not parse is read back as null.
 */
package ar.com.daltelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

public class AppConfigTest {

    /** el home de las pruebas, bajo target/, existe antes de que cargue AppConfig. */
    @BeforeClass
    public static void makeHome() {
        new File(System.getProperty("user.home")).mkdirs();
    }

    @Test
    public void settingsAreSavedInTheFileUnderTheUserHome() throws IOException {
        AppConfig config = AppConfig.getInstance();
        // Saving is only meaningful when the settings file can be written, so that is checked
        // first.
        assertTrue(config.isConfigWritable());
        config.setPropery("vueltas", 12);
        config.saveSettings();
        Properties saved = new Properties();
        try (FileInputStream in = new FileInputStream(
                new File(System.getProperty("user.home"), ".commonlib/config.properties"))) {
            saved.load(in);
        }
        // Reading the file directly shows the number was stored as the text "12".
        assertEquals("12", saved.getProperty("vueltas"));
        assertEquals("12", config.getProperty("vueltas"));
        assertEquals(Integer.valueOf(12), config.getNumberProperty(Integer.class, "vueltas"));
    }

    @Test
    public void numberSettingThatDoesNotParseGivesNull() {
        // The test relies on getInstance returning the instance that holds the value just set.
        AppConfig.getInstance().setPropery("nombre", "doce");
        assertNull(AppConfig.getInstance().getNumberProperty(Integer.class, "nombre"));
    }
}
