// Stands in for androidx.profileinstaller.ProfileInstallerInitializer.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
