// Stands in for androidx.car.app.navigation.model.NavigationInfo: what a navigation template shows above the map.
package androidx.car.app.navigation.model;

public interface NavigationInfo {
}
