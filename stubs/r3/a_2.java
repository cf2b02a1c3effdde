// Stand-in for a generated dependency provider (a library internal no public API reaches): g() gives
// the value it provides.
package r3;

public interface a_2 {
    Object g();
}
