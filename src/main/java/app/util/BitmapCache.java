/*
 * Keeps a synchronized map from keys to references, storing and handing out values produced by
 * u6.g_2.b. getReference, put and replaceIfSame run entirely under the instance lock. remove holds
 * the lock only while taking the entry out of the map, then calls X and close on that reference
 * outside the lock. An entry whose reference fails u6.g_2.f0 at lookup is dropped and logged
 * instead of being returned.
 */
package app.util;

import java.util.HashMap;

public final class BitmapCache {
    public final HashMap mCache = new HashMap();

    public final synchronized u6.g_2 getReference(t4.c_2 key) {
        u6.g_2 reference = (u6.g_2)mCache.get(key);
        if (reference != null) {
            // The reference's own monitor is held across the f0 check and the b call, on top of
            // the cache lock.
            synchronized (reference) {
                if (u6.g_2.f0(reference)) {
                    return u6.g_2.b(reference);
                } else {
                    // Taking the entry out means later lookups for this key return null at once,
                    // without logging again.
                    mCache.remove(key);
                    qc.b_2.w(
                            BitmapCache.class,
                            "Found closed reference %d for key %s (%d)",
                            System.identityHashCode(reference),
                            key.b(),
                            System.identityHashCode(key)
                    );
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    public final void remove(t4.c_2 key) {
        u6.g_2 reference;
        synchronized (this) {
            reference = (u6.g_2)mCache.remove((Object)key);
        }
        if (reference == null) {
            return;
        }
        // close sits in finally, so it still runs when X throws.
        try {
            reference.X();
        } finally {
            reference.close();
        }
    }

    public final synchronized void put(t4.c_2 key, u6.g_2 value) {
        key.getClass();
        com.facebook.imagepipeline.nativecode.c_2.e(u6.g_2.f0(value));
        // The map keeps u6.g_2.b(value) rather than value itself. The reference it replaces goes
        // to u6.g_2.d, and that is null when the key was new.
        u6.g_2.d((u6.g_2)mCache.put(key, u6.g_2.b(value)));
        countEntries();
    }

    public final synchronized void countEntries() {
        mCache.size();
    }

    // Drops the entry for key only while it still holds the same bitmap as hitReference.
    public final synchronized void replaceIfSame(
            t4.c_2 key,
            u6.g_2 hitReference
    ) {
        key.getClass();
        hitReference.getClass();
        com.facebook.imagepipeline.nativecode.c_2.e(
                u6.g_2.f0(hitReference)
        );
        u6.g_2 existingReference = (u6.g_2)mCache.get(key);

        if (existingReference == null) {
            return;
        } else {
            c5.b_2 existingBitmap =
                    existingReference.s();
            c5.b_2 hitBitmap =
                    hitReference.s();
            // Example: both s() results report R() of 7, so the entry is removed. With 7 and 9, or
            // with either s() result null, the map is left unchanged.
            boolean removed = false;
            try {
                if (existingBitmap != null && hitBitmap != null) {
                    int existingId = existingBitmap.R();
                    int hitId = hitBitmap.R();
                    if (existingId == hitId) {
                        mCache.remove(key);
                        removed = true;
                    }
                }
            } finally {
                c5.b_2.J(hitBitmap);
                c5.b_2.J(existingBitmap);
                u6.g_2.d(existingReference);
            }
            if (removed) {
                countEntries();
            }
        }
    }
}
