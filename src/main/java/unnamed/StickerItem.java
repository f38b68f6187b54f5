// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;


public class StickerItem {
	public StickerItem(Integer id) {
	}
}
