// Stand-in for a generated dependency of y2.u_2 (a library internal no public API reaches).
package y2;

public interface x_2 {
}
