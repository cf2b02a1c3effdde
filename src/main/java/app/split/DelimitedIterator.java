/*
 * Walks a string from a clamped start index and yields the range before each match. It then yields
 * the remainder as the last range. Each range is computed lazily by calcNext, once hasNext finds
 * nextState at -1.
 */
package app.split;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * The ranges between the matches of a DelimitedSequence, as Kotlin's DelimitedRangesSequence
 * iterates them; limit 0 means no limit.
 */
public final class DelimitedIterator implements Iterator<IntRange> {
    private final DelimitedSequence sequence;
    // -1 next not computed yet, 0 done, 1 nextItem ready
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    public DelimitedIterator(DelimitedSequence sequence) {
        this.sequence = sequence;
        // The start is clamped into [0, length]. For example, -5 becomes 0, and 20 on a
        // 10-character input becomes 10.
        currentStartIndex = Math.min(Math.max(sequence.startIndex, 0), sequence.input.length());
        nextSearchIndex = currentStartIndex;
    }

    private void calcNext() {
        int length = sequence.input.length();
        // A negative search index means the last range has already been produced.
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        Pair match = null;
        // counter counts the ranges produced. With limit 3, the third call skips the search and
        // takes the rest. After an empty match at the end, nextSearchIndex is length+1 and no
        // search is made.
        if (!(sequence.limit > 0 && ++counter >= sequence.limit) && nextSearchIndex <= length) {
            match = (Pair) sequence.getNextMatch.invoke(sequence.input, nextSearchIndex);
        }
        if (match == null) {
            // The remainder may be empty. Splitting "a," on "," gives 0..0, then 2..1.
            nextItem = new IntRange(currentStartIndex, length - 1);
            nextSearchIndex = -1;
        } else {
            int index = (Integer) match.getFirst();
            int matchLength = (Integer) match.getSecond();
            nextItem = new IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + matchLength;
            // An empty match moves the search on by one so it cannot match the same spot again. An
            // empty match at 3 ends the range at 2, starts the next range at 3 and searches from
            // 4.
            nextSearchIndex = currentStartIndex + (matchLength == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        // Resetting to -1 makes the next hasNext compute a fresh range.
        nextItem = null;
        nextState = -1;
        return result;
    }
}
