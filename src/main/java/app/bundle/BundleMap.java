/*
 * Copies a map of keys to values into the owned HashMap. Only nulls, boxed scalars, Strings and
 * arrays of those are accepted, and primitive arrays are boxed on the way in so every stored array
 * is an object array. putAll checks each value's exact class and rejects anything else with an
 * IllegalArgumentException. The constructors start with an empty map or, from a set of BundleEntry
 * objects, seed it from their callbacks.
 */
package app.bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import config.Constants;

public final class BundleMap {

    /**
     * Raw HashMap that every method writes into; putAll adds to it without clearing it, so a key
     * given again overwrites its earlier value.
     */
    public final HashMap map;

    public BundleMap() {
        map = new HashMap();
    }

    public void putAll(HashMap newMap) {
        // Entries are read in the source map's iteration order; if one value has an unsupported
        // type the exception stops the loop, and entries already copied stay in the map.
        for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) newMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // A null value is kept as an explicit null mapping rather than skipped, so containsKey
            // still reports the key.
            if (value == null) {
                map.put(key, null);
                continue;
            }
            Class<?> valueType = value.getClass();
            // Types are compared with ==, so only these exact classes pass; for example a Short, a
            // Character or a short[] reaches the final else and is rejected.
            boolean isScalar = valueType==Boolean.class || valueType==Byte.class || valueType==Integer.class
                    || valueType==Long.class || valueType==Float.class || valueType==Double.class || valueType==String.class;
            boolean isArray = valueType==Boolean[].class || valueType==Byte[].class || valueType==Integer[].class
                    || valueType==Long[].class || valueType==Float[].class || valueType==Double[].class || valueType==String[].class;
            // primitive arrays are stored as boxed arrays
            if (isScalar || isArray) {
                map.put(key, value);
            } else if (valueType==boolean[].class) {
                boolean[] array = (boolean[]) value;
                String tag = Constants.TAG;
                Boolean[] array2 = new Boolean[array.length];
                for (int i = 0; i < array.length; i += 1) {
                    array2[i] = array[i];
                }
                map.put(key, array2);
            } else if (valueType==byte[].class) {
                byte[] array = (byte[]) value;
                String tag = Constants.TAG;
                Byte[] array2 = new Byte[array.length];
                for (int i = 0; i < array.length; i += 1) {
                    array2[i] = array[i];
                }
                map.put(key, array2);
            } else if (valueType==int[].class) {
                int[] array = (int[]) value;
                String tag = Constants.TAG;
                Integer[] array2 = new Integer[array.length];
                for (int i = 0; i < array.length; i += 1) {
                    array2[i] = array[i];
                }
                map.put(key, array2);
            } else if (valueType==long[].class) {
                long[] array = (long[]) value;
                String tag = Constants.TAG;
                Long[] array2 = new Long[array.length];
                for (int i = 0; i < array.length; i += 1) {
                    array2[i] = array[i];
                }
                map.put(key, array2);
            } else if (valueType==float[].class) {
                float[] array = (float[]) value;
                String tag = Constants.TAG;
                Float[] array2 = new Float[array.length];
                for (int i = 0; i < array.length; i += 1) {
                    array2[i] = array[i];
                }
                map.put(key, array2);
            } else if (valueType==double[].class) {
                double[] array = (double[]) value;
                String tag = Constants.TAG;
                Double[] array2 = new Double[array.length];
                for (int i = 0; i < array.length; i += 1) {
                    array2[i] = array[i];
                }
                map.put(key, array2);
            } else {
                throw new IllegalArgumentException(String.format("Key %s has invalid type %s", new Object[]{key, valueType}));
            }
        }
    }

    public BundleMap(int indexedSetId) {
        if (indexedSetId != 2) {
            this.map = new HashMap();
        } else {
            this.map = new HashMap();
        }
    }

    /**
     * Every entry is stored under the same key, BundleKey.class, so each put replaces the previous
     * one; the map ends with at most one mapping, holding the value of whichever entry the set
     * yields last, and an empty set gives an empty map.
     */
    public BundleMap(Set entries) {
        HashMap map = new HashMap();
        for (BundleEntry o : (Set<BundleEntry>) entries) {
            // Dereferences the element, so a null entry in the set fails here with a
            // NullPointerException.
            o.getClass();
            map.put(BundleKey.class, o.value);
        }
        this.map = map;
    }
}
