package unnamed;

/**
 * One sticker of the sticker gallery: the drawable it shows.
 */
public class StickerItem {

	private final Integer drawableId;

	public StickerItem(Integer drawableId) {
		this.drawableId = drawableId;
	}

	public Integer getDrawableId() {
		return drawableId;
	}
}
