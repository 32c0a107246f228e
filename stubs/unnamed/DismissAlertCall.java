// Stands in for the car app library's host call "dismissAlert" for one alert id.
package unnamed;

public final class DismissAlertCall {
    public final int alertId;
    public final int kind;

    public DismissAlertCall(int id, int kind) {
        this.alertId = id;
        this.kind = kind;
    }
}
