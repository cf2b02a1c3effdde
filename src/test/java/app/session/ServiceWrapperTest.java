/*
 * Tests ServiceWrapper in the roles its constructor argument gives it: reading an InputStream,
 * writing an OutputStream, exposing a set of items, and handling session state. Each test builds
 * its own wrapper over in-memory streams or fresh objects.
 */
package app.session;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Set;

import com.google.android.gms.internal.firebase_auth_api.pb;
import com.google.android.gms.internal.firebase_auth_api.t0_2;

import f3.k_2;

import w5.h2_2;
import w5.x3_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceWrapperTest {
    /**
     * The cast to Object selects the constructor that takes Object.
     */
    private static ServiceWrapper over(InputStream in) {
        return new ServiceWrapper((Object) in);
    }

    private static ServiceWrapper over(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return over(new ByteArrayInputStream(data));
    }

    @Test
    public void readsAtEndOfStream() throws Exception {
        ServiceWrapper w = over(1, 2, 3);
        byte[] buffer = new byte[8];
        // readFully reports what it got: 3 of 8 at end of stream, and 0 for a zero-length request;
        // a read of 4 from the emptied stream throws.
        assertEquals(3, w.readFully(buffer, 8));
        assertEquals(0, w.readFully(buffer, 0));
        assertThrows(k_2.class, () -> w.readFully(buffer, 4));
        assertThrows(k_2.class, w::f);
        assertEquals(0x12FE, over(0x12, 0xFE).k());
        assertEquals(255, over(0xFF).f());
    }

    @Test
    public void skipFallsBackToReadWhenSkipMakesNoProgress() throws Exception {
        // This stream's skip always returns 0, so the expectations below, 2 for a request of 2
        // with byte 3 read next, can only be met by reading past bytes.
        InputStream stuck = new ByteArrayInputStream(new byte[]{1, 2, 3}) {
            @Override
            public long skip(long n) {
                return 0;
            }
        };
        ServiceWrapper w = over(stuck);
        assertEquals(0, w.b(-1));
        assertEquals(2, w.b(2));
        assertEquals(3, w.f());
        assertEquals(0, w.b(4));
        // With a working skip, 3 of 4 bytes go, so a request of 5 gets only the 1 byte left.
        ServiceWrapper plain = over(1, 2, 3, 4);
        assertEquals(3, plain.b(3));
        assertEquals(1, plain.b(5));
    }

    @Test
    public void itemsViewIsReadOnlyAndLive() throws Exception {
        ServiceWrapper w = new ServiceWrapper(0);
        Set items = w.getItems();
        ((Set) w.delegate).add("x");
        assertTrue(items.contains("x"));
        assertThrows(UnsupportedOperationException.class, () -> items.add("y"));
    }

    @Test
    public void dueSessionStartsOnceWithItsSecondsAsId() {
        h2_2 host = new h2_2();
        ServiceWrapper w = new ServiceWrapper(new x3_2(host));
        // Only the true call starts a session: one _s event, with _sid set to the timestamp in
        // whole seconds, so 1_700_000_000_123 ms gives 1_700_000_000.
        w.handleSessionState(true, 1_700_000_000_123L);
        w.handleSessionState(false, 1_700_000_000_124L);
        assertEquals(Arrays.asList("_s"), host.M.events);
        assertEquals(1_700_000_000L, host.M.properties.get("_sid"));
        assertEquals(1L, host.M.eventParams.get(0).getLong("_aib"));
    }

    @Test
    public void writeToWritesEveryByteOfAMessageLongerThanItsBuffer() throws Exception {
        // Byte i is i mod 256, and all 5000 bytes must come out in order although the message is
        // longer than the writer's buffer.
        byte[] data = new byte[5000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ServiceWrapper((Object) out).writeTo(new pb() {
            public int e() {
                return data.length;
            }

            public void a(t0_2 encoder) throws IOException {
                for (byte b : data) {
                    encoder.write(b);
                }
            }
        });
        assertArrayEquals(data, out.toByteArray());
    }
}
