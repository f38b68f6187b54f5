package unnamed;

/** Marker type for the second parameter of the public BitsliceCipher constructor; pass null. */
public final class ConstructorMarker {}
