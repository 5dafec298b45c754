/*
 * Asks the device for a picture from the source that PictureSource describes, using the quality
 * and default values from AppConstants. getPictureFromSource returns the device's base64 text as
 * it comes. getPictureFromSourceByte passes that same text to FileHelper, which wraps it into a
 * data URI with the JPEG content type.
 */
package com.talnerio.mobile.helper;

import com.talnerio.mobile.controller.springboard.PictureSource;
import com.talnerio.mobile.util.AppConstants;

import java.net.URI;
import java.net.URISyntaxException;

import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;

public final class DeviceHelper {

    private DeviceHelper() {
        super();
    }

    public static final String getPictureFromSource(PictureSource source) throws URISyntaxException {
        final DeviceManager deviceManager = DeviceManagerFactory.getDeviceManager();
        final String imageDataAsBase64Bytes =
            deviceManager.getPicture(AppConstants.PICTURE_QUALITY, 0, source.getSourceType(), false, AppConstants.DEFAULT_VALUE,
                                     AppConstants.DEFAULT_VALUE, AppConstants.DEFAULT_VALUE);
        return imageDataAsBase64Bytes;
    }

    /**
     * Runs the same getPicture request as getPictureFromSource, so the two methods differ only in
     * how they return the result.
     */
    public static final URI getPictureFromSourceByte(PictureSource source) throws URISyntaxException {
        final DeviceManager deviceManager = DeviceManagerFactory.getDeviceManager();
        final String imageDataAsBase64Bytes =
            deviceManager.getPicture(AppConstants.PICTURE_QUALITY, 0, source.getSourceType(), false, AppConstants.DEFAULT_VALUE,
                                     AppConstants.DEFAULT_VALUE, AppConstants.DEFAULT_VALUE);
        // Wraps the base64 text as data:image/jpeg;base64,<text>.
        return FileHelper.base64BytesAsDataUriWithContentType(imageDataAsBase64Bytes, "image/jpeg");
    }
}
