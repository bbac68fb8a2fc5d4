/*
 * Implements many callback interfaces in one class whose methods mostly do nothing, return a
 * constant or only check an argument. It also holds shared static instances and a lazily created
 * singleton. The working paths are byte-level percent escaping and unescaping, registration of vd
 * encoders for pairs of classes, copying an okhttp ResponseBody into memory, and turning an
 * IBinder into a u1_2. Null-argument failures go through throwNotNullArgument, which picks names
 * for its message from an int code. All fields are static, so every instance behaves alike.
 */
package app.util;

import android.os.IBinder;
import android.os.IInterface;

import androidx.appcompat.widget.n4_2;

import com.google.android.gms.internal.ads.zzcac;
import com.google.android.gms.internal.measurement.zzoj;

import gb.n2_2;
import gb.p2_2;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import ji.d1_2;

import l3.d0_2;

import okhttp3.ResponseBody;

import p9.u1_2;

import vd.a1_2;
import vd.b1_2;
import vd.c0_2;
import vd.c1_2;
import vd.e1_2;
import vd.f1_2;
import vd.g1_2;
import vd.h1_2;
import vd.i1_2;
import vd.j1_2;
import vd.k1_2;
import vd.l1_2;
import vd.m1_2;
import vd.n1_2;
import vd.o1_2;
import vd.p1_2;
import vd.q1_2;
import vd.r1_2;
import vd.w0_2;
import vd.w_2;
import vd.x0_2;
import vd.x_2;
import vd.y0_2;
import vd.y_2;
import vd.z0;
import vd.z_2;

public final class Codecs implements n_2, el.c_2, n2_2, me.a_2, d1_2, d0_2, nm.q_2, zzcac, qm.s_2, sn.l_2, nd.g_2, je.a_2, y5.b_2 {
    /**
     * Static instances are created when the class loads; getInstance never returns any of them,
     * only its own lazily created one.
     */
    public static final Codecs handlerB = new Codecs();
    public static final Codecs handlerC = new Codecs();
    public static final Codecs handlerD = new Codecs();
    public static final Codecs handlerE = new Codecs();
    /**
     * Uppercase hex digits indexed by a 4-bit nibble value, 0 to 15, for percentEncode.
     */
    public static final byte[] HEX_DIGITS = {
            (byte)'0',
            (byte)'1',
            (byte)'2',
            (byte)'3',
            (byte)'4',
            (byte)'5',
            (byte)'6',
            (byte)'7',
            (byte)'8',
            (byte)'9',
            (byte)'A',
            (byte)'B',
            (byte)'C',
            (byte)'D',
            (byte)'E',
            (byte)'F'
    };
    public static final Codecs handlerR = new Codecs();

    public static synchronized Codecs getInstance() {
        if (instance == null) {
            instance = new Codecs();
        }
        return instance;
    }

    public Codecs() {
    }

    public Codecs(int variant) {
    }

    /**
     * Never returns. Code 1 names unresolvedSuperClasses and any other code names descriptor; code
     * 2 names reportCannotInferVisibility and any other code names reportIncompleteHierarchy. So 0
     * reports descriptor in reportIncompleteHierarchy, and 2 reports descriptor in
     * reportCannotInferVisibility.
     */
    public static void throwNotNullArgument(int param) {
        throw new IllegalArgumentException(
                String.format(
                        "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                        new Object[]{
                                param != 1 ? "descriptor" : "unresolvedSuperClasses",
                                "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                                param != 2 ? "reportIncompleteHierarchy" : "reportCannotInferVisibility"
                        }
                )
        );
    }

    public static final Codecs handlerY = new Codecs();
    public static final Codecs handlerZ = new Codecs();

    @Override
    public void configure(je.b_2 handler) {
        // Each vd encoder object is registered under exactly two classes, giving 22 encoders for
        // 44 classes.
        handler.registerEncoder(r1_2.class, vd.d_2.a);
        handler.registerEncoder(w_2.class, vd.d_2.a);
        handler.registerEncoder(q1_2.class, vd.j_2.a);
        handler.registerEncoder(c0_2.class, vd.j_2.a);
        handler.registerEncoder(c1_2.class, vd.g_2.a);
        handler.registerEncoder(vd.d0_2.class, vd.g_2.a);
        handler.registerEncoder(b1_2.class, vd.h_2.a);
        handler.registerEncoder(vd.e0_2.class, vd.h_2.a);
        handler.registerEncoder(p1_2.class, vd.v.a);
        handler.registerEncoder(vd.r0_2.class, vd.v.a);
        handler.registerEncoder(o1_2.class, vd.u_2.a);
        handler.registerEncoder(vd.q0_2.class, vd.u_2.a);
        handler.registerEncoder(vd.d1_2.class, vd.i_2.a);
        handler.registerEncoder(vd.f0_2.class, vd.i_2.a);
        handler.registerEncoder(n1_2.class, vd.s_2.a);
        handler.registerEncoder(vd.g0_2.class, vd.s_2.a);
        handler.registerEncoder(k1_2.class, vd.k_2.a);
        handler.registerEncoder(vd.h0_2.class, vd.k_2.a);
        handler.registerEncoder(j1_2.class, vd.m_2.a);
        handler.registerEncoder(vd.i0_2.class, vd.m_2.a);
        handler.registerEncoder(i1_2.class, vd.p_2.a);
        handler.registerEncoder(vd.m0_2.class, vd.p_2.a);
        handler.registerEncoder(h1_2.class, vd.q_2.a);
        handler.registerEncoder(vd.n0_2.class, vd.q_2.a);
        handler.registerEncoder(f1_2.class, vd.n_2.a);
        handler.registerEncoder(vd.k0_2.class, vd.n_2.a);
        handler.registerEncoder(x0_2.class, vd.b_2.a);
        handler.registerEncoder(x_2.class, vd.b_2.a);
        handler.registerEncoder(w0_2.class, vd.a_2.a);
        handler.registerEncoder(y_2.class, vd.a_2.a);
        handler.registerEncoder(g1_2.class, vd.o_2.a);
        handler.registerEncoder(vd.l0_2.class, vd.o_2.a);
        handler.registerEncoder(e1_2.class, vd.l_2.a);
        handler.registerEncoder(vd.j0_2.class, vd.l_2.a);
        handler.registerEncoder(y0_2.class, vd.c_2.a);
        handler.registerEncoder(z_2.class, vd.c_2.a);
        handler.registerEncoder(l1_2.class, vd.r_2.a);
        handler.registerEncoder(vd.o0_2.class, vd.r_2.a);
        handler.registerEncoder(m1_2.class, vd.t_2.a);
        handler.registerEncoder(vd.p0_2.class, vd.t_2.a);
        handler.registerEncoder(a1_2.class, vd.e_2.a);
        handler.registerEncoder(vd.a0_2.class, vd.e_2.a);
        handler.registerEncoder(z0.class, vd.f_2.a);
        handler.registerEncoder(vd.b0_2.class, vd.f_2.a);
    }

    @Override
    public Object measureScaled(m3.b_2 drawable, float scale) throws m3.a_2 {
        // Math.round on a float gives an int, which is boxed into the returned Object. For
        // example, a measured 10 at scale 1.25 is 12.5, which rounds to 13.
        return Math.round(l3.n_2.d(drawable) * scale);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void reportIncompleteHierarchy(fl.b_2 descriptor, ArrayList unresolvedSuperClasses) {
        // unresolvedSuperClasses is never read; only a null descriptor throws.
        if (descriptor == null) {
            throwNotNullArgument(0);
            // Unreachable because throwNotNullArgument always throws; it lets the compiler treat
            // the branch as ending.
            throw null;
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean containsEntry(int entryIndex) {
        // No entries are ever held: containsEntry reports absence, getReferenceAt returns null,
        // and clear, lock and unlock do nothing.
        return false;
    }

    @Override
    public c5.b_2 getReferenceAt(int entryIndex) {
        return null;
    }

    @Override
    public boolean isValidMap(LinkedHashMap map) {
        // Accepts any map, including an empty one, without reading it.
        return true;
    }

    @Override
    public void onBitmapRemoved(int entryIndex, c5.b_2 bitmapReference) {
        va.a_2.i(bitmapReference, "bitmapReference");
    }

    @Override
    public c5.b_2 getFallbackReference() {
        return null;
    }

    @Override
    public void onBitmapAdded(int entryIndex, c5.b_2 bitmapReference) {
        va.a_2.i(bitmapReference, "bitmapReference");
    }

    public static Codecs instance;

    @Override
    public void validateArgument(cl.d_2 argument) {
        if (argument == null) {
            throwNotNullArgument(2);
            throw null;
        }
    }

    @Override
    public byte[] percentEncode(Serializable serializable) {
        // The bytes come from wc.d_2.b. The first loop only looks for a byte that needs escaping,
        // and when it finds none the original array is returned untouched.
        byte[] bytes = ((String) serializable).getBytes(wc.d_2.b);
        int i = 0;
        int size = bytes.length;
        byte b;
        int count;
        while (true) {
            if (i >= size) {
                break;
            }
            b = bytes[i];
            // A byte stays literal only when 32 <= b < 126 and it is not '%'. So '~', DEL, control
            // bytes and every byte at or above 0x80, which Java sees as negative, are escaped.
            count = b >= 32 && b < 126 && b != '%' ? 0 : 1;
            if (count != 0) {
                // Sized for the worst case: the i clean bytes copied as they are, plus three
                // output bytes for each remaining one. For "a%b", i is 1 and the buffer holds 7,
                // of which 5 are used ("a%25b"); copyOf trims the rest.
                byte[] buffer = new byte[(size - i) * 3 + i];
                if (i != 0) {
                    System.arraycopy(bytes, 0, buffer, 0, i);
                }
                int j = i;
                while (i < size) {
                    b = bytes[i];
                    count = b >= 32 && b < 126 && b != '%' ? 0 : 1;
                    if (count != 0) {
                        buffer[j] = (byte) '%';
                        // The mask after the sign-extending shift recovers the high nibble of
                        // negative bytes: 0xC3 is -61, -61 >> 4 is -4, and -4 & 15 is 12, giving
                        // "%C3".
                        buffer[j + 1] = HEX_DIGITS[b >> 4 & 15];
                        buffer[j + 2] = HEX_DIGITS[b & 15];
                        j += 3;
                    } else {
                        buffer[j] = (byte) b;
                        j++;
                    }
                    i++;
                }
                return Arrays.copyOf(buffer, j);
            }
            i++;
        }
        return bytes;
    }

    @Override
    public void lock() {
    }

    public static final Codecs handlerA = new Codecs();
    public static final Codecs handlerBB = new Codecs();

    @Override
    public boolean checkClassDescriptor(pm.j_2 classDescriptor, pm.s_2 classifierUsageChecker) {
        // Passes classDescriptor to va.a_2.i, then accepts it whatever classifierUsageChecker
        // holds.
        va.a_2.i(classDescriptor, "classDescriptor");
        return true;
    }

    @Override
    public Object copyResponseBody(Object responseBody) {
        ResponseBody originalBody = (ResponseBody)responseBody;
        // Reads the whole body into memory so the copy stays readable after the original is closed.
        try {
            nn.i_2 buffer = new nn.i_2();
            originalBody.source().l(buffer);
            Object copy = ResponseBody.create(originalBody.contentType(), originalBody.contentLength(), buffer);
            return copy;
        } finally {
            // Closing in finally releases the original even when reading throws. The copy keeps
            // the original's content type and declared length.
            originalBody.close();
        }
    }

    @Override
    public void unlock() {
    }

    @Override
    public Object createAdapter(n4_2 helper) {
        return new wf.b_2((wf.a_2)helper.a(wf.a_2.class), 0);
    }

    @Override
    public c5.b_2 getDefaultReference() {
        return null;
    }

    @Override
    public Object percentDecode(byte[] bytes) {
        int i = 0;
        int size = bytes.length;
        byte b;
        boolean count;
        while (true) {
            if (i >= size) {
                break;
            }
            count = true;
            b = bytes[i];
            // Decoding starts at the first byte outside 32 to 125, or at the first '%' with at
            // least two bytes after it. A '%' in the last two positions passes as plain text.
            if (b >= '\u0020' && b < '~' && (b != '%' || (i + 2 >= bytes.length))) {
                i++;
            } else {
                count = false;
            }
            if (!count) {
                // Decoding never lengthens the input, so a buffer of the input length is enough;
                // position() marks how much was written.
                ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
                for (i = 0; i < bytes.length; i++) {
                    // Example: "a%41b" becomes a, 0x41, b. When the two bytes after '%' are not
                    // hex, only the '%' is copied and the loop goes on with those bytes as
                    // ordinary input.
                    if ((bytes[i] == '%') && (i + 2 < bytes.length)) {
                        try {
                            String decoded = new String(bytes, i + 1, 2, wc.d_2.a);
                            buffer.put((byte) Integer.parseInt(decoded, 16));
                            i += 2;
                        } catch (NumberFormatException e) {
                            buffer.put(bytes[i]);
                        }
                    } else {
                        buffer.put(bytes[i]);
                    }
                }
                // Decoded bytes are read back as text with wc.d_2.b, the charset percentEncode
                // uses.
                return new String(buffer.array(), 0, buffer.position(), wc.d_2.b);
            }
        }
        // Reached only when nothing needs decoding. The hibyte-0 String constructor maps each
        // byte, all in 32 to 125 here, to the char with the same code.
        return new String(bytes, 0);
    }

    @Override
    public Object zza() {
        // Reads p2_2.a so that p2_2 is initialized first.
        List preloaded = p2_2.a;
        return zzoj.zzo();
    }

    @Override
    public Object zza(Object iBinder) {
        u1_2 creator;
        // A null binder yields null. Otherwise a local object that already is a u1_2 is returned
        // as it is, and any other binder is wrapped in a new u1_2.
        if (iBinder == null) {
            creator = null;
        } else {
            final String str = "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator";
            final IInterface interface1 = ((IBinder)iBinder).queryLocalInterface(str);
            final boolean b = interface1 instanceof u1_2;
            creator = b ? (u1_2)interface1 : new u1_2((IBinder)iBinder);
        }
        return creator;
    }

    public static final Codecs handlerCC = new Codecs();
}
