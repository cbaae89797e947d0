/*
 * Tests GuiLib: configuration keys read from a file on the classpath and changed in memory, the
 * configured application icon put on a frame, and installation of the platform look and feel.
 */
package ar.com.daltelin;

import static org.junit.Assert.assertEquals;

import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.junit.Test;

public class GuiLibTest {

    @Test
    public void configIsReadFromTheClasspathAndChangedInMemory() {
        assertEquals("/icon.png", GuiLib.getConfig("commonlib.gui.appIconResource"));
        GuiLib.setConfig("prueba.clave", "valor");
        assertEquals("valor", GuiLib.getConfig("prueba.clave"));
    }

    @Test
    public void setAppIconPutsTheConfiguredIconOnTheFrame() {
        JFrame frame = new JFrame();
        GuiLib.setAppIcon(frame);
        assertEquals(16, frame.getIconImages().get(0).getWidth(null));
        frame.dispose();
    }

    @Test
    public void setPlatformLAFInstallsTheSystemLookAndFeel() throws Exception {
        LookAndFeel before = UIManager.getLookAndFeel();
        // Nimbus is installed first so the check cannot pass just because the system look and feel
        // was already active.
        UIManager.setLookAndFeel(new NimbusLookAndFeel());
        GuiLib.setPlatformLAF();
        assertEquals(UIManager.getSystemLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
        // Restores the earlier look and feel so that later tests are not affected.
        UIManager.setLookAndFeel(before);
    }
}
