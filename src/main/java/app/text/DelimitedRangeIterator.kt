package app.text

/**
 * An iterator for contiguous ranges in char sequences split by delimiters.
 * @param sequence The delimited sequence that supplies the input, the start index, the maximum number of ranges
 * (or non-positive for no limit) and the function that finds the next match as its index and length.
 */
internal class DelimitedRangeIterator(private val sequence: DelimitedRangesSequence) : Iterator<IntRange> {
    // State: -2 means nextRange was not yet calculated, 0 means no more ranges, 1 means nextRange is ready.
    private var state = -2
    private var currentStart: Int
    private var nextRange: IntRange? = null
    private var nextSearchIndex: Int
    private var matchCount = 0

    init {
        val len = sequence.input.length
        // Clamp the start into 0..length, so a negative start begins at 0 and an overshooting one
        // yields only an empty final range.
        currentStart = sequence.startIndex.coerceIn(0..len)
        nextSearchIndex = currentStart
    }

    private fun computeNext() {
        // A negative search index means the final range was already produced.
        if (nextSearchIndex < 0) {
            state = 0
            nextRange = null
            return
        }

        val input = sequence.input
        val len = input.length

        // matchCount only grows when a limit is set; once limit ranges would be reached, the rest
        // of the input becomes the last range.
        if (sequence.limit > 0 && ++matchCount >= sequence.limit || nextSearchIndex > len) {
            nextRange = currentStart..input.lastIndex
            nextSearchIndex = -1
            state = 1
        } else {
            val match = sequence.getNextMatch(input, nextSearchIndex)

            if (match != null) {
                val (index, length) = match
                nextRange = currentStart until index
                currentStart = index + length
                // An empty match would be found again at the same index, so the search moves one
                // past it.
                nextSearchIndex = currentStart + if (length == 0) 1 else 0
            } else {
                nextRange = currentStart..input.lastIndex
                nextSearchIndex = -1
            }

            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -2) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -2) computeNext()
        if (state == 0) throw NoSuchElementException()
        // nextRange is never null while state is 1.
        val range = nextRange as IntRange
        nextRange = null
        state = -2
        return range
    }
}
