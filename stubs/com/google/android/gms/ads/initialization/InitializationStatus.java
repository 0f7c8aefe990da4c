// Stand-in for the mobile ads SDK's initialization status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
