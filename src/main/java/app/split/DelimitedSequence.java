/*
 * Kotlin Sequence that holds an input, a start index, a limit and a next-match function. The
 * constructor scans nothing: each iterator() call hands this object to a new DelimitedIterator.
 */
package app.split;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

import util.Preconditions;

public final class DelimitedSequence implements Sequence {

   public final CharSequence input;
   public final int startIndex;
   public final int limit;
   public final Function2 getNextMatch;


   public DelimitedSequence(CharSequence input, int startIndex, int limit, DelimitedSplitFunction getNextMatch) {
      Preconditions.checkParameterNotNull(input, "input");
      this.input = input;
      this.startIndex = startIndex;
      this.limit = limit;
      this.getNextMatch = getNextMatch;
   }

   @Override
   public final Iterator iterator() {
      return new DelimitedIterator(this);
   }
}
