// Stands in for Play services' BaseGmsClient, the API client base.
package com.google.android.gms.common.internal;

public class BaseGmsClient {
}
