// Stands in for Kotlin's empty list object (kotlin.collections.EmptyList) under the name the
// first-commit files use.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItemList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItemList() {}
}
