// Stand-in: protobuf's ExtensionRegistryLite.
package unnamed;

public class ExtensionRegistry {
}
