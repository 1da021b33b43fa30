/*
 * Holds the open sources of one DiskLruCache entry together with its name and length. Closing the
 * list passes each EntrySource to SocketCloser.closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

public final class CloseableEntryList implements Closeable {
   public final DiskLruCache owner;
   public final String name;
   public final long length;
   public final ArrayList entries;

   public CloseableEntryList(DiskLruCache owner, String name, long length, ArrayList entries, long[] lengths) {
      this.owner = owner;
      this.name = name;
      this.length = length;
      this.entries = entries;
   }

   @Override
   public final void close() {
      // Goes through the sources in list order and does not clear the list, so a second close
      // repeats every call.
      Iterator sources = this.entries.iterator();

      while(sources.hasNext()) {
         SocketCloser.closeQuietly((EntrySource)sources.next());
      }

   }
}
