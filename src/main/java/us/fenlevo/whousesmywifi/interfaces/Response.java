/*
 * The detail screen's how-to-block button calls launchHowTo, and MainActivity answers with a
 * dialog that names the device's MAC.
 */
package us.fenlevo.whousesmywifi.interfaces;

import us.fenlevo.whousesmywifi.models.Device;

/**
 * Implemented by the activity that hosts DeviceInfoFragment.
 */
public interface Response
{
    void launchHowTo(Device device);
}
