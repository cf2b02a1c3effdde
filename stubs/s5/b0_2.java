// Stand-in for a generated dependency provider of Google's SDKs (needs Play services): zzb_3()
// gives the value it provides.
package s5;

public interface b0_2 {
    Object zzb_3();
}
