// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;


public class Filter {
}
