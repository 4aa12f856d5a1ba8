// Stand-in for the unserved chihane.jdaddressselector library: a picked county.
package chihane.jdaddressselector.model;

public class County {

    public int id;
    public String name;
}
