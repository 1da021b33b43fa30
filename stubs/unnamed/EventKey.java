// Stand-in: media3-session's ControllerInfo as a media-button key names it: the controller (target) a command is for.
package unnamed;

public class EventKey {
    public EventTarget target;
}
