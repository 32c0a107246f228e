// Stands in for compiled kotlin string templates.
package unnamed;

public final class Strings {
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String labelPair(int first, int second, String label1, String label2) {
        return label1 + first + label2 + second;
    }
}
