// Stand-in for the unserved chihane.jdaddressselector library: a picked street.
package chihane.jdaddressselector.model;

public class Street {
}
