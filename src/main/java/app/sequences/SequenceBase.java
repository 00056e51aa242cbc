/*
 * Declares an empty public abstract class with no members.
 */
package app.sequences;

public abstract class SequenceBase {}
