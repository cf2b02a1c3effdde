package app.split;

import java.util.Iterator;

import function.TwoArgFunction;

import sequence.ItemSequence;

import util.Preconditions;

/**
 * Lazily splits the input from startIndex, asking getNextMatch for each next delimiter position;
 * iteration state lives in the iterator, so each iterator starts over.
 */
public final class DelimitedSequence implements ItemSequence {

   public final CharSequence input;
   public final int startIndex;
   public final int limit;
   public final TwoArgFunction getNextMatch;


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
