// Stand-in for an outside (obfuscated) library's JSON writer; Android's org.json does the work.
package a.a.a;

public class a_2 {
    public static String h(e json) {
        return json.toString();
    }
}
