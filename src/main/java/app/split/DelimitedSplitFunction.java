package app.split;

import context.ContextElement;
import context.ExecutionContext;

import core.ValuePair;

import java.io.Serializable;

import function.TwoArgFunction;

import lambda.LambdaBase;

import util.Preconditions;

/**
 * One lambda class serving two behaviours, chosen by caseIndex; delimiters must be a char array
 * when caseIndex is 0.
 */
public final class DelimitedSplitFunction extends LambdaBase implements TwoArgFunction {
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
            char[] chars = (char[]) this.delimiters;
            int index = TextSearch.indexOfAny(startIndex, sequence, ignoreCase, chars);
            ValuePair match;
            // A negative index means no delimiter remains, and null tells the caller to stop
            // splitting.
            if (index < 0) {
               match = null;
            } else {
               // Each match is a single character, so for "a,b" from 0 with ',' the pair is (1,
               // 1).
               Integer start = index;
               Integer length = 1;
               match = new ValuePair(start, length);
            }
            return match;
         }

         // Any caseIndex other than 0 treats the arguments as a context and an element and returns
         // their combination.
         default:
            return ((ExecutionContext) p1).plus((ContextElement) p2);
      }
   }
}
