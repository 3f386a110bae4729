/*
 * Stateless static helpers. They cover a permission plus app-op check, and little-endian 32-bit
 * reads and writes that a Poly1305 MAC builds on. detectAbi probes the ABI from the ELF header of
 * the first native library, falls back to os.arch and Build fields, and calls logDiagnostics for
 * unsupported or unreadable cases. createConfiguredAdapter builds on createAdapter's choice. There
 * are also small guards for null, negative and compare-and-set cases.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.PermissionChecker;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Pattern;

import t4.ch1;
import t4.f_2;
import t4.ia1;
import t4.ja1;
import t4.jg1;
import t4.la1;
import t4.lc1;
import t4.na1;
import t4.s40;
import t4.tn;
import t4.va1;
import t4.wm;

public final class CompatUtils {
    /**
     * Returns a PermissionChecker result. The platform check runs first, then the permission's
     * app-op, if it has one, is noted for this package; any mode other than MODE_ALLOWED gives
     * PERMISSION_DENIED_APP_OP.
     */
    public static int checkPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String pkgName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return PermissionChecker.PERMISSION_DENIED;
        }
        // Below API 23 op stays null, so those versions return GRANTED here and never reach the
        // MODE_IGNORED branch.
        String op = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppOpsManager.permissionToOp(permission) : null;
        if (op == null) {
            return PermissionChecker.PERMISSION_GRANTED;
        }
        // With no package name, the first package registered for this uid is used; a uid with none
        // is denied.
        if (pkgName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PermissionChecker.PERMISSION_DENIED;
            }
            pkgName = packagesForUid[0];
        }
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, pkgName) : AppOpsManager.MODE_IGNORED) != AppOpsManager.MODE_ALLOWED ? PermissionChecker.PERMISSION_DENIED_APP_OP : PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * Unsigned little-endian read of four bytes, in 0..2^32-1; e.g. bytes 01 02 03 04 give
     * 0x04030201. offset + 3 must be inside the array.
     */
    public static long readLittleEndianUnsignedInt(byte[] bytes, int offset) {
        return (((long) (bytes[offset] & 255)) | (((long) (bytes[offset + 1] & 255)) << 8) | (((long) (bytes[offset + 2] & 255)) << 16) | (((long) (bytes[offset + 3] & 255)) << 24)) & 4294967295L;
    }

    /**
     * Keeps only the low 32 bits; 0x04030201 is written as 01 02 03 04.
     */
    public static void writeLittleEndianInt(byte[] bytes, long value, int offset) {
        long remaining = value;
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (255 & remaining);
            remaining >>= 8;
        }
    }

    // Poly1305 MAC of data under a 32-byte key, computed with 26-bit limbs
    public static byte[] computePoly1305(byte[] key, byte[] data) {
        // Key bytes 0-15 form r as five 26-bit limbs read at offsets 0, 3, 6, 9, 12 with shifts 0,
        // 2, 4, 6, 8; the extra masks apply the Poly1305 clamp to r.
        long r0 = (readLittleEndianUnsignedInt(key, 0) >> 0) & 0x3ffffffL;
        long r1 = (readLittleEndianUnsignedInt(key, 3) >> 2) & 0x3ffffffL & 0x3ffff03L;
        long r2 = (readLittleEndianUnsignedInt(key, 6) >> 4) & 0x3ffffffL & 0x3ffc0ffL;
        long r3 = (readLittleEndianUnsignedInt(key, 9) >> 6) & 0x3ffffffL & 0x3f03fffL;
        long r4 = (readLittleEndianUnsignedInt(key, 12) >> 8) & 0x3ffffffL & 0xfffffL;
        // 2^130 is congruent to 5 modulo 2^130 - 5, so products that spill past limb 4 are folded
        // back using 5r.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // A 16-byte chunk plus the appended 1 byte. Empty data skips the loop, leaving h at zero,
        // so the tag equals key bytes 16-31.
        byte[] block = new byte[17];
        long h0 = 0L;
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        int offset = 0;
        while (offset < data.length) {
            // E.g. 20 bytes give a full block, then a 4-byte block with 1 at block[4] and zeros
            // after it.
            int length = Math.min(16, data.length - offset);
            System.arraycopy(data, offset, block, 0, length);
            block[length] = 1;
            if (length != 16) {
                Arrays.fill(block, length + 1, 17, (byte) 0);
            }
            long acc0 = h0 + ((readLittleEndianUnsignedInt(block, 0) >> 0) & 0x3ffffffL);
            long acc1 = h1 + ((readLittleEndianUnsignedInt(block, 3) >> 2) & 0x3ffffffL);
            long acc2 = h2 + ((readLittleEndianUnsignedInt(block, 6) >> 4) & 0x3ffffffL);
            long acc3 = h3 + ((readLittleEndianUnsignedInt(block, 9) >> 6) & 0x3ffffffL);
            // For a full block, block[16] is the appended 1 and lands at bit 24 of limb 4, which
            // is bit 128; for a short block it is 0.
            long acc4 = h4 + (((readLittleEndianUnsignedInt(block, 12) >> 8) & 0x3ffffffL) | (block[16] << 24));
            // Computes (h + block) * r limb by limb, using s for terms whose position wraps past
            // limb 4; each row adds the bits above 26 carried from the row before.
            long p0 = acc4 * s1 + (acc3 * s2 + (acc2 * s3 + (acc1 * s4 + acc0 * r0)));
            long p1 = acc4 * s2 + (acc3 * s3 + (acc2 * s4 + (acc1 * r0 + acc0 * r1))) + (p0 >> 26);
            long p2 = acc4 * s3 + (acc3 * s4 + (acc2 * r0 + (acc1 * r1 + acc0 * r2))) + (p1 >> 26);
            long p3 = acc4 * s4 + (acc3 * r0 + (acc2 * r1 + (acc1 * r2 + acc0 * r3))) + (p2 >> 26);
            long p4 = acc4 * r0 + (acc3 * r1 + (acc2 * r2 + (acc1 * r3 + acc0 * r4))) + (p3 >> 26);
            // Limb 4's overflow re-enters limb 0 times 5 and limb 0's overflow goes to h1, so
            // limbs stay only partly reduced between blocks.
            long carry = (p4 >> 26) * 5L + (p0 & 0x3ffffffL);
            h0 = carry & 0x3ffffffL;
            offset += 16;
            h4 = p4 & 0x3ffffffL;
            h3 = p3 & 0x3ffffffL;
            h2 = p2 & 0x3ffffffL;
            h1 = (p1 & 0x3ffffffL) + (carry >> 26);
        }
        long c2 = h2 + (h1 >> 26);
        long f2 = c2 & 0x3ffffffL;
        long c3 = h3 + (c2 >> 26);
        long f3 = c3 & 0x3ffffffL;
        long c4 = h4 + (c3 >> 26);
        long f4 = c4 & 0x3ffffffL;
        long c0 = (c4 >> 26) * 5L + h0;
        long f0 = c0 & 0x3ffffffL;
        long f1 = (h1 & 0x3ffffffL) + (c0 >> 26);
        // g = h + 5 - 2^130; keep h when g is negative
        long g0 = f0 + 5L;
        long g1 = (g0 >> 26) + f1;
        long g2 = f2 + (g1 >> 26);
        long g3 = f3 + (g2 >> 26);
        // Worked: for h = 2^130 - 3, g = 2 and g4 is not negative, so g is kept; for any h below
        // 2^130 - 5, g4 is negative and h stays.
        long g4 = f4 + (g3 >> 26) + -67108864L;
        // All ones when g4 is negative and zero otherwise, so the masks below choose h or g
        // without a branch.
        long keepH = g4 >> 63;
        long keepG = ~keepH;
        long o1 = g1 & 0x3ffffffL & keepG | f1 & keepH;
        long o2 = f2 & keepH | g2 & 0x3ffffffL & keepG;
        long o3 = f3 & keepH | g3 & 0x3ffffffL & keepG;
        // Repacks the 130-bit value into 32-bit words and adds key bytes 16-31 word by word with
        // carries; the final carry is dropped, so the sum is taken modulo 2^128.
        long word0 = readLittleEndianUnsignedInt(key, 16) + ((f0 & keepH | g0 & 0x3ffffffL & keepG | o1 << 26) & 0xffffffffL);
        long word1 = readLittleEndianUnsignedInt(key, 20) + ((o1 >> 6 | o2 << 20) & 0xffffffffL) + (word0 >> 32);
        long word2 = readLittleEndianUnsignedInt(key, 24) + ((o3 << 14 | o2 >> 12) & 0xffffffffL) + (word1 >> 32);
        long pad3 = readLittleEndianUnsignedInt(key, 28);
        byte[] mac = new byte[16];
        writeLittleEndianInt(mac, word0 & 0xffffffffL, 0);
        writeLittleEndianInt(mac, word1 & 0xffffffffL, 4);
        writeLittleEndianInt(mac, word2 & 0xffffffffL, 8);
        writeLittleEndianInt(mac, ((o3 >> 18 | (f4 & keepH | g4 & keepG) << 8) & 0xffffffffL) + pad3 + (word2 >> 32) & 0xffffffffL, 12);
        return mac;
    }

    /**
     * Zero passes; e.g. (-1, "count") throws "count cannot be negative but was: -1".
     */
    public static int checkNonNegative(int value, String name) {
        if (value >= 0) {
            return value;
        }
        throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }

    /**
     * Inspects the first .so under dataDir/lib, matched case-insensitively. Codes 1, 3, 5, 6 and 7
     * are logged as UNSUPPORTED, ARM7, X86, ARM64 and X86_64.
     */
    public static final int detectAbi(Context context, lc1 appStatsLogger) {
        // 1000 marks "no library found" and routes to the os.arch and Build fallback below; every
        // path replaces it with 1, 3, 5, 6 or 7.
        int abi;
        File file = new File(new File(context.getApplicationInfo().dataDir), "lib");
        if (!file.exists()) {
            appStatsLogger.b(5017, "No lib/");
            abi = 1000;
        } else {
            File[] listFiles = file.listFiles(new jg1(Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE)));
            if (listFiles == null || listFiles.length == 0) {
                appStatsLogger.b(5017, "No .so");
                abi = 1000;
            } else {
                try {
                    FileInputStream fileInputStream = new FileInputStream(listFiles[0]);
                    try {
                        byte[] header = new byte[20];
                        // Fewer than 20 bytes cannot hold the machine field at bytes 18-19, so the
                        // result is unsupported.
                        if (fileInputStream.read(header) != 20) {
                            fileInputStream.close();
                            abi = 1;
                        } else {
                            byte[] machineBytes = {0, 0};
                            // Byte 5 equal to 2, big-endian data in ELF, is logged with the header
                            // and treated as unsupported.
                            if (header[5] == 2) {
                                logDiagnostics(header, null, context, appStatsLogger);
                                fileInputStream.close();
                                abi = 1;
                            } else {
                                // Swapping the bytes makes the big-endian getShort read bytes
                                // 18-19 as little-endian; e.g. header[18] = 0xB7 and header[19] =
                                // 0 give 183, which maps to 6.
                                machineBytes[0] = header[19];
                                machineBytes[1] = header[18];
                                short machine = ByteBuffer.wrap(machineBytes).getShort();
                                if (machine == 3) {
                                    fileInputStream.close();
                                    abi = 5;
                                } else if (machine == 40) {
                                    fileInputStream.close();
                                    abi = 3;
                                } else if (machine == 62) {
                                    fileInputStream.close();
                                    abi = 7;
                                } else if (machine != 183) {
                                    logDiagnostics(header, null, context, appStatsLogger);
                                    fileInputStream.close();
                                    abi = 1;
                                } else {
                                    fileInputStream.close();
                                    abi = 6;
                                }
                            }
                        }
                    } catch (Throwable error) {
                        // The stream is closed, any close failure is attached to the first error
                        // as suppressed, and the error is rethrown; an IOException then reaches
                        // the outer catch.
                        try {
                            fileInputStream.close();
                        } catch (Throwable closeError) {
                            try {
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                            } catch (Exception ignored) {
                            }
                        }
                        throw error;
                    }
                } catch (IOException ioException) {
                    logDiagnostics(null, ioException.toString(), context, appStatsLogger);
                    abi = 1;
                }
            }
        }
        if (abi == 1000) {
            // os.arch is kept only when it is exactly i686 or armv71; otherwise the first
            // SUPPORTED_ABIS entry is tried, then Build.CPU_ABI, then Build.CPU_ABI2.
            HashSet hashSet = new HashSet(Arrays.asList(new String[]{"i686", "armv71"}));
            String property = System.getProperty("os.arch");
            supportedAbis:
            if (TextUtils.isEmpty(property) || !hashSet.contains(property)) {
                try {
                    String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                    if (abis != null && abis.length > 0) {
                        property = abis[0];
                        break supportedAbis;
                    }
                } catch (NoSuchFieldException | IllegalAccessException lookupError) {
                    // A failed reflective lookup is reported with 2024 and falls through to
                    // CPU_ABI.
                    appStatsLogger.c(2024, 0L, lookupError);
                }
                property = Build.CPU_ABI;
                if (property == null) {
                    property = Build.CPU_ABI2;
                }
            }
            // Matching ignores case; e.g. X86_64 gives 7 and armeabi-v7a gives 3, while an unknown
            // name is logged and gives 1.
            if (TextUtils.isEmpty(property)) {
                logDiagnostics(null, "Empty dev arch", context, appStatsLogger);
                abi = 1;
            } else if (property.equalsIgnoreCase("i686") || property.equalsIgnoreCase("x86")) {
                abi = 5;
            } else if (property.equalsIgnoreCase("x86_64")) {
                abi = 7;
            } else if (property.equalsIgnoreCase("arm64-v8a")) {
                abi = 6;
            } else if (property.equalsIgnoreCase("armeabi-v7a") || property.equalsIgnoreCase("armv71")) {
                abi = 3;
            } else {
                logDiagnostics(null, property, context, appStatsLogger);
                abi = 1;
            }
        }
        appStatsLogger.b(5018, abi != 1 ? abi != 3 ? abi != 5 ? abi != 6 ? abi != 7 ? "null" : "X86_64" : "ARM64" : "X86" : "ARM7" : "UNSUPPORTED");
        return abi;
    }

    /**
     * Passes one semicolon-separated line to appStatsLogger.b with 4007, shaped like
     * os.arch:...;supported_abis:[...];CPU_ABI:...;CPU_ABI2:...;ELF:[...];dbg:...;. The
     * supported_abis part is omitted if the lookup fails or gives null; ELF and dbg appear only
     * for non-null arguments.
     */
    public static final void logDiagnostics(byte[] elfHeader, String debugInfo, Context context, lc1 appStatsLogger) {
        StringBuilder sb = new StringBuilder("os.arch:");
        sb.append(System.getProperty("os.arch"));
        sb.append(";");
        try {
            String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (abis != null) {
                sb.append("supported_abis:");
                sb.append(Arrays.toString(abis));
                sb.append(";");
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        sb.append("CPU_ABI:");
        sb.append(Build.CPU_ABI);
        sb.append(";CPU_ABI2:");
        sb.append(Build.CPU_ABI2);
        sb.append(";");
        if (elfHeader != null) {
            sb.append("ELF:");
            sb.append(Arrays.toString(elfHeader));
            sb.append(";");
        }
        if (debugInfo != null) {
            sb.append("dbg:");
            sb.append(debugInfo);
            sb.append(";");
        }
        appStatsLogger.b(4007, sb.toString());
    }

    /**
     * Both null, or the same reference, gives true; a null first with a non-null second gives
     * false.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Returns a ja1 only when na1.a() is true and type selects a tn field whose g() is true; all
     * other cases, unlisted types included, return a new va1. Type is offset by 2: type 7 gives
     * index 5 and tn.b, type 4 gives tn.c, and types 22 and 23 give tn.e.
     */
    public static ia1 createAdapter(Context context, int type) {
        if (na1.a()) {
            int index = type - 2;
            f_2 flag = null;
            if (index == 20 || index == 21) {
                flag = tn.e;
            } else {
                switch (index) {
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                        flag = tn.c;
                        break;
                    case 4:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        flag = tn.d;
                        break;
                    case 5:
                        flag = tn.b;
                        break;
                    default:
                        break;
                }
            }
            if (flag != null && ((Boolean) flag.g()).booleanValue()) {
                return new ja1(context, type);
            }
        }
        return new va1();
    }

    /**
     * Only a ja1 is configured: zzf, then i(value), then m(request.zzp) when la1.b accepts
     * request.zzp; anything else is returned unchanged.
     */
    public static ia1 createConfiguredAdapter(Context context, int type, int value, zzl request) {
        ia1 createAdapter = createAdapter(context, type);
        if (!(createAdapter instanceof ja1)) {
            return createAdapter;
        }
        createAdapter.zzf();
        createAdapter.i(value);
        if (la1.b(request.zzp)) {
            createAdapter.m(request.zzp);
        }
        return createAdapter;
    }

    public static ch1 selectEndpoint() {
        // wm.c4 is checked first, so when both are true s40.c wins; both false gives s40.e.
        return ((Boolean) zzay.zzc().a(wm.c4)).booleanValue() ? s40.c : ((Boolean) zzay.zzc().a(wm.b4)).booleanValue() ? s40.a : s40.e;
    }

    /**
     * True only for codes 3, 5, 6 and 7; e.g. 4 gives index 3 and false.
     */
    public static boolean isRetryableCode(int code) {
        int index = code - 1;
        return index == 2 || index == 4 || index == 5 || index == 6;
    }

    public static void addIfNotEmpty(List list, f_2 flag) {
        // TextUtils.isEmpty treats null as empty, so null values are skipped too.
        String str = (String) flag.g();
        if (!TextUtils.isEmpty(str)) {
            list.add(str);
        }
    }

    /**
     * The key is checked first, so when both are null the message reports the null key.
     */
    public static void requireEntryNonNull(Object key, Object value) {
        if (key == null) {
            String valueOf = String.valueOf(value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 31);
            sb.append("null key in entry: null=");
            sb.append(valueOf);
            throw new NullPointerException(sb.toString());
        } else if (value == null) {
            String keyText = String.valueOf(key);
            StringBuilder sb2 = new StringBuilder(keyText.length() + 33);
            sb2.append("null value in entry: ");
            sb2.append(keyText);
            sb2.append("=null");
            throw new NullPointerException(sb2.toString());
        }
    }

    /**
     * A failed compareAndSet is retried only while the field still holds expected (by reference);
     * once another value is seen it returns false.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // URL-safe output on one line without = padding. Null input returns null.
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
