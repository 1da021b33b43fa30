/*
 * Loads one page of captures for a mode, then reports completion without an error.
 */
package unnamed

// Requests the captures for the given mode, waits for all of them, then notifies the owner.
suspend fun CaptureListLoader(
    owner: CaptureCollector,
    repository: CaptureRepository,
    limit: Int,
    offset: Int,
    mode: CaptureMode,
) {
    val listQuery = Lists.listOf(mode)
    // Every fetched item is awaited, so finish runs only after all of them complete; a failure
    // skips it.
    repository.fetch(listQuery, limit, offset, 1, null).awaitEach()
    owner.finish(null)
}
