/*
 * Wraps sequences. constrainOnce puts a Sequence inside a OnceSequence, and generateSequence
 * builds a GeneratedSequence from a no-argument function and then passes it through constrainOnce.
 */
package app.sequences;

import internal.Preconditions;
import internal.LambdaBase;
import functions.NullaryFunction;
import functions.UnaryFunction;

abstract class SequencesKt extends SequenceOps {

    public static final Sequence constrainOnce(Sequence receiver) {
        Preconditions.checkParameter(receiver, "<this>");
        // An input that is already a OnceSequence is returned as it is, so repeated calls never
        // stack wrappers.
        return receiver instanceof OnceSequence
                ? receiver
                : new OnceSequence(receiver);
    }

    public static Sequence generateSequence(NullaryFunction nextFunction) {
        Preconditions.checkParameter(nextFunction, "nextFunction");
        // Ignores its argument apart from the parameter check and returns a fresh nextFunction
        // call, so the value passed in has no effect on the value returned.
        final class NextValueFunction extends LambdaBase implements UnaryFunction {
            NextValueFunction() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                Preconditions.checkParameter(object, "it");
                return nextFunction.invoke();
            }
        }
        return SequencesKt.constrainOnce(new GeneratedSequence(nextFunction, new NextValueFunction()));
    }
}
