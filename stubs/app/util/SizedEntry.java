// Stand-in for the cache entry of the image library copy whose size the app's merged measurer reads, under the name
// that copy uses. Only the field read.
package app.util;

public class SizedEntry {
    public int size;
}
