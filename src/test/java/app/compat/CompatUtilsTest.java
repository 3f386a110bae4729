/*
 * Robolectric tests of CompatUtils' static helpers: permission checks, little-endian byte access,
 * Poly1305, null and range checks, compare-and-set, ABI detection from ELF files in the app's lib
 * directory, and adapter and endpoint choice driven by static state. That static state is reset
 * around every test. detectAbi writes to the recording log, and logged reads entries back by code.
 */
package app.compat;

import static app.compat.CompatUtils.*;
import static org.junit.Assert.*;

import android.app.Application;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzl;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import t4.*;

@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {
    /**
     * volatile is required: AtomicReferenceFieldUpdater.newUpdater throws IllegalArgumentException
     * for a non-volatile field.
     */
    static class Holder { volatile Object f; }

    private static final String CAMERA = android.Manifest.permission.CAMERA;
    private final Application app = RuntimeEnvironment.getApplication();
    private final lc1 log = new lc1();
    /**
     * The four entries that reset clears and createAdapter_flagPerType sets one at a time.
     */
    private final f_2[] flags = {tn.b, tn.c, tn.d, tn.e};

    /**
     * Running both before and after each test keeps static values set by one test from reaching
     * another, whatever the test order.
     */
    @Before @After
    public void reset() {
        na1.enabled = la1.accepts = true;
        for (f_2 f : flags) f.value = false;
        // Empties the map that selectEndpoint reads, so each test puts in only its own keys.
        zzay.zzc().values.clear();
    }

    /**
     * Parses two hex digits per byte. A trailing odd digit is dropped.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /**
     * Creates dataDir/lib and returns a File in it. The file itself exists only after elf writes
     * it.
     */
    private File lib(String name) {
        File d = new File(app.getApplicationInfo().dataDir, "lib");
        d.mkdirs();
        return new File(d, name);
    }

    /**
     * Writes a 20-byte ELF header: magic, class 2 (64-bit), the given data encoding (1
     * little-endian, 2 big-endian), version 1, padding, type 3, then the two-byte machine field,
     * low byte first. The bytes are returned so a test can find them in the log.
     */
    private static byte[] elf(File f, int data, int machine) throws Exception {
        byte[] h = {0x7f, 'E', 'L', 'F', 2, (byte) data, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, (byte) machine, (byte) (machine >> 8)};
        Files.write(f.toPath(), h);
        return h;
    }

    private String logged(int code) {
        // The first recorded call with that code wins. Returns null when the code was never
        // logged.
        for (Object[] c : log.calls) if (c[0].equals(code)) return (String) c[1];
        return null;
    }

    @Test public void checkPermission_grantedOrDenied() {
        ShadowApplication shadow = Shadows.shadowOf(app);
        shadow.grantPermissions(CAMERA);
        // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED.
        assertEquals(0, checkPermission(app, CAMERA));
        shadow.denyPermissions(CAMERA);
        assertEquals(-1, checkPermission(app, CAMERA));
    }

    @Test public void littleEndian() {
        // Reading starts at offset 1, and the expected value exceeds Integer.MAX_VALUE, so the
        // result must be an unsigned long.
        assertEquals(2147483649L, readLittleEndianUnsignedInt(hex("ff01000080"), 1));
        byte[] out = new byte[6];
        // The value is wider than 32 bits and the offset is 1 in a 6-byte buffer, so the expected
        // array pins both which bytes get written and where.
        writeLittleEndianInt(out, 0xab12345678L, 1);
        assertArrayEquals(hex("007856341200"), out);
    }

    @Test public void poly1305_rfcVector_emptyGivesKeyTail() {
        byte[] key = hex("85d6be7857556d337f4452fe42d506a80103808afb0db2fd4abff6af4149f51b");
        assertArrayEquals(hex("a8061dc1305136c6c22b8baf0c0127a9"),
                computePoly1305(key, "Cryptographic Forum Research Group".getBytes()));
        // With an empty message the accumulator stays zero, so the tag is just the key's second
        // half, bytes 16..31.
        assertArrayEquals(Arrays.copyOfRange(key, 16, 32), computePoly1305(key, new byte[0]));
    }

    @Test public void smallHelpers() {
        assertEquals(0, checkNonNegative(0, "n"));
        assertEquals("count cannot be negative but was: -2",
                assertThrows(IllegalArgumentException.class, () -> checkNonNegative(-2, "count")).getMessage());
        assertTrue(equalsNullSafe(null, null) && equalsNullSafe(new String("a"), "a"));
        assertFalse(equalsNullSafe(null, "a") || equalsNullSafe("a", null));
        // Among 0..9, only 3, 5, 6 and 7 count as retryable.
        for (int code = 0; code <= 9; code++)
            assertEquals("code " + code, code == 3 || code >= 5 && code <= 7, isRetryableCode(code));
        // The expected "-_8" uses the URL-safe characters and has no '=' padding.
        assertEquals("-_8", encodeBase64(new byte[]{(byte) 0xfb, (byte) 0xff}));
        assertNull(encodeBase64(null));
        List<Object> list = new ArrayList<>();
        // null and "" are skipped, so only "x" is added.
        for (String v : new String[]{null, "", "x"}) {
            tn.b.value = v;
            addIfNotEmpty(list, tn.b);
        }
        assertEquals(Collections.singletonList("x"), list);
    }

    @Test public void requireEntryNonNull_reportsKeyFirst() {
        requireEntryNonNull("k", "v");
        // With both null, the key is reported, as it is checked first.
        assertEquals("null key in entry: null=null",
                assertThrows(NullPointerException.class, () -> requireEntryNonNull(null, null)).getMessage());
        assertEquals("null value in entry: k=null",
                assertThrows(NullPointerException.class, () -> requireEntryNonNull("k", null)).getMessage());
    }

    @Test public void compareAndSetField_byReference() {
        Holder h = new Holder();
        h.f = "a";
        AtomicReferenceFieldUpdater u = AtomicReferenceFieldUpdater.newUpdater(Holder.class, Object.class, "f");
        assertTrue(compareAndSetField(u, h, "a", "b"));
        // new String("b") equals h.f but is a different object, so the reference compare fails and
        // h.f stays "b".
        assertFalse(compareAndSetField(u, h, new String("b"), "c"));
        assertEquals("b", h.f);
    }

    @Test public void detectAbi_aarch64() throws Exception {
        // A little-endian .so with machine 183 (AArch64) gives 6, and code 5018 logs the ABI name.
        elf(lib("libx.so"), 1, 183);
        assertEquals(6, detectAbi(app, log));
        assertEquals("ARM64", logged(5018));
    }

    @Test public void detectAbi_x86_onlySoFilesAnyCase() throws Exception {
        // notes.txt holds an AArch64 header but is not a .so, so it is ignored. The upper-case
        // LIBX.SO with machine 3 (x86) decides the result, 5.
        elf(lib("notes.txt"), 1, 183);
        elf(lib("LIBX.SO"), 1, 3);
        assertEquals(5, detectAbi(app, log));
    }

    @Test public void detectAbi_noLib_usesDeviceAbi() {
        ShadowBuild.setSupportedAbis(new String[]{"x86_64"});
        // Checks the precondition that no lib directory exists yet.
        assertFalse(new File(app.getApplicationInfo().dataDir, "lib").exists());
        // Without lib/, detectAbi logs 5017 and falls back to the device's supported ABIs, here
        // x86_64, giving 7.
        assertEquals(7, detectAbi(app, log));
        assertEquals("No lib/", logged(5017));
        assertEquals("X86_64", logged(5018));
    }

    @Test public void detectAbi_bigEndianOrUnknown() throws Exception {
        // Covers a big-endian AArch64 header and a little-endian header with machine 8. Both give
        // 1 and log UNSUPPORTED.
        for (int[] dm : new int[][]{{2, 183}, {1, 8}}) {
            byte[] h = elf(lib("a.so"), dm[0], dm[1]);
            // Cleared each round so logged finds this round's 4007 entry, not the one before.
            log.calls.clear();
            assertEquals(1, detectAbi(app, log));
            String d = logged(4007);
            // The 4007 entry carries os.arch and the header bytes in Arrays.toString form.
            assertTrue(d, d.startsWith("os.arch:" + System.getProperty("os.arch") + ";") && d.contains(";ELF:" + Arrays.toString(h) + ";"));
            assertEquals("UNSUPPORTED", logged(5018));
        }
    }

    @Test public void createAdapter_flagPerType() {
        // Each type is paired with the flags entry that enables it: set gives a ja1 of that type,
        // cleared gives a va1.
        for (Object[] m : new Object[][]{{4, tn.c}, {6, tn.d}, {7, tn.b}, {22, tn.e}}) {
            ((f_2) m[1]).value = true;
            assertEquals(m[0], ((ja1) createAdapter(app, (int) m[0])).type);
            ((f_2) m[1]).value = false;
            assertTrue(createAdapter(app, (int) m[0]) instanceof va1);
        }
        for (f_2 f : flags) f.value = true;
        // Type 2 has no entry, so it gives va1 even with all four set.
        assertTrue(createAdapter(app, 2) instanceof va1);
    }

    @Test public void createConfiguredAdapter_onlyJa1() {
        zzl req = new zzl();
        req.zzp = "p";
        // Type 7 needs the entry that createAdapter_flagPerType pairs with it. It is set here and
        // stays set for the whole test.
        tn.b.value = true;
        ja1 a = (ja1) createConfiguredAdapter(app, 7, 42, req);
        // The == check shows the request's string is passed on as the same object, not copied.
        assertTrue(a.context == app && a.zzfCalled && a.value == 42 && a.zzp == "p");
        la1.accepts = false;
        // With la1.accepts false, the adapter still comes back but without zzp.
        assertNull(createConfiguredAdapter(app, 7, 42, req).zzp);
        na1.enabled = false;
        ia1 v = createConfiguredAdapter(app, 7, 42, req);
        // With na1.enabled false, the result is a va1 on which zzf was not called and value stayed
        // 0.
        assertTrue(v instanceof va1 && !v.zzfCalled && v.value == 0);
    }

    @Test public void selectEndpoint_c4BeatsB4() {
        Map<rm, Object> v = zzay.zzc().values;
        v.put(wm.c4, true);
        v.put(wm.b4, true);
        // With c4 and b4 both true, c4's result wins. Turning c4 off gives b4's result, and
        // turning both off gives s40.e.
        assertSame(s40.c, selectEndpoint());
        v.put(wm.c4, false);
        assertSame(s40.a, selectEndpoint());
        v.put(wm.b4, false);
        assertSame(s40.e, selectEndpoint());
    }
}
