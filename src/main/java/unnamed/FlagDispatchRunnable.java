/*
 * Runnable that defers one of three DispatchCallbacks actions on a fixed target, chosen by two
 * flags set at construction.
 */
package unnamed;

public final class FlagDispatchRunnable implements Runnable {
   public final DispatchTarget target;
   public final boolean useFirstAction;
   public final DispatchCallbacks action;
   public final boolean useSecondAction;

   public FlagDispatchRunnable(DispatchTarget target, boolean useFirstAction, DispatchCallbacks action, boolean useSecondAction) {
      this.target = target;
      this.useFirstAction = useFirstAction;
      this.action = action;
      this.useSecondAction = useSecondAction;
   }

   @Override
   public final void run() {
      // useFirstAction takes precedence when both flags are true. runDefaultAction runs only when
      // both are false.
      if (this.useFirstAction) {
         this.action.runFirstAction(this.target);
      } else if (this.useSecondAction) {
         this.action.runSecondAction(this.target);
      } else {
         this.action.runDefaultAction(this.target);
      }

   }
}
