// Stand-in: a function applied to a future's value (androidx.arch Function).
package unnamed;

public interface Transformer {
    Object apply(Object input);
}
