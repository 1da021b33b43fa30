// Stand-in: the chain spilled by StepRunner.run across a suspension (library unknown).
package unnamed;

public class StepChain {
}
