package unnamed;

/**
 * Passes the intensity bar's value (0..100) to the filter it was made for.
 */
public class FilterController {

	private final Filter filter;

	public FilterController(Filter filter) {
		this.filter = filter;
	}

	public void setIntensity(int intensity) {
		filter.setIntensity(intensity);
	}
}
