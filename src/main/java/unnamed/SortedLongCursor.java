/*
 * Yields the values of a long iterator in ascending order. The first computeNext drains the source
 * into an array and sorts it, and each call then advances position by one.
 */
package unnamed;

import java.util.Arrays;

public class SortedLongCursor extends LookaheadIterators.LongLookahead {

   private final PrimitiveIterators.LongIterator source;
   private long[] sorted;
   private int position;

   public SortedLongCursor(PrimitiveIterators.LongIterator spectrumEntries) {
      super();
      source = spectrumEntries;
      position = 0;
   }

   @Override
   public void computeNext() {
      // Collect and sort all values on the first call
      if (!initialized) {
         sorted = IteratorArrays.toLongArray(source);
         Arrays.sort(sorted);
      }
      int c = position;
      long[] s = sorted;
      // Example: for a source of 5, 1, 3, the sorted array [1, 3, 5] yields 1, 3 and 5; the fourth
      // call finds position 3 equal to the length and sets hasNext false.
      if (c < s.length) {
         position = c + 1;
         next = s[c];
         hasNext = true;
      } else
         hasNext = false;
   }
}
