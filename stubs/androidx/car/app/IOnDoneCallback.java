// Stands in for the car app library's IOnDoneCallback (the host's reply to a call it made).
package androidx.car.app;

public interface IOnDoneCallback {
    void onSuccess(Object response);

    void onFailure(Throwable error);
}
