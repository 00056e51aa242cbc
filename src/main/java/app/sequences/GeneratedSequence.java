/*
 * Yields values on demand: the nullary function gives the first, the unary function derives each
 * later one from the previous, and null ends the run. hasNext and next both call compute, which
 * caches one value until next clears the ready flag, and each iterator restarts from the nullary
 * function.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import functions.NullaryFunction;
import functions.UnaryFunction;

/**
 * Gives initial.invoke(), then next.invoke(previous) at each step, and ends at the first null.
 * Each value is computed only when it is asked for.
 */
final class GeneratedSequence implements Sequence {
    private final NullaryFunction initial;
    private final UnaryFunction next;

    GeneratedSequence(NullaryFunction initial, UnaryFunction next) {
        this.initial = initial;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object item;
            private boolean started;
            private boolean ready;

            private void compute() {
                if (!ready) {
                    // Only a successful next clears ready, so once null is cached, later hasNext
                    // calls return false without invoking either function again.
                    item = !started ? initial.invoke() : item == null ? null : next.invoke(item);
                    started = true;
                    ready = true;
                }
            }

            @Override
            public boolean hasNext() {
                compute();
                return item != null;
            }

            @Override
            public Object next() {
                compute();
                if (item == null) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return item;
            }
        };
    }
}
