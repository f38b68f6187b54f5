package unnamed;

/** Updates a shared state object in place; the byte array arguments are passed through unused. */
public interface BlockTransform {
  void transform(byte[] buffer, byte[] counter);
}
