package app.session;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

import f3.k_2;

import org.junit.Test;

public class ServiceWrapperTest {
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
        assertEquals(3, w.readFully(buffer, 8));
        assertEquals(0, w.readFully(buffer, 0));
        assertThrows(k_2.class, () -> w.readFully(buffer, 4));
        assertThrows(k_2.class, w::f);
        assertEquals(0x12FE, over(0x12, 0xFE).k());
        assertEquals(255, over(0xFF).f());
    }

    @Test
    public void skipFallsBackToReadWhenSkipMakesNoProgress() throws Exception {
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
}
