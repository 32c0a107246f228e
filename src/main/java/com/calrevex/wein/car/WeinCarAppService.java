/*
 * Car app service that decides which hosts may bind to it and creates one screen session per
 * connection. Debuggable builds accept any host. Otherwise the validator is built from a
 * string-array resource of "digest,package" entries, grouped into a map from each package name to
 * its list of allowed digests.
 */
package com.calrevex.wein.car;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.car.app.CarAppService;

import com.calrevex.wein.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.CarHostValidator;
import unnamed.CarScreenSession;
import unnamed.CarSession;
import unnamed.Errors;
import unnamed.Failures;
import unnamed.Strings;

public final class WeinCarAppService extends CarAppService {
    @Override
    public final CarHostValidator createHostValidator() {
        // Debuggable builds accept any host.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            CarHostValidator allowAll = CarHostValidator.ALLOW_ALL;
            allowAll.getClass();
            return allowAll;
        }

        Context context = getApplicationContext();
        HashMap digestsByPackage = new HashMap();
        String[] allowlist = context.getResources().getStringArray(R.array.wein_automotive_allowed_hosts);
        if (allowlist == null) {
            Failures.illegalArgument(Strings.prefixed(R.array.wein_automotive_allowed_hosts, "Invalid allowlist res id: "));
            return null;
        }

        for (String entry : allowlist) {
            // A limit of -1 keeps trailing empty fields, so "abc," gives two parts (an empty
            // package name) and passes the check. Entries with no comma, or with two or more
            // commas, are rejected.
            String[] parts = entry.split(",", -1);
            if (parts.length != 2) {
                Failures.illegalArgument(Strings.concat("Invalid allowed host entry: '", entry, "'"));
                return null;
            }

            // Both fields are lower-cased with Locale.US, which avoids locale-specific case rules,
            // and all spaces are removed. For example, "AB CD, Com.Example" becomes digest "abcd"
            // and package "com.example".
            String packageName = parts[1].toLowerCase(Locale.US).replace(" ", "");
            String digest = parts[0].toLowerCase(Locale.US).replace(" ", "");
            Objects.requireNonNull(packageName);
            Objects.requireNonNull(digest);
            // A package listed more than once collects all its digests in one list; a repeated
            // digest is added again.
            List digests = (List) digestsByPackage.get(packageName);
            if (digests == null) {
                digests = new ArrayList();
                digestsByPackage.put(packageName, digests);
            }
            digests.add(digest);
        }

        return new CarHostValidator(context.getPackageManager(), digestsByPackage, false);
    }

    @Override
    public final CarSession onCreateSession() {
        CarScreenSession session = new CarScreenSession();
        // The session registers itself with its own observers object before it is returned.
        session.observers.addObserver(session);
        return session;
    }
}
