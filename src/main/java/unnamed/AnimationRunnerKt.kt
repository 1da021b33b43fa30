/*
 * Runs value animations one frame at a time on a frame clock, and also checks component providers
 * for dependency cycles. animateFloat, animateTo, animateToValue and animateToDefault each build a
 * spec from a start value, target and velocity and hand it to runAnimation. runAnimation waits for
 * frames; on each frame updateAnimationState turns the frame time into a scaled play time, writes
 * value and velocity into AnimationVars, and copies them into the shared AnimationState before the
 * callback sees them. Frames keep coming until the running flag turns false or the coroutine is
 * cancelled. sortByDependencies builds a provider graph, peels off nodes with no dependents, and
 * throws listing what remains.
 */
package unnamed

import androidx.compose.runtime.MutableState
import io.sentry.a2
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Float spring from start to end; block receives the current value and velocity vector on every
 * frame, and Long.MIN_VALUE makes timing begin at the first frame.
 */
suspend fun animateFloat(start: Float, end: Float, initialVelocity: Float, config: SpringConfig, block: (Any?, Any?) -> Unit) {
  val converter = VectorConverters.FLOAT
  val toVector = converter.convertToVector
  // If converting initialVelocity gives null, a new vector shaped like start's vector is used
  // instead.
  val velocity = toVector(initialVelocity) ?: toVector(start).newVector()
  val spec = AnimationConfigValues(config, converter, start, end, velocity)
  runAnimation(
    currentState = AnimationState(converter, start, velocity),
    spec = spec,
    startTime = Long.MIN_VALUE,
  ) { block((it.valueState as MutableState<Any?>).value, it.velocityVector) }
}

/**
 * With startTime equal to Long.MIN_VALUE, the first frame's time becomes the start; any other
 * startTime starts immediately from that time without waiting for a frame.
 */
suspend fun runAnimation(currentState: AnimationState, spec: AnimationSpec, startTime: Long, onUpdate: (AnimationVars) -> Unit) {
  val startValue = spec.valueAt(0L)
  val startVelocity = spec.velocityVectorAt(0L)
  var currentVars: AnimationVars? = null
  try {
    if (startTime == Long.MIN_VALUE) {
      val scale = getScaleFactor(coroutineContext)
      val frameCallback: (Long) -> Unit = { frameTime ->
        currentVars = AnimationVars(startValue, spec.converter(), startVelocity, frameTime, spec.targetValue(), frameTime) {
          currentState.isRunning = false
        }.apply {
          updateAnimationState(this, frameTime, scale, spec, currentState, onUpdate)
        }
      }
      if (spec.isInfinite()) {
        // An infinite-animation policy in the context is rejected
        if (coroutineContext[PolicyKeys.INFINITE_ANIMATION] != null) {
          throw ClassCastException()
        }
        FrameClocks.of(coroutineContext).withFrameNanos(frameCallback)
      } else {
        FrameClocks.of(coroutineContext).withFrameNanos { frameCallback(it) }
      }
    } else {
      currentVars = AnimationVars(startValue, spec.converter(), startVelocity, startTime, spec.targetValue(), startTime) {
        currentState.isRunning = false
      }.apply {
        updateAnimationState(this, startTime, getScaleFactor(coroutineContext), spec, currentState, onUpdate)
      }
    }
    // updateAnimationState sets runningState false once the spec reports finished, which ends this
    // loop.
    while ((currentVars!!.runningState as MutableState<Any?>).value as Boolean) {
      // The scale is read again for every frame, so a changed duration scale applies
      // mid-animation.
      val scale = getScaleFactor(coroutineContext)
      val nextFrame: (Long) -> Unit = { frameTime ->
        updateAnimationState(currentVars!!, frameTime, scale, spec, currentState, onUpdate)
      }
      if (spec.isInfinite()) {
        if (coroutineContext[PolicyKeys.INFINITE_ANIMATION] != null) {
          throw ClassCastException()
        }
        FrameClocks.of(coroutineContext).withFrameNanos(nextFrame)
      } else {
        FrameClocks.of(coroutineContext).withFrameNanos { nextFrame(it) }
      }
    }
  } catch (e: CancellationException) {
    currentVars?.let { (it.runningState as MutableState<Any?>).value = false }
    // Only stop the state if this run was the last one to update it
    val lastVars = currentVars
    if (lastVars != null && lastVars.lastFrameTimeNanos == currentState.lastFrameTimeNanos) {
      currentState.isRunning = false
    }
    throw e
  }
}

/**
 * Decay-style run from the state's current value and velocity; useSecondAction continues from the
 * state's last frame time instead of waiting for a new frame.
 */
suspend fun animateTo(currentState: AnimationState, target: TwoWayVector, useSecondAction: Boolean, onUpdate: (AnimationVars) -> Unit) = runAnimation(
  currentState = currentState,
  spec = DecayAnimationValues(
    target,
    currentState.converter,
    (currentState.valueState as MutableState<Any?>).value,
    currentState.velocityVector,
  ),
  startTime = if (useSecondAction) currentState.lastFrameTimeNanos else Long.MIN_VALUE,
  onUpdate = onUpdate,
)

suspend fun animateToValue(currentState: AnimationState, target: Float?, config: SpringConfig, useSecondAction: Boolean, onUpdate: (AnimationVars) -> Unit) = runAnimation(
  currentState = currentState,
  spec = AnimationConfigValues(
    config,
    currentState.converter,
    (currentState.valueState as MutableState<Any?>).value,
    target,
    currentState.velocityVector,
  ),
  startTime = if (useSecondAction) currentState.lastFrameTimeNanos else Long.MIN_VALUE,
  onUpdate = onUpdate,
)

/**
 * Defaults: defaultSpring(), start on the next frame, and a callback that does nothing.
 */
suspend fun animateToDefault(currentState: AnimationState, target: Float?, config: SpringConfig = defaultSpring(), useSecondAction: Boolean = false, onUpdate: (AnimationVars) -> Unit = {}) = animateToValue(currentState, target, config, useSecondAction, onUpdate)

/**
 * Builds a graph with one node per provider, removes nodes with no remaining dependents, and
 * returns normally only when the removal count equals providers.size; otherwise it throws
 * DependencyCycleException.
 */
fun sortByDependencies(providers: ArrayList<ComponentDefinition<*>>) {
  val nodesByKey = HashMap<DependencyKey, MutableSet<DependencyNode>>(providers.size)
  var count = 0
  for (provider in providers) {
    val node = DependencyNode(provider)
    for (anInterface in provider.providedInterfaces) {
      // Providers of type 0 get keys with the flag false; all other types get true.
      val isValue = provider.type == 0
      val key = DependencyKey(anInterface, !isValue)
      if (!nodesByKey.containsKey(key)) {
        nodesByKey[key] = HashSet()
      }
      val nodes = nodesByKey[key]!!
      // A second type-0 provider for the same key calls a2.k and returns before any edges are
      // built.
      if (nodes.isNotEmpty() && isValue) {
        a2.k(anInterface, ".", "Multiple components provide ")
        return
      }
      nodes.add(node)
    }
  }
  for (nodes in nodesByKey.values) {
    for (node in nodes) {
      for (dependency in node.component.dependencies) {
        // Only dependencies with injection 0 become edges; kind 2 looks up the flag-true key, and
        // targets with no provider are skipped.
        if (dependency.injection == 0) {
          val providerNodes = nodesByKey[DependencyKey(dependency.target, dependency.kind == 2)] ?: continue
          for (providerNode in providerNodes) {
            node.dependencies.add(providerNode)
            providerNode.dependents.add(node)
          }
        }
      }
    }
  }
  val all = HashSet<DependencyNode>()
  for (nodes in nodesByKey.values) {
    all.addAll(nodes)
  }
  val zeroDegree = HashSet<DependencyNode>()
  for (element in all) {
    if (element.dependents.isEmpty()) {
      zeroDegree.add(element)
    }
  }
  // Repeatedly remove nodes that nothing depends on; leftovers form a cycle
  while (zeroDegree.isNotEmpty()) {
    // Example: A depends on B. B starts with dependents {A}, so only A begins with none; removing
    // A empties B's dependents, B is removed next, and count 2 equals the two providers.
    val first = zeroDegree.iterator().next()
    zeroDegree.remove(first)
    count++
    for (dependencyNode in first.dependencies) {
      dependencyNode.dependents.remove(first)
      if (dependencyNode.dependents.isEmpty()) {
        zeroDegree.add(dependencyNode)
      }
    }
  }
  if (count == providers.size) {
    return
  }
  val cycleNodes = ArrayList<ComponentDefinition<*>>()
  for (cNode in all) {
    // Nodes still having both dependents and dependencies after removal are reported.
    if (cNode.dependents.isNotEmpty() && cNode.dependencies.isNotEmpty()) {
      cycleNodes.add(cNode.component)
    }
  }
  throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycleNodes.toArray()))
}

/**
 * Play time is (frame − startTimeNanos) / scaleFactor; for example 16,000,000 ns elapsed at scale
 * 2 gives 8,000,000 ns, and a scale of 0 jumps straight to the spec's full duration.
 */
fun updateAnimationState(vars: AnimationVars, frame: Long, scaleFactor: Float, spec: AnimationSpec, animationState: AnimationState, onFrame: (AnimationVars) -> Unit) {
  onFrame(
    vars.apply {
      val relativeFrame: Long = if (scaleFactor == 0.0f) {
        spec.durationNanos()
      } else {
        ((frame - startTimeNanos) / scaleFactor).toLong()
      }
      lastFrameTimeNanos = frame
      (valueState as MutableState<Any?>).value = spec.valueAt(relativeFrame)
      velocityVector = spec.velocityVectorAt(relativeFrame)
      if (spec.isFinishedAt(relativeFrame)) {
        finishedTimeNanos = lastFrameTimeNanos
        (runningState as MutableState<Any?>).value = false
      }
      // The shared state is updated before onFrame runs, so the callback sees both sides in sync.
      applyAnimationState(animationState)
    },
  )
}

/**
 * The motion duration element gives the scale; without one the scale is 1. A negative scale calls
 * Preconditions.fail and is then returned unchanged.
 */
fun getScaleFactor(context: CoroutineContext): Float {
  val motionScale = context[ScaleKeys.MOTION_DURATION] as MotionScale?
  val scale = motionScale?.scaleFactor() ?: 1.0f
  if (scale >= 0.0f) {
    return scale
  }
  Preconditions.fail("negative scale factor")
  return scale
}

fun AnimationVars.applyAnimationState(animationState: AnimationState) {
  (animationState.valueState as MutableState<Any?>).value = (valueState as MutableState<Any?>).value
  val target = animationState.velocityVector
  val source = velocityVector
  // Components are copied into the state's existing vector, so it keeps the same object, and the
  // count comes from the target's size.
  for (i in 0 until target.size()) {
    target.setComponent(source.component(i), i)
  }
  animationState.finishedTimeNanos = finishedTimeNanos
  animationState.lastFrameTimeNanos = lastFrameTimeNanos
  animationState.isRunning = (runningState as MutableState<Any?>).value as Boolean
}
