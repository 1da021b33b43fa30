// Stand-in for the Expo modules API's EitherOfThree (not served by a registry): Either over three
// types.
package expo.modules.kotlin.types;

public class EitherOfThree extends Either {
    public EitherOfThree(Object value, Class<?> first, Class<?> second, Class<?> third) {
        super(value, first, second, third);
    }
}
