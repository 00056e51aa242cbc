/*
 * Declares an interface whose single method returns a raw, untyped Iterator.
 */
package app.sequences;

import java.util.Iterator;

public interface Sequence {

    Iterator iterator();
}
