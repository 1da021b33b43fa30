package unnamed;

/**
 * Generated lite protobuf message. The runtime looks its fields up by name, so they keep
 * their generated names.
 */
public final class DynamicMessage extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final DynamicMessage DEFAULT_INSTANCE = new DynamicMessage();
    private int zzd;
    private int zzg;
    private ProtoPayload zzh;
    private ProtoMetadata zzi;
    private ProtoDetails zzj;
    private int zzk;
    private byte memoizedIsInitialized = 2;
    private int zze = 17;
    private ProtoList zzf = ProtoArrayList.EMPTY;
    private ProtoList zzl = zzf;

    static {
        ProtoMessage.registerDefaultInstance(DynamicMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, ProtoMessage arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Return the memoized initialized state
                return memoizedIsInitialized;

            case 2:
                // Message info for the protobuf runtime
                Object[] objects = {"", "", ValueKind.VERIFIER, "", ListItem.class, "", "", "", "", "", RepeatedItem.class, ""};
                DynamicMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance,
                        "",
                        objects);

            case 3:
                return new DynamicMessage();

            case 4:
                // Builder
                return new MessageBuilder(13, DEFAULT_INSTANCE);

            case 5:
                // Get default instance
                return DEFAULT_INSTANCE;

            default:
                // Set the memoized initialized state
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
