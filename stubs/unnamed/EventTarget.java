// Stand-in: media3-session's controller a queued command is for.
package unnamed;

public interface EventTarget {
}
