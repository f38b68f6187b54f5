package unnamed;

/** Marker type for the second parameter of the public StateMixer constructor; pass null. */
public final class ConstructorTag {}
