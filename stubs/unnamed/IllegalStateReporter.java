// Stands for two things under one name: Compose's SelectionAdjustment (used as a type), and the
// Kotlin compiler's "no when branch matched" failure.
package unnamed;

class IllegalStateReporter {
    static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
