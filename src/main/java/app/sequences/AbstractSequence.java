/*
 * Declares an abstract class that adds nothing to SequenceBase and cannot be instantiated itself.
 */
package app.sequences;

public abstract class AbstractSequence extends SequenceBase {}
