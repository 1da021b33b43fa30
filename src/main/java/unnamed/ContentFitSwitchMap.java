/*
 * Maps each ContentFit constant's ordinal to a small case number so switch statements can branch
 * on ContentFit: CONTAIN is 1, FILL 2 and COVER 3. Any other ordinal stays 0.
 */
package unnamed;

import expo.modules.video.enums.ContentFit;

public abstract class ContentFitSwitchMap {
   public static final int[] $SwitchMap$expo$modules$video$enums$ContentFit;

   static {
      int[] ordinals = new int[ContentFit.values().length];
      // Each lookup is guarded so that a constant missing at runtime, which raises
      // NoSuchFieldError, leaves its slot at 0 instead of failing class initialization.
      try {
         ordinals[ContentFit.CONTAIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ContentFit.FILL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ContentFit.COVER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$expo$modules$video$enums$ContentFit = ordinals;
   }
}
