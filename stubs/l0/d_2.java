// Stand-in for a generated dependency of y2.u_2 (a library internal no public API reaches).
package l0;

public interface d_2 {
}
