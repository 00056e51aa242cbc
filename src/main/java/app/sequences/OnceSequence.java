package app.sequences;

import java.util.Iterator;

/**
 * Hands out the wrapped sequence's iterator once; a second iteration is refused.
 */
final class OnceSequence implements Sequence {
    private Sequence sequence;

    OnceSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        Sequence wrapped = sequence;
        if (wrapped == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        // The field is cleared before iterating, so a second call throws even if the first
        // iterator was never used.
        sequence = null;
        return wrapped.iterator();
    }
}
