// Stands for CameraX's SurfaceRequest.
package unnamed;

class VideoSurfaceRequest {
}
