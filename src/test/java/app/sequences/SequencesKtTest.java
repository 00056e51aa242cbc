/*
 * Checks the sequence factories: a supplier-driven sequence stops at its first null and calls
 * nothing before hasNext. A second iteration and a null function are both refused, and an already
 * single-use sequence comes back unwrapped.
 */
package app.sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class SequencesKtTest {
    private static List<Object> toList(Sequence sequence) {
        List<Object> values = new ArrayList<>();
        sequence.iterator().forEachRemaining(values::add);
        return values;
    }

    @Test
    public void generateSequenceYieldsUntilNullOnce() {
        Iterator<Integer> source = Arrays.asList(1, 2, 3, null).iterator();
        // Four supplier calls give 1, 2, 3 and then the null that ends the sequence. A fifth call
        // would throw, and the drained source shows the null was read.
        Sequence sequence = SequencesKt.generateSequence(source::next);
        assertEquals(Arrays.asList(1, 2, 3), toList(sequence));
        assertFalse(source.hasNext());
        // toList already took the only iterator, so asking again must throw.
        assertThrows(IllegalStateException.class, sequence::iterator);
    }

    @Test
    public void generateSequenceIsLazyAndEmptyOnImmediateNull() {
        int[] calls = {0};
        Sequence sequence = SequencesKt.generateSequence(() -> {
            calls[0]++;
            return null;
        });
        Iterator iterator = sequence.iterator();
        // Getting the iterator by itself must not call the supplier.
        assertEquals(0, calls[0]);
        assertFalse(iterator.hasNext());
        assertEquals(1, calls[0]);
    }

    @Test
    public void constrainOnceDoesNotWrapTwice() {
        Sequence once = SequencesKt.constrainOnce(() -> Arrays.asList(1).iterator());
        assertSame(once, SequencesKt.constrainOnce(once));
    }

    @Test
    public void nullFunctionIsRefused() {
        assertThrows(NullPointerException.class, () -> SequencesKt.generateSequence(null));
    }
}
