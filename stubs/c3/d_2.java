// Stand-in for Glide's byte array converter (a library internal no public API reaches): turns bytes
// into data of the class a() names.
package c3;

public interface d_2 {
    Object o(byte[] bytes);

    Class a();
}
