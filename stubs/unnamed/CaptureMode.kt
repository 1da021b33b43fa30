// Stand-in: the mode a page of captures is fetched for (library unknown).
package unnamed

interface CaptureMode
