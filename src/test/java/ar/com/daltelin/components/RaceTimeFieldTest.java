/*
 * Checks that RaceTimeField reads hh:mm:ss.cc text both as total milliseconds and as its four
 * parts.
 */
package ar.com.daltelin.components;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RaceTimeFieldTest {

    @Test
    public void readsTheTimeInMillisecondsAndInParts() {
        RaceTimeField fld = new RaceTimeField();
        fld.setText("01:02:03.45");
        // 1 hour is 3600000, 2 minutes are 120000, 3 seconds are 3000 and 45 hundredths are 450,
        // for a total of 3723450.
        assertEquals(Long.valueOf(3723450), fld.readValue());
        assertArrayEquals(new int[] {1, 2, 3, 45}, fld.readFields());
        fld.setText("01:02:08.03");
        // ".03" is three hundredths, so 30 ms: 3600000 + 120000 + 8000 + 30 = 3728030.
        assertEquals(Long.valueOf(3728030), fld.readValue());
    }
}
