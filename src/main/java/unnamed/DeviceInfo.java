/*
 * Static device id and country, which the tests show MyApplication filling.
 */
package unnamed;

public class DeviceInfo {
    public static String deviceId;
    public static String country;
}
