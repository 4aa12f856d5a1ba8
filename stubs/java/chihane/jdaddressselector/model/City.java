// Stand-in for the unserved chihane.jdaddressselector library: a picked city.
package chihane.jdaddressselector.model;

public class City {

    public int id;
    public String name;
}
