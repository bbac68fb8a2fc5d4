/*
 * Finds the next delimiter at or after a start index as an index-and-length pair, or null if none;
 * mode 0 searches a char array, mode 1 a string list.
 */
package app.text

class IndexOfAnyFunction(
    private val delimitersMode: Int,
    private val delimiters: Any?,
    private val ignoreCase: Boolean
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? =
        when (delimitersMode) {
            0, 1 -> findNextMatch(first as CharSequence, (second as Number).toInt())
            else -> (first as ik.h_2).J(second as ik.f_2)
        }

    fun findNextMatch(sequence: CharSequence, start: Int): Pair<Int, Int>? {
        if (delimitersMode == 0) {
            val index = sequence.indexOfAny(delimiters as CharArray, start, ignoreCase)
            // A char delimiter always spans one character.
            return if (index < 0) null else index to 1
        }

        val stringsOrRegex = delimiters as List<String>
        if (!ignoreCase && stringsOrRegex.size == 1) { // check if we are able and allowed to use indexOf fast path
            val delimiter = stringsOrRegex.single()
            val index = sequence.indexOf(string = delimiter, startIndex = start)
            return if (index < 0) null else index to delimiter.length
        }

        // The range includes length so an empty delimiter can still match at the end.
        val indices = start.coerceAtLeast(0)..sequence.length
        for (index in indices) {
            // List order decides ties: with "a" before "ab", only one character matches.
            val match = stringsOrRegex.firstOrNull { it.regionMatches(0, sequence, index, it.length, ignoreCase) }
            if (match != null) return index to match.length
        }
        return null
    }
}
