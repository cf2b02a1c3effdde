// Stand-in for a generated dependency of y2.u_2 (a library internal no public API reaches).
package b3;

public interface e_2 {
}
