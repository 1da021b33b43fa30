package unnamed;

import kotlin.jvm.functions.Function1;

/** Keeps the target keys whose target is installed (the int is the merged-lambda kind; 7 is this one). */
public final class ResolverFilter implements Function1<String, Boolean> {
    private final ShareTargetResolver resolver;

    public ResolverFilter(int kind, ShareTargetResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Boolean invoke(String targetKey) {
        return resolver.isInstalled(targetKey);
    }
}
