// Stand-in: a generated message type a shaded Play-services message refers to.
package unnamed;

public class ListItem {
}
