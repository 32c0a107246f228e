// Stands in for the car app library's host call "showAlert", carrying the bundled Alert.
package unnamed;

public final class ShowAlertCall {
    public final int kind;
    public final Bundleable bundledAlert;

    public ShowAlertCall(int kind, Bundleable payload) {
        this.kind = kind;
        this.bundledAlert = payload;
    }
}
