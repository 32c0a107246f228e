// Stands in for Play services' internal API client type.
package com.google.android.gms.common.internal;

public class a {
}
