/*
 * Function2 whose behaviour is chosen by caseIndex. Case 0 finds the next delimiter: it searches
 * the sequence from startIndex for any char in delimiters, honouring ignoreCase. Any other
 * caseIndex adds p2, a CoroutineContext.Element, to the CoroutineContext p1.
 */
package app.split;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import util.Preconditions;

public final class DelimitedSplitFunction extends Lambda implements Function2 {
   public final int caseIndex;
   public final Serializable delimiters;
   public final boolean ignoreCase;

   public DelimitedSplitFunction(Serializable delimiters, boolean ignoreCase, int caseIndex) {
      super(2);
      this.caseIndex = caseIndex;
      this.delimiters = delimiters;
      this.ignoreCase = ignoreCase;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (caseIndex) {
         case 0: {
            CharSequence sequence = (CharSequence) p1;
            int startIndex = ((Number) p2).intValue();
            Preconditions.checkParameterNotNull(sequence, "$this$$receiver");
            // In case 0, delimiters must be a char[], or this cast throws ClassCastException.
            char[] chars = (char[]) this.delimiters;
            int index = StringsKt.indexOfAny(sequence, chars, startIndex, ignoreCase);
            Pair match;
            // A null result tells the caller there are no more matches from this start index.
            if (index < 0) {
               match = null;
            } else {
               Integer start = index;
               // Every delimiter is one char, so the length is always 1; for example, delimiters
               // {','} on "a,b" from index 0 give Pair(1, 1).
               Integer length = 1;
               match = new Pair(start, length);
            }
            return match;
         }

         default:
            return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
      }
   }
}
