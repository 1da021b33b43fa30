/*
 * Callback contract that receives one call event: its payloads and numeric type.
 */
package unnamed;

public interface CallEventListener { void onEvent(Object payload, ResultPayload options, CallPayload callTask, int eventType); }
