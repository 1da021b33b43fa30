/*
 * Loads an image under a fresh session request id and hands the result to the receiver.
 */
package unnamed

private suspend fun resourceLoad(
  receiver: ValueReceiver,
  source: ResourceSource,
  requestedId: Int,
  session: RequestSession
): Unit {
  val requestId: Int = session.requestIds.next()
  val result = source.imageLoader.value.loadImage(requestedId, requestId)
  receiver.receive(result)
}
