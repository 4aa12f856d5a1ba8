// Stand-in for the unserved chihane.jdaddressselector library: a picked province.
package chihane.jdaddressselector.model;

public class Province {

    public int id;
    public String name;
}
