// Stand-in for expo-media-library's asset query (not served by a registry): U0 the where
// clauses, V0 their bound values, W0 the sort order, X0 the limit and Y0 the offset.
package expo.modules.medialibrary.next.objects.query;

import java.util.ArrayList;
import java.util.List;

import expo.modules.medialibrary.next.records.SortDescriptor;

public final class Query {
    public final List<String> U0 = new ArrayList<>();
    public final List<String> V0 = new ArrayList<>();
    public final List<SortDescriptor> W0 = new ArrayList<>();
    public int X0 = -1;
    public int Y0 = 0;
}
