package app.text

/**
 * The input, start index, range limit (non-positive for none) and next-match function that a
 * [DelimitedRangeIterator] walks.
 */
internal class DelimitedRangesSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
)
