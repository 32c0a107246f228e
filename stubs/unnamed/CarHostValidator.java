// Stands in for androidx.car.app.validation.HostValidator.
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

public final class CarHostValidator {
    public static final CarHostValidator ALLOW_ALL = new CarHostValidator(null, null, true);

    private final PackageManager packageManager;
    private final Map<String, List<String>> allowedHosts;
    private final boolean allowAll;

    public CarHostValidator(PackageManager packageManager, Map<String, List<String>> allowedHosts, boolean allowAll) {
        this.packageManager = packageManager;
        this.allowedHosts = allowedHosts;
        this.allowAll = allowAll;
    }

    /**
     * Takes a bare package name, where androidx's HostValidator.isValidHost takes a HostInfo.
     */
    public boolean isValidHost(String packageName) {
        if (allowAll) {
            return true;
        }
        List<String> digests = allowedHosts.get(packageName);
        if (digests == null) {
            return false;
        }
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            for (Signature signature : info.signatures) {
                StringBuilder hex = new StringBuilder();
                for (byte b : sha256.digest(signature.toByteArray())) {
                    hex.append(String.format("%02x", b));
                }
                for (String digest : digests) {
                    if (digest.replace(":", "").equals(hex.toString())) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return false;
        }
        return false;
    }
}
