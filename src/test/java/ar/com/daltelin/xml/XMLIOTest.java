/*
 * Tests XMLIO by saving a bean to an XML file under target/ and reading it back as a new instance
 * of the given class, and by expecting an IOException when the file does not exist.
 */
package ar.com.daltelin.xml;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class XMLIOTest {

    /** JavaBean de un programa usuario. */
    public static class Runner {

        /**
         * Runner is public and static, with the implicit no-argument constructor and a getter and
         * setter for each field, which is the shape of a JavaBean.
         */
        private String name;
        private int laps;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLaps() {
            return laps;
        }

        public void setLaps(int laps) {
            this.laps = laps;
        }
    }

    @Test
    public void beanIsSavedAndReadBack() throws IOException {
        File file = new File("target/runner.xml");
        Runner runner = new Runner();
        runner.setName("Ana");
        runner.setLaps(12);
        XMLIO.saveObject(file, runner);
        // The class is passed so that the result comes back already typed as Runner.
        Runner read = XMLIO.readObject(file, Runner.class);
        assertEquals("Ana", read.getName());
        // The int field is expected to come back as the same number after the XML round trip.
        assertEquals(12, read.getLaps());
    }

    @Test(expected = IOException.class)
    public void readingAMissingFileThrows() throws IOException {
        XMLIO.readObject(new File("target/no-existe.xml"), Runner.class);
    }
}
